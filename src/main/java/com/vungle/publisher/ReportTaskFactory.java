/*
 * Supplies AdTask objects: each get() constructs a new AdTask and runs the wrapped members
 * injector on it before returning it, so no instance is shared through this class.
 */
package com.vungle.publisher;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final  class ReportTaskFactory
    implements Factory
{
	private final MembersInjector<AdTask> injector;

	private ReportTaskFactory( MembersInjector<AdTask> memberinjector )
	{
		assert memberinjector != null;
		injector = memberinjector;
	}

	public static Factory<AdTask> create( MembersInjector<AdTask> memberinjector )
	{
		return new ReportTaskFactory( memberinjector );
	}

	public final Object get()
	{
		return MembersInjectors.injectMembers( injector, new AdTask() );
	}
}
