package com.vungle.publisher;

import dagger.MembersInjector;

/**
 * Factory for AdRequestParams. Each get() constructs a fresh params object, so no state is shared
 * between calls.
 */
public final  class AdRequestParamsFactory
    implements dagger.a.c
{
	private final MembersInjector<AdRequest.AdRequestParams> injector;

	private AdRequestParamsFactory( MembersInjector<AdRequest.AdRequestParams> memberinjector )
	{
		assert memberinjector != null;
		injector = memberinjector;
	}

	public static dagger.a.c<AdRequest.AdRequestParams> create( MembersInjector<AdRequest.AdRequestParams> memberinjector )
	{
		return new AdRequestParamsFactory( memberinjector );
	}

	public final Object get()
	{
		return dagger.a.d.a( injector, new AdRequest.AdRequestParams() );
	}
}
