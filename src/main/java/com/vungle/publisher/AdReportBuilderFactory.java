/*
 * Supplies AdReportBuilder objects: each get() constructs one with the no-argument constructor,
 * runs the wrapped members injector to fill its @Inject fields, and returns it; this class keeps
 * no cache of its own.
 */
package com.vungle.publisher;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final  class AdReportBuilderFactory
    implements Factory
{
	private final MembersInjector<AdReportBuilder> injector;

	private AdReportBuilderFactory( MembersInjector<AdReportBuilder> memberinjector )
	{
		assert memberinjector != null;
		injector = memberinjector;
	}

	public static Factory<AdReportBuilder> create( MembersInjector<AdReportBuilder> memberinjector )
	{
		return new AdReportBuilderFactory( memberinjector );
	}

	public final Object get()
	{
		return MembersInjectors.injectMembers( injector, new AdReportBuilder() );
	}
}
