package com.vungle.publisher;

import dagger.MembersInjector;

public final  class EventReportRequestBuilderFactory
    implements dagger.a.c
{
	private final MembersInjector<EventReportRequest.EventReportRequestBuilder> injector;

	private EventReportRequestBuilderFactory( MembersInjector<EventReportRequest.EventReportRequestBuilder> memberinjector )
	{
		assert memberinjector != null;
		injector = memberinjector;
	}

	public static dagger.a.c<EventReportRequest.EventReportRequestBuilder> create( MembersInjector<EventReportRequest.EventReportRequestBuilder> memberinjector )
	{
		return new EventReportRequestBuilderFactory( memberinjector );
	}

	public final Object get()
	{
		return dagger.a.d.a( injector, new EventReportRequest.EventReportRequestBuilder() );
	}
}
