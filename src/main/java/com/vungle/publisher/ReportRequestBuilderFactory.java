/*
 * Supplies ReportRequestBuilder objects: each get() constructs one, runs the wrapped members
 * injector to fill its @Inject fields, and returns it.
 */
package com.vungle.publisher;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final  class ReportRequestBuilderFactory
    implements Factory
{
	private final MembersInjector<ReportRequestBuilder> injector;

	private ReportRequestBuilderFactory( MembersInjector<ReportRequestBuilder> memberinjector )
	{
		assert memberinjector != null;
		injector = memberinjector;
	}

	public static Factory<ReportRequestBuilder> create( MembersInjector<ReportRequestBuilder> memberinjector )
	{
		return new ReportRequestBuilderFactory( memberinjector );
	}

	public final Object get()
	{
		return MembersInjectors.injectMembers( injector, new ReportRequestBuilder() );
	}
}
