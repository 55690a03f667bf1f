package com.vungle.publisher;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects ReportTask's fourteen dependencies. The provider field names do not match the members
 * they fill, so constructor position alone decides each binding.
 */
public final  class ReportTaskInjector
    implements MembersInjector
{
	private final Provider<ApiClient> requestProvider;
	private final Provider<DeviceInfo> responseProvider;
	private final Provider<ReportRequestBuilder> reportProvider;
	private final Provider<AdLoader> loaderProvider;
	private final Provider<AdCache> handlerProvider;
	private final Provider<EventLogger> sessionProvider;
	private final Provider<UrlBuilder> cacheProvider;
	private final Provider<SettingsStore> fileProvider;
	private final Provider<FileCache> lazyProvider;
	private final Provider<Downloader> downloadProvider;
	private final Provider<TaskExecutor> executorProvider;
	private final Provider<Scheduler> schedulerProvider;
	private final Provider<AdItem.AdItemBuilder> itemBuilderProvider;
	private final Provider<Preferences> preferencesProvider;

	private ReportTaskInjector( 
			Provider<ApiClient> provider, Provider<DeviceInfo> provider1, Provider<ReportRequestBuilder> provider2, 
			Provider<AdLoader> provider3, Provider<AdCache> provider4, Provider<EventLogger> provider5,
			Provider<UrlBuilder> provider6, Provider<SettingsStore> provider7, Provider<FileCache> provider8, 
			Provider<Downloader> provider9, Provider<TaskExecutor> provider10, Provider<Scheduler> provider11, 
			Provider<AdItem.AdItemBuilder> provider12, Provider<Preferences> provider13 )
	{
		// Each assert runs only with assertions enabled. Without them a null provider is stored
		// unchecked.
		assert provider != null;
		requestProvider = provider;
		assert provider1 != null;
		responseProvider = provider1;
		assert provider2 != null;
		reportProvider = provider2;
		assert provider3 != null;
		loaderProvider = provider3;
		assert provider4 != null;
		handlerProvider = provider4;
		assert provider5 != null;
		sessionProvider = provider5;
		assert provider6 != null;
		cacheProvider = provider6;
		assert provider7 != null;
		fileProvider = provider7;
		assert provider8 != null;
		lazyProvider = provider8;
		assert provider9 != null;
		downloadProvider = provider9;
		assert provider10 != null;
		executorProvider = provider10;
		assert provider11 != null;
		schedulerProvider = provider11;
		assert provider12 != null;
		itemBuilderProvider = provider12;
		assert provider13 != null;
		preferencesProvider = provider13;
	}

	/**
	 * Arguments map one-to-one, in order, onto the fields. provider through provider13 must keep
	 * the constructor's order.
	 */
	public static MembersInjector<ReportTask> create( 
			Provider<ApiClient> provider, Provider<DeviceInfo> provider1, Provider<ReportRequestBuilder> provider2, 
			Provider<AdLoader> provider3, Provider<AdCache> provider4, Provider<EventLogger> provider5,
			Provider<UrlBuilder> provider6, Provider<SettingsStore> provider7, Provider<FileCache> provider8, 
			Provider<Downloader> provider9, Provider<TaskExecutor> provider10, Provider<Scheduler> provider11, 
			Provider<AdItem.AdItemBuilder> provider12, Provider<Preferences> provider13)
	{
		return new ReportTaskInjector( 
				provider, provider1, provider2, 
				provider3, provider4, provider5, provider6, provider7, 
				provider8, provider9, provider10, provider11, provider12, provider13 );
	}

	public final void injectMembers( Object obj )
	{
		ReportTask reporttask = (ReportTask)obj;
		if ( reporttask == null )
		{
			throw new NullPointerException( "Cannot inject members into a null reference" );
		} else
		{
			// Most members are resolved once here with get(). deviceInfo, fileCache and scheduler
			// go through dagger.a.b.b instead.
			reporttask.apiClient = requestProvider.get();
			reporttask.deviceInfo = dagger.a.b.b( responseProvider );
			reporttask.reportRequestBuilder = reportProvider.get();
			reporttask.adLoader = loaderProvider.get();
			reporttask.adCache = handlerProvider.get();
			reporttask.eventLogger = sessionProvider.get();

			reporttask.urlBuilder = cacheProvider.get();
			reporttask.settingsStore = fileProvider.get();
			reporttask.fileCache = dagger.a.b.b( lazyProvider );
			reporttask.downloader = downloadProvider.get();
			reporttask.taskExecutor = executorProvider.get();
			reporttask.scheduler = dagger.a.b.b( schedulerProvider );

			reporttask.adItemBuilder = itemBuilderProvider.get();
			reporttask.preferences = preferencesProvider.get();
			return;
		}
	}
}
