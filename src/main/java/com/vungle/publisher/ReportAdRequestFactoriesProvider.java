package com.vungle.publisher;

import dagger.MembersInjector;

public final  class ReportAdRequestFactoriesProvider
    implements dagger.a.c
{
	private final MembersInjector<ReportAdRequest.ReportAdRequestFactories> injector;

	private ReportAdRequestFactoriesProvider( MembersInjector<ReportAdRequest.ReportAdRequestFactories> memberinjector )
	{
		assert memberinjector != null;
		injector = memberinjector;
	}

	public static dagger.a.c<ReportAdRequest.ReportAdRequestFactories> create( MembersInjector<ReportAdRequest.ReportAdRequestFactories> memberinjector )
	{
		return new ReportAdRequestFactoriesProvider( memberinjector );
	}

	public final Object get()
	{
		return dagger.a.d.a( injector, new ReportAdRequest.ReportAdRequestFactories() );
	}
}
