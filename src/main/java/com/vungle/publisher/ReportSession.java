/*
 * Session task for a batch of ad items: after the base response handling, it passes the stored
 * item list to its AdItem builder for processing; ReportSessionHolder gives access to a
 * ReportSession provider.
 */
package com.vungle.publisher;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

public final  class ReportSession extends SessionTask
{
	@Singleton
	public static final class ReportSessionHolder
	{
		@Inject
		Provider<ReportSession> reportProvider;

		@Inject
		ReportSessionHolder()
		{
		}
	}


	@Inject
	AdItem.AdItemBuilder reportBuilder;
	List<AdItem> reports;

	@Inject ReportSession()
	{
	}

	protected final void handleResponse( Session session, SessionArgs sessionargs )
	{
		super.handleResponse( session, sessionargs );
		((BaseAdItem.BaseAdItemBuilder) reportBuilder).process( reports );
	}
}
