package com.vungle.publisher;

import dagger.MembersInjector;

/**
 * Factory for AdRequest. Every get() constructs a new instance and nothing is cached here.
 */
public final  class AdRequestFactory
implements dagger.a.c
{
	private final MembersInjector<AdRequest> injector;

	private AdRequestFactory( MembersInjector<AdRequest> memberinjector )
	{
		assert memberinjector != null;
		injector = memberinjector;
	}

	public static dagger.a.c<AdRequest> create( MembersInjector<AdRequest> memberinjector )
	{
		return new AdRequestFactory( memberinjector );
	}

	public final Object get()
	{
		return dagger.a.d.a( injector, new AdRequest() );
	}
}
