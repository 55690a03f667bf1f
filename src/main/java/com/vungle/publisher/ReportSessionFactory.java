/*
 * Supplies ReportSession objects: each get() constructs a new session task and runs the wrapped
 * members injector on it, so every list-holding session is a separate object.
 */
package com.vungle.publisher;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final  class ReportSessionFactory
    implements Factory
{
	private final MembersInjector<ReportSession> injector;

	private ReportSessionFactory( MembersInjector<ReportSession> memberinjector )
	{
		assert memberinjector != null;
		injector = memberinjector;
	}

	public static Factory<ReportSession> create( MembersInjector<ReportSession> memberinjector )
	{
		return new ReportSessionFactory( memberinjector );
	}

	public final Object get()
	{
		return MembersInjectors.injectMembers( injector, new ReportSession() );
	}
}
