/*
 * Supplies ReportDeleteTask objects: each get() constructs a new task and lets the wrapped members
 * injector fill its @Inject fields before returning it.
 */
package com.vungle.publisher;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final  class ReportDeleteTaskFactory
    implements Factory
{
	private final MembersInjector<ReportDeleteTask> injector;

	private ReportDeleteTaskFactory( MembersInjector<ReportDeleteTask> memberinjector )
	{
		assert memberinjector != null;
		injector = memberinjector;
	}

	public static Factory<ReportDeleteTask> create( MembersInjector<ReportDeleteTask> memberinjector )
	{
		return new ReportDeleteTaskFactory( memberinjector );
	}

	public final Object get()
	{
		return MembersInjectors.injectMembers( injector, new ReportDeleteTask() );
	}
}
