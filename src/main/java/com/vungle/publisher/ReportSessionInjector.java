package com.vungle.publisher;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects ReportSession. The first provider fills both adItemBuilder and reportBuilder.
 */
public final  class ReportSessionInjector
    implements MembersInjector
{
	private final Provider<AdItem.AdItemBuilder> reportBuilderProvider;
	private final Provider<Preferences> configProvider;

	private ReportSessionInjector( Provider<AdItem.AdItemBuilder> provider, Provider<Preferences> provider1 )
	{
		assert provider != null;
		reportBuilderProvider = provider;
		assert provider1 != null;
		configProvider = provider1;
	}

	public static MembersInjector<ReportSession> create( Provider<AdItem.AdItemBuilder> provider, Provider<Preferences> provider1 )
	{
		return new ReportSessionInjector( provider, provider1 );
	}

	public final void injectMembers( Object obj )
	{
		ReportSession reportsession = (ReportSession)obj;
		if ( reportsession == null )
		{
			throw new NullPointerException( "Cannot inject members into a null reference" );
		} else
		{
			// get() is called separately for each builder field, so the two match only if the
			// provider returns one shared instance.
			reportsession.adItemBuilder = reportBuilderProvider.get();
			reportsession.preferences = configProvider.get();
			reportsession.reportBuilder = reportBuilderProvider.get();
			return;
		}
	}
}
