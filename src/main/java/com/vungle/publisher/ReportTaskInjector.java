/*
 * Fills a ReportTask with the objects its fields declare: an API client and report request
 * builder, ad loading, caching and downloading services, event logging, URL building, settings,
 * task execution and scheduling, plus an ad item builder and preferences. create takes one
 * provider per field, and injectMembers resolves most of them at once while deferring the rest
 * until the task first uses them.
 */
package com.vungle.publisher;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Injects ReportTask's fourteen dependencies.
 */
public final  class ReportTaskInjector
    implements MembersInjector
{
	/**
	 * Each provider field is final and set once in the constructor; the instances they return are
	 * fetched only in injectMembers.
	 */
	private final Provider<ApiClient> apiClientProvider;
	private final Provider<DeviceInfo> deviceInfoProvider;
	private final Provider<ReportRequestBuilder> reportRequestBuilderProvider;
	private final Provider<AdLoader> adLoaderProvider;
	private final Provider<AdCache> adCacheProvider;
	private final Provider<EventLogger> eventLoggerProvider;
	private final Provider<UrlBuilder> urlBuilderProvider;
	private final Provider<SettingsStore> settingsStoreProvider;
	private final Provider<FileCache> fileCacheProvider;
	private final Provider<Downloader> downloaderProvider;
	private final Provider<TaskExecutor> taskExecutorProvider;
	private final Provider<Scheduler> schedulerProvider;
	private final Provider<AdItem.AdItemBuilder> adItemBuilderProvider;
	private final Provider<Preferences> preferencesProvider;

	private ReportTaskInjector( 
			Provider<ApiClient> apiClientProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<ReportRequestBuilder> reportRequestBuilderProvider, 
			Provider<AdLoader> adLoaderProvider, Provider<AdCache> adCacheProvider, Provider<EventLogger> eventLoggerProvider,
			Provider<UrlBuilder> urlBuilderProvider, Provider<SettingsStore> settingsStoreProvider, Provider<FileCache> fileCacheProvider, 
			Provider<Downloader> downloaderProvider, Provider<TaskExecutor> taskExecutorProvider, Provider<Scheduler> schedulerProvider, 
			Provider<AdItem.AdItemBuilder> adItemBuilderProvider, Provider<Preferences> preferencesProvider )
	{
		// These asserts act only when assertions are enabled; without them a null provider is
		// accepted here and surfaces as a NullPointerException the first time it is used, which
		// for the lazy fields is the task's first get() instead of injection.
		assert apiClientProvider != null;
		this.apiClientProvider = apiClientProvider;
		assert deviceInfoProvider != null;
		this.deviceInfoProvider = deviceInfoProvider;
		assert reportRequestBuilderProvider != null;
		this.reportRequestBuilderProvider = reportRequestBuilderProvider;
		assert adLoaderProvider != null;
		this.adLoaderProvider = adLoaderProvider;
		assert adCacheProvider != null;
		this.adCacheProvider = adCacheProvider;
		assert eventLoggerProvider != null;
		this.eventLoggerProvider = eventLoggerProvider;
		assert urlBuilderProvider != null;
		this.urlBuilderProvider = urlBuilderProvider;
		assert settingsStoreProvider != null;
		this.settingsStoreProvider = settingsStoreProvider;
		assert fileCacheProvider != null;
		this.fileCacheProvider = fileCacheProvider;
		assert downloaderProvider != null;
		this.downloaderProvider = downloaderProvider;
		assert taskExecutorProvider != null;
		this.taskExecutorProvider = taskExecutorProvider;
		assert schedulerProvider != null;
		this.schedulerProvider = schedulerProvider;
		assert adItemBuilderProvider != null;
		this.adItemBuilderProvider = adItemBuilderProvider;
		assert preferencesProvider != null;
		this.preferencesProvider = preferencesProvider;
	}

	/**
	 * Arguments map one-to-one, in order, onto the fields.
	 */
	public static MembersInjector<ReportTask> create( 
			Provider<ApiClient> apiClientProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<ReportRequestBuilder> reportRequestBuilderProvider, 
			Provider<AdLoader> adLoaderProvider, Provider<AdCache> adCacheProvider, Provider<EventLogger> eventLoggerProvider,
			Provider<UrlBuilder> urlBuilderProvider, Provider<SettingsStore> settingsStoreProvider, Provider<FileCache> fileCacheProvider, 
			Provider<Downloader> downloaderProvider, Provider<TaskExecutor> taskExecutorProvider, Provider<Scheduler> schedulerProvider, 
			Provider<AdItem.AdItemBuilder> adItemBuilderProvider, Provider<Preferences> preferencesProvider)
	{
		return new ReportTaskInjector( 
				apiClientProvider, deviceInfoProvider, reportRequestBuilderProvider, 
				adLoaderProvider, adCacheProvider, eventLoggerProvider, urlBuilderProvider, settingsStoreProvider, 
				fileCacheProvider, downloaderProvider, taskExecutorProvider, schedulerProvider, adItemBuilderProvider, preferencesProvider );
	}

	public final void injectMembers( Object obj )
	{
		// A null argument passes the cast unchanged, so the explicit check below reports it; an
		// object of another type fails here with ClassCastException.
		ReportTask reporttask = (ReportTask)obj;
		if ( reporttask == null )
		{
			throw new NullPointerException( "Cannot inject members into a null reference" );
		} else
		{
			// Most members are resolved once here with get(). deviceInfo, fileCache and scheduler
			// go through DoubleCheck.lazy instead.
			reporttask.apiClient = apiClientProvider.get();
			// The Lazy calls the provider on its first get() and keeps that result, so later get()
			// calls on this task return the same DeviceInfo and none is created if it is never
			// read.
			reporttask.deviceInfo = DoubleCheck.lazy( deviceInfoProvider );
			// Resolved at injection, so the task holds one ReportRequestBuilder, the @Singleton
			// type whose buildReportSession pairs each report request with a ReportDeleteTask.
			reporttask.reportRequestBuilder = reportRequestBuilderProvider.get();
			reporttask.adLoader = adLoaderProvider.get();
			reporttask.adCache = adCacheProvider.get();
			reporttask.eventLogger = eventLoggerProvider.get();

			reporttask.urlBuilder = urlBuilderProvider.get();
			reporttask.settingsStore = settingsStoreProvider.get();
			// Same deferral as deviceInfo: the file cache and, below, the scheduler are created on
			// first use and then reused by this task.
			reporttask.fileCache = DoubleCheck.lazy( fileCacheProvider );
			reporttask.downloader = downloaderProvider.get();
			reporttask.taskExecutor = taskExecutorProvider.get();
			reporttask.scheduler = DoubleCheck.lazy( schedulerProvider );

			reporttask.adItemBuilder = adItemBuilderProvider.get();
			reporttask.preferences = preferencesProvider.get();
			return;
		}
	}
}
