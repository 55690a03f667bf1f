/*
 * Supplies AdReportRequest.AdReportRequestBuilder objects by constructing one per get() and
 * running the wrapped members injector on it, so its header fields and payload builder are set
 * before buildReport can run.
 */
package com.vungle.publisher;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final  class AdReportRequestBuilderFactory
    implements Factory
{
	private final MembersInjector<AdReportRequest.AdReportRequestBuilder> injector;

	private AdReportRequestBuilderFactory( MembersInjector<AdReportRequest.AdReportRequestBuilder> memberinjector )
	{
		assert memberinjector != null;
		injector = memberinjector;
	}

	public static Factory<AdReportRequest.AdReportRequestBuilder> create( MembersInjector<AdReportRequest.AdReportRequestBuilder> memberinjector )
	{
		return new AdReportRequestBuilderFactory( memberinjector );
	}

	public final Object get()
	{
		return MembersInjectors.injectMembers( injector, new AdReportRequest.AdReportRequestBuilder() );
	}
}
