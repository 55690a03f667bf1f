/*
 * Supplies EventReportRequest.EventReportRequestBuilder objects: each get() constructs a new
 * builder and passes it through the wrapped members injector, so its @Inject fields, including the
 * event payload builder, are set before it is returned.
 */
package com.vungle.publisher;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final  class EventReportRequestBuilderFactory
    implements Factory
{
	private final MembersInjector<EventReportRequest.EventReportRequestBuilder> injector;

	private EventReportRequestBuilderFactory( MembersInjector<EventReportRequest.EventReportRequestBuilder> memberinjector )
	{
		assert memberinjector != null;
		injector = memberinjector;
	}

	public static Factory<EventReportRequest.EventReportRequestBuilder> create( MembersInjector<EventReportRequest.EventReportRequestBuilder> memberinjector )
	{
		return new EventReportRequestBuilderFactory( memberinjector );
	}

	public final Object get()
	{
		return MembersInjectors.injectMembers( injector, new EventReportRequest.EventReportRequestBuilder() );
	}
}
