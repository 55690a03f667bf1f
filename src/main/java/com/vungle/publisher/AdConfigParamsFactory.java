/*
 * Supplies AdConfigRequest.AdConfigParams objects: create wraps a members injector, and every
 * get() constructs a new params object, has the injector fill it and returns it.
 */
package com.vungle.publisher;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final  class AdConfigParamsFactory
    implements Factory
{
	private final MembersInjector<AdConfigRequest.AdConfigParams> injector;

	private AdConfigParamsFactory( MembersInjector<AdConfigRequest.AdConfigParams> memberinjector )
	{
		assert memberinjector != null;
		injector = memberinjector;
	}

	public static Factory<AdConfigRequest.AdConfigParams> create( MembersInjector<AdConfigRequest.AdConfigParams> memberinjector )
	{
		return new AdConfigParamsFactory( memberinjector );
	}

	public final Object get()
	{
		// injectMembers hands back the same instance it was given, with its fields already filled
		// in.
		return MembersInjectors.injectMembers( injector, new AdConfigRequest.AdConfigParams(  ) );
	}
}
