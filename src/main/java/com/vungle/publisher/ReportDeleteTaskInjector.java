package com.vungle.publisher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final  class ReportDeleteTaskInjector
    implements MembersInjector
{
	private final Provider<AdItem.AdItemBuilder> reportBuilderProvider;
	private final Provider<Preferences> configProvider;
	private final Provider<ReportStore> reportStoreProvider;

	private ReportDeleteTaskInjector( Provider<AdItem.AdItemBuilder> provider, Provider<Preferences> provider1, Provider<ReportStore> provider2 )
	{
		assert provider != null;
		reportBuilderProvider = provider;
		assert provider1 != null;
		configProvider = provider1;
		assert provider2 != null;
		reportStoreProvider = provider2;
	}

	public static MembersInjector<ReportDeleteTask> create( Provider<AdItem.AdItemBuilder> provider, Provider<Preferences> provider1, Provider<ReportStore> provider2 )
	{
		return new ReportDeleteTaskInjector( provider, provider1, provider2 );
	}

	public final void injectMembers( Object obj )
	{
		ReportDeleteTask reportdeletetask = (ReportDeleteTask)obj;
		if ( reportdeletetask == null )
		{
			throw new NullPointerException( "Cannot inject members into a null reference" );
		} else
		{
			// Inherited members are filled through shared injector helpers. Only reportStore is
			// set directly here.
			TaskDependencyInjector.injectAdItemBuilder(reportdeletetask, reportBuilderProvider);
			TaskLoggerInjector.injectPreferences( reportdeletetask, configProvider );
			// reportStore is not resolved here. The task calls get() on it only when a response is
			// handled.
			reportdeletetask.reportStore = dagger.a.b.b( reportStoreProvider );
			return;
		}
	}
}
