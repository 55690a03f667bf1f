package com.vungle.publisher;

import dagger.MembersInjector;

public final  class ReportSessionHolderFactory
    implements dagger.a.c
{
	private final MembersInjector<com.vungle.publisher.ReportSession.ReportSessionHolder> injector;

	private ReportSessionHolderFactory( MembersInjector<com.vungle.publisher.ReportSession.ReportSessionHolder> memberinjector )
	{
		assert memberinjector != null;
		injector = memberinjector;
	}

	public static dagger.a.c<com.vungle.publisher.ReportSession.ReportSessionHolder> create( MembersInjector<com.vungle.publisher.ReportSession.ReportSessionHolder> memberinjector )
	{
		return new ReportSessionHolderFactory( memberinjector );
	}

	public final Object get()
	{
		return dagger.a.d.a( injector, new com.vungle.publisher.ReportSession.ReportSessionHolder() );
	}
}
