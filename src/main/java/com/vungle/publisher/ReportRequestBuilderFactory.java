package com.vungle.publisher;

import dagger.MembersInjector;

/**
 * Factory for ReportRequestBuilder. Each get() constructs a new builder.
 */
public final  class ReportRequestBuilderFactory
    implements dagger.a.c
{
	private final MembersInjector<ReportRequestBuilder> injector;

	private ReportRequestBuilderFactory( MembersInjector<ReportRequestBuilder> memberinjector )
	{
		assert memberinjector != null;
		injector = memberinjector;
	}

	public static dagger.a.c<ReportRequestBuilder> create( MembersInjector<ReportRequestBuilder> memberinjector )
	{
		return new ReportRequestBuilderFactory( memberinjector );
	}

	public final Object get()
	{
		return dagger.a.d.a( injector, new ReportRequestBuilder() );
	}
}
