/*
 * Supplies AdRequest objects: each get() constructs a new AdRequest, lets the wrapped members
 * injector fill it, and returns it, so repeated calls never share an instance through this class.
 */
package com.vungle.publisher;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final  class AdRequestFactory
implements Factory
{
	private final MembersInjector<AdRequest> injector;

	private AdRequestFactory( MembersInjector<AdRequest> memberinjector )
	{
		assert memberinjector != null;
		injector = memberinjector;
	}

	public static Factory<AdRequest> create( MembersInjector<AdRequest> memberinjector )
	{
		return new AdRequestFactory( memberinjector );
	}

	public final Object get()
	{
		return MembersInjectors.injectMembers( injector, new AdRequest() );
	}
}
