package com.vungle.publisher;

import dagger.MembersInjector;

public final  class AdReportRequestBuilderFactory
    implements dagger.a.c
{
	private final MembersInjector<AdReportRequest.AdReportRequestBuilder> injector;

	private AdReportRequestBuilderFactory( MembersInjector<AdReportRequest.AdReportRequestBuilder> memberinjector )
	{
		assert memberinjector != null;
		injector = memberinjector;
	}

	public static dagger.a.c<AdReportRequest.AdReportRequestBuilder> create( MembersInjector<AdReportRequest.AdReportRequestBuilder> memberinjector )
	{
		return new AdReportRequestBuilderFactory( memberinjector );
	}

	public final Object get()
	{
		return dagger.a.d.a( injector, new AdReportRequest.AdReportRequestBuilder() );
	}
}
