/*
 * Fills a ReportSession with an AdItem builder in two fields, adItemBuilder and reportBuilder, and
 * with preferences; handleResponse uses reportBuilder to process the stored items.
 */
package com.vungle.publisher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final  class ReportSessionInjector
    implements MembersInjector
{
	private final Provider<AdItem.AdItemBuilder> adItemBuilderProvider;
	private final Provider<Preferences> preferencesProvider;

	private ReportSessionInjector( Provider<AdItem.AdItemBuilder> adItemBuilderProvider, Provider<Preferences> preferencesProvider )
	{
		assert adItemBuilderProvider != null;
		this.adItemBuilderProvider = adItemBuilderProvider;
		assert preferencesProvider != null;
		this.preferencesProvider = preferencesProvider;
	}

	public static MembersInjector<ReportSession> create( Provider<AdItem.AdItemBuilder> adItemBuilderProvider, Provider<Preferences> preferencesProvider )
	{
		return new ReportSessionInjector( adItemBuilderProvider, preferencesProvider );
	}

	public final void injectMembers( Object obj )
	{
		ReportSession reportsession = (ReportSession)obj;
		// A null argument passes the cast, so it is rejected here before any provider is called.
		if ( reportsession == null )
		{
			throw new NullPointerException( "Cannot inject members into a null reference" );
		} else
		{
			// get() is called separately for each builder field, so the two match only if the
			// adItemBuilderProvider returns one shared instance.
			reportsession.adItemBuilder = adItemBuilderProvider.get();
			reportsession.preferences = preferencesProvider.get();
			// This second get() is the one handleResponse depends on, since reportBuilder is cast
			// and handed the items list there.
			reportsession.reportBuilder = adItemBuilderProvider.get();
			return;
		}
	}
}
