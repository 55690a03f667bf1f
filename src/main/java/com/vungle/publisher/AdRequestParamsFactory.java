/*
 * Supplies AdRequest.AdRequestParams objects: each get() constructs a new params object, has the
 * wrapped members injector fill its @Inject fields, and returns it; nothing is cached here.
 */
package com.vungle.publisher;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final  class AdRequestParamsFactory
    implements Factory
{
	private final MembersInjector<AdRequest.AdRequestParams> injector;

	private AdRequestParamsFactory( MembersInjector<AdRequest.AdRequestParams> memberinjector )
	{
		assert memberinjector != null;
		injector = memberinjector;
	}

	public static Factory<AdRequest.AdRequestParams> create( MembersInjector<AdRequest.AdRequestParams> memberinjector )
	{
		return new AdRequestParamsFactory( memberinjector );
	}

	public final Object get()
	{
		return MembersInjectors.injectMembers( injector, new AdRequest.AdRequestParams() );
	}
}
