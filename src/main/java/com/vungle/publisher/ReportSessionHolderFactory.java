/*
 * Supplies ReportSession.ReportSessionHolder objects: each get() constructs a new holder, runs the
 * wrapped members injector on it to fill its @Inject provider field, and returns it.
 */
package com.vungle.publisher;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final  class ReportSessionHolderFactory
    implements Factory
{
	private final MembersInjector<com.vungle.publisher.ReportSession.ReportSessionHolder> injector;

	private ReportSessionHolderFactory( MembersInjector<com.vungle.publisher.ReportSession.ReportSessionHolder> memberinjector )
	{
		assert memberinjector != null;
		injector = memberinjector;
	}

	public static Factory<com.vungle.publisher.ReportSession.ReportSessionHolder> create( MembersInjector<com.vungle.publisher.ReportSession.ReportSessionHolder> memberinjector )
	{
		return new ReportSessionHolderFactory( memberinjector );
	}

	public final Object get()
	{
		return MembersInjectors.injectMembers( injector, new com.vungle.publisher.ReportSession.ReportSessionHolder() );
	}
}
