package com.vungle.publisher;

import dagger.MembersInjector;

/**
 * Constructs AdTask instances, a new one on every get().
 */
public final  class ReportTaskFactory
    implements dagger.a.c
{
	private final MembersInjector<AdTask> injector;

	private ReportTaskFactory( MembersInjector<AdTask> memberinjector )
	{
		assert memberinjector != null;
		injector = memberinjector;
	}

	public static dagger.a.c<AdTask> create( MembersInjector<AdTask> memberinjector )
	{
		return new ReportTaskFactory( memberinjector );
	}

	public final Object get()
	{
		return dagger.a.d.a( injector, new AdTask() );
	}
}
