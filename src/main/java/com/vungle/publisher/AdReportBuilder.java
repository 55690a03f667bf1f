/*
 * Turns a list of ad items into a Session whose request is an AdRequest made from the list and
 * whose task is a ReportSession holding that same list for its response handling.
 */
package com.vungle.publisher;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final  class AdReportBuilder extends Session.SessionBuilder
{
	@Inject
	AdRequest.AdRequestParams paramsBuilder;
	@Inject ReportSession.ReportSessionHolder sessionBuilder;

	@Inject public AdReportBuilder()
	{
	}

	public final Session buildAdSession( List<AdItem> reports )
	{
		AdRequest adrequest = paramsBuilder.create( reports );
		ReportSession reportsession = sessionBuilder.reportProvider.get();
		reportsession.reports = reports;
		return buildSession( adrequest, reportsession );
	}
}
