package com.vungle.publisher;

import dagger.MembersInjector;

/**
 * Factory for ReportDeleteTask. A new task is constructed on every get().
 */
public final  class ReportDeleteTaskFactory
    implements dagger.a.c
{
	private final MembersInjector<ReportDeleteTask> injector;

	private ReportDeleteTaskFactory( MembersInjector<ReportDeleteTask> memberinjector )
	{
		assert memberinjector != null;
		injector = memberinjector;
	}

	public static dagger.a.c<ReportDeleteTask> create( MembersInjector<ReportDeleteTask> memberinjector )
	{
		return new ReportDeleteTaskFactory( memberinjector );
	}

	public final Object get()
	{
		return dagger.a.d.a( injector, new ReportDeleteTask() );
	}
}
