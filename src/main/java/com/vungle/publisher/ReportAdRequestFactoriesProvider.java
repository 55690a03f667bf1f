/*
 * Supplies ReportAdRequest.ReportAdRequestFactories holders: each get() builds a new holder and
 * runs the wrapped members injector on it, so its @Inject builder fields are filled before it is
 * returned; this class keeps no cache.
 */
package com.vungle.publisher;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final  class ReportAdRequestFactoriesProvider
    implements Factory
{
	private final MembersInjector<ReportAdRequest.ReportAdRequestFactories> injector;

	private ReportAdRequestFactoriesProvider( MembersInjector<ReportAdRequest.ReportAdRequestFactories> memberinjector )
	{
		assert memberinjector != null;
		injector = memberinjector;
	}

	public static Factory<ReportAdRequest.ReportAdRequestFactories> create( MembersInjector<ReportAdRequest.ReportAdRequestFactories> memberinjector )
	{
		return new ReportAdRequestFactoriesProvider( memberinjector );
	}

	public final Object get()
	{
		return MembersInjectors.injectMembers( injector, new ReportAdRequest.ReportAdRequestFactories() );
	}
}
