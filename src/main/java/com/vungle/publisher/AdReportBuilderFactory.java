package com.vungle.publisher;

import dagger.MembersInjector;

/**
 * Factory for AdReportBuilder. Each get() creates a new builder, and nothing here reuses an
 * instance.
 */
public final  class AdReportBuilderFactory
    implements dagger.a.c
{
	private final MembersInjector<AdReportBuilder> injector;

	private AdReportBuilderFactory( MembersInjector<AdReportBuilder> memberinjector )
	{
		assert memberinjector != null;
		injector = memberinjector;
	}

	public static dagger.a.c<AdReportBuilder> create( MembersInjector<AdReportBuilder> memberinjector )
	{
		return new AdReportBuilderFactory( memberinjector );
	}

	public final Object get()
	{
		return dagger.a.d.a( injector, new AdReportBuilder() );
	}
}
