package com.vungle.publisher;

import dagger.MembersInjector;

/**
 * Factory for AdConfigParams. Each get() constructs a new params object with the no-argument
 * constructor.
 */
public final  class AdConfigParamsFactory
    implements dagger.a.c
{
	private final MembersInjector<AdConfigRequest.AdConfigParams> injector;

	private AdConfigParamsFactory( MembersInjector<AdConfigRequest.AdConfigParams> memberinjector )
	{
		assert memberinjector != null;
		injector = memberinjector;
	}

	public static dagger.a.c<AdConfigRequest.AdConfigParams> create( MembersInjector<AdConfigRequest.AdConfigParams> memberinjector )
	{
		return new AdConfigParamsFactory( memberinjector );
	}

	public final Object get()
	{
		return dagger.a.d.a( injector, new AdConfigRequest.AdConfigParams(  ) );
	}
}
