/*
 * Base for report requests POSTed to the reportAd endpoint. A concrete builder supplies a new
 * request object and a payload builder; buildReport first runs the shared header building, then
 * sets the report, id, URL and content headers, and finally stores the payload and its JSON as the
 * body. ReportAdRequestFactories groups the report request builders in one singleton holder.
 */
package com.vungle.publisher;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONException;

/** ad report request posted to the reportAd endpoint */
public abstract class ReportAdRequest<O extends ReportPayload, T extends AdReport<?, ?, ?, ?>>
extends HeaderedRequest {

	Report report;
	Integer reportId; // id of AdReport
	/**
	 * Kept beside the body so the payload object is still reachable after its JSON has been
	 * written.
	 */
	O adPayload;

	protected ReportAdRequest() {}

	@Override
	protected final RequestType getRequestType() {
		return RequestType.reportAd;
	}

	@Override
	protected final HttpMethod getHttpMethod() {
		return HttpMethod.POST;
	}

	/** Holder of the report request builders */
	@Singleton
	public static final class ReportAdRequestFactories {
		@Inject AdReportRequest.AdReportRequestBuilder adReportBuilder;
		@Inject TrackingReport.TrackingReportBuilder trackingBuilder;
		@Inject InstallReport.InstallReportBuilder installBuilder;
		@Inject EventReportRequest.EventReportRequestBuilder eventBuilder;

		@Inject ReportAdRequestFactories() {}
	}

	public abstract static class ReportAdRequestBuilder<O extends ReportPayload, H extends ReportAdRequest<O, T>, 
	T extends AdReport<T, ?, ?, ?>>
	extends HeaderedRequestBuilder<H> {

		protected ReportAdRequestBuilder() {}

		protected abstract ReportPayload.ReportPayloadBuilder<?, O, T, ?> getAdBuilder();		

		public final H buildReport(T ad) {
			try {
				H request = build();
				ReportAdRequest<O, T> reportAdRequest = request;

				Report report = ad == null ? null : ad.getReport();					
				reportAdRequest.report = report;
				// baseUrl is joined with no separator, so a baseUrl ending in "/" yields a URL
				// ending in "/reportAd".
				reportAdRequest.url = baseUrl + "reportAd";
				reportAdRequest.addHeader("Content-Encoding", "gzip");
				reportAdRequest.addHeader("Content-Type", "application/json");
				reportAdRequest.reportId = ad.getId();

				reportAdRequest.url = baseUrl + "reportAd";

				ReportPayload.ReportPayloadBuilder<?, O, T, ?> reportBuilder = getAdBuilder();
				O payload = reportBuilder.buildPayload(ad);
				reportAdRequest.adPayload = payload;

				// When the payload builder returns null, body is left as build() produced it.
				if (payload != null) {
					reportAdRequest.body = payload.toJson();
				}

				return request;					
			} catch (JSONException e) {
				// Wrapped in an unchecked exception so buildReport declares no checked exception
				// to its callers.
				throw new JsonWrapException(e);
			}
		}

		@Override
		protected Request createRequest() {
			return newRequest();
		}

		/** @return new request of the subclass type */
		protected abstract H newRequest();
	}

}
