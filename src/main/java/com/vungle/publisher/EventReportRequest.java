/*
 * Report request for EventPayload payloads built from ReportEvent items; its builder hands
 * buildReport the event payload builder and produces new EventReportRequest objects for the
 * inherited header and body setup.
 */
package com.vungle.publisher;

import javax.inject.Inject;
import javax.inject.Singleton;

public final  class EventReportRequest extends ReportAdRequest<EventPayload, ReportEvent> {	

	@Singleton
	static final class EventReportRequestBuilder extends ReportAdRequestBuilder {

		@Inject EventPayload.EventPayloadBuilder builder;

		@Inject EventReportRequestBuilder() {}

		@Override protected final ReportAdRequest newRequest() {
			return new EventReportRequest();
		}

		@Override
		protected final ReportPayload.ReportPayloadBuilder getAdBuilder() {
			return builder;
		}

		@Override
		protected final Request createRequest() {
			return new EventReportRequest();
		}
	}

}
