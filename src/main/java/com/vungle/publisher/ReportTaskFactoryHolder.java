/*
 * Supplies ReportTask objects: each get() constructs a new ReportTask, lets the wrapped members
 * injector fill its @Inject fields, and returns it; this class holds no instance between calls.
 */
package com.vungle.publisher;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final  class ReportTaskFactoryHolder
    implements Factory
{
	private final MembersInjector<ReportTask> injector;

	private ReportTaskFactoryHolder( MembersInjector<ReportTask> memberinjector )
	{
		assert memberinjector != null;
		injector = memberinjector;
	}

	public static Factory<ReportTask> create( MembersInjector<ReportTask> memberinjector )
	{
		return new ReportTaskFactoryHolder( memberinjector );
	}

	public final Object get()
	{
		return MembersInjectors.injectMembers( injector, new ReportTask() );
	}
}
