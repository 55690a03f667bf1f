/*
 * Builds the Session for one AdReport: the ad's callback selects which request builder makes the
 * ReportAdRequest, and a ReportDeleteTask from the provider is attached to remove the report once
 * its response is handled.
 */
package com.vungle.publisher;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

@Singleton
public final  class ReportRequestBuilder extends Session.SessionBuilder {

	@Inject ReportAdRequest.ReportAdRequestFactories factories;
	@Inject Provider<ReportDeleteTask> deleteTaskProvider;

	@Inject ReportRequestBuilder() {}

	public final Session buildReportSession(AdReport<?, ?, ?, ?> adReport)
	{
		ReportAdRequest.ReportAdRequestFactories factories1 = factories;
		AdReport ad = adReport;
		Callback callback = ad.getAd().getCallback();
		// the factories' anonymous selector picks the request builder for the callback
		ReportAdRequest<?, ?> r = (ReportAdRequest<?, ?>) new ReportAdRequest$ReportAdRequestFactories$1(factories1, ad).apply(callback);
		ReportDeleteTask reportdeletetask = deleteTaskProvider.get();
		return buildSession(r, reportdeletetask);
	}

}
