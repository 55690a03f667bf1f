package com.vungle.publisher;

import dagger.MembersInjector;

/**
 * Factory for ReportTask. Every get() constructs and returns a new task.
 */
public final  class ReportTaskFactoryHolder
    implements dagger.a.c
{
	private final MembersInjector<ReportTask> injector;

	private ReportTaskFactoryHolder( MembersInjector<ReportTask> memberinjector )
	{
		assert memberinjector != null;
		injector = memberinjector;
	}

	public static dagger.a.c<ReportTask> create( MembersInjector<ReportTask> memberinjector )
	{
		return new ReportTaskFactoryHolder( memberinjector );
	}

	public final Object get()
	{
		return dagger.a.d.a( injector, new ReportTask() );
	}
}
