package com.vungle.publisher;

import dagger.MembersInjector;

/**
 * Factory for ReportSession. Each get() constructs a new session task whose reports field is still
 * null.
 */
public final  class ReportSessionFactory
    implements dagger.a.c
{
	private final MembersInjector<ReportSession> injector;

	private ReportSessionFactory( MembersInjector<ReportSession> memberinjector )
	{
		assert memberinjector != null;
		injector = memberinjector;
	}

	public static dagger.a.c<ReportSession> create( MembersInjector<ReportSession> memberinjector )
	{
		return new ReportSessionFactory( memberinjector );
	}

	public final Object get()
	{
		return dagger.a.d.a( injector, new ReportSession() );
	}
}
