/*
 * Fills a ReportDeleteTask: the ad item builder and preferences fields are set through the static
 * helpers of other injectors, and the report store is wrapped so it is resolved only when a
 * response is handled.
 */
package com.vungle.publisher;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final  class ReportDeleteTaskInjector
    implements MembersInjector
{
	private final Provider<AdItem.AdItemBuilder> adItemBuilderProvider;
	private final Provider<Preferences> preferencesProvider;
	private final Provider<ReportStore> reportStoreProvider;

	private ReportDeleteTaskInjector( Provider<AdItem.AdItemBuilder> adItemBuilderProvider, Provider<Preferences> preferencesProvider, Provider<ReportStore> reportStoreProvider )
	{
		assert adItemBuilderProvider != null;
		this.adItemBuilderProvider = adItemBuilderProvider;
		assert preferencesProvider != null;
		this.preferencesProvider = preferencesProvider;
		assert reportStoreProvider != null;
		this.reportStoreProvider = reportStoreProvider;
	}

	public static MembersInjector<ReportDeleteTask> create( Provider<AdItem.AdItemBuilder> adItemBuilderProvider, Provider<Preferences> preferencesProvider, Provider<ReportStore> reportStoreProvider )
	{
		return new ReportDeleteTaskInjector( adItemBuilderProvider, preferencesProvider, reportStoreProvider );
	}

	public final void injectMembers( Object obj )
	{
		ReportDeleteTask reportdeletetask = (ReportDeleteTask)obj;
		// A null argument passes the cast, so it is rejected explicitly before any field is set.
		if ( reportdeletetask == null )
		{
			throw new NullPointerException( "Cannot inject members into a null reference" );
		} else
		{
			TaskDependencyInjector.injectAdItemBuilder(reportdeletetask, adItemBuilderProvider);
			TaskLoggerInjector.injectPreferences( reportdeletetask, preferencesProvider );
			// DoubleCheck.lazy resolves the ReportStore on the first get() in handleResponse and
			// returns that same store on later calls, so building the task does not create the
			// store.
			reportdeletetask.reportStore = DoubleCheck.lazy( reportStoreProvider );
			return;
		}
	}
}
