/*
 * After a report session's response, takes the reportId from the session's ReportAdRequest,
 * deletes that row from the report store and then tells the request's Report it was deleted.
 */
package com.vungle.publisher;

import com.vungle.log.Logger;

import dagger.Lazy;

import javax.inject.Inject;

/**
 * Task that deletes a sent ad report from the local report store
 */
public final  class ReportDeleteTask extends ReportSessionTask {

	@Inject ReportDeleteTask() {}

	@Inject protected Lazy<ReportStore> reportStore;

	@Override
	protected final void handleResponse(Session session, SessionArgs args) {
		ReportAdRequest<?, ?> r = (ReportAdRequest<?, ?>) session.request;
		ReportStore reportStore = this.reportStore.get();
		Integer id = r.reportId;
		Logger.i("VungleReport", "deleting report " + id);
		reportStore.reports.delete(new Integer[] { id });
		r.report.onReportDeleted();		
	}
}
