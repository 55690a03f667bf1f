/*
 * Report request for AdReportPayload payloads built from AdReportSource items; its builder
 * supplies the payload builder and new request objects, and the inherited buildReport fills in
 * URL, headers and JSON body.
 */
package com.vungle.publisher;

import javax.inject.Inject;
import javax.inject.Singleton;

public final  class AdReportRequest extends ReportAdRequest<AdReportPayload, AdReportSource> {

	@Singleton
	static final class AdReportRequestBuilder extends ReportAdRequestBuilder {

		@Inject AdReportPayload.AdReportPayloadBuilder builder;

		@Inject AdReportRequestBuilder() {}

		@Override protected final ReportAdRequest newRequest() {
			return new AdReportRequest();
		}

		@Override
		protected final ReportPayload.ReportPayloadBuilder getAdBuilder() {
			return builder;
		}

		@Override
		protected final Request createRequest() {
			return new AdReportRequest();
		}
	}		
}
