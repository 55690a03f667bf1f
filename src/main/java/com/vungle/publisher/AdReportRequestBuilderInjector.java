package com.vungle.publisher;

import com.vungle.publisher.env.WrapperFramework;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects AdReportRequestBuilder. appConfig goes through a shared helper, and the other six fields
 * are set directly.
 */
public final  class AdReportRequestBuilderInjector
    implements MembersInjector
{
	private final Provider<AppConfig> appConfigProvider;
	private final Provider<LocaleInfo> deviceInfoProvider;
	private final Provider<AppInfo> appInfoProvider;
	private final Provider<String> bundleIdProvider;
	private final Provider<WrapperFramework> wrapperFrameworkProvider;
	private final Provider<String> wrapperVersionProvider;
	private final Provider<AdReportPayload.AdReportPayloadBuilder> builderProvider;

	private AdReportRequestBuilderInjector( 
			Provider<AppConfig> provider, Provider<LocaleInfo> provider1, Provider<AppInfo> provider2, 
			Provider<String> provider3, Provider<WrapperFramework> provider4, Provider<String> provider5, 
			Provider<AdReportPayload.AdReportPayloadBuilder> provider6 )
	{
		assert provider != null;
		appConfigProvider = provider;
		assert provider1 != null;
		deviceInfoProvider = provider1;
		assert provider2 != null;
		appInfoProvider = provider2;
		assert provider3 != null;
		bundleIdProvider = provider3;
		assert provider4 != null;
		wrapperFrameworkProvider = provider4;
		assert provider5 != null;
		wrapperVersionProvider = provider5;
		assert provider6 != null;
		builderProvider = provider6;
	}

	/**
	 * provider3 and provider5 are both Provider<String>. Swapping them compiles, but then the
	 * wrapper version lands in baseUrl and the base URL in wrapperVersion.
	 */
	public static MembersInjector<AdReportRequest.AdReportRequestBuilder> create( 
			Provider<AppConfig> provider, Provider<LocaleInfo> provider1, Provider<AppInfo> provider2, 
			Provider<String> provider3, Provider<WrapperFramework> provider4, Provider<String> provider5, 
			Provider<AdReportPayload.AdReportPayloadBuilder> provider6 )
	{
		return new AdReportRequestBuilderInjector( 
				provider, provider1, provider2, 
				provider3, provider4, provider5, provider6 );
	}

	public final void injectMembers( Object obj )
	{
		AdReportRequest.AdReportRequestBuilder adreportrequestbuilder = (AdReportRequest.AdReportRequestBuilder)obj;
		if ( adreportrequestbuilder == null )
		{
			throw new NullPointerException( "Cannot inject members into a null reference" );
		} else
		{
			ReportInjector.injectAppConfig( adreportrequestbuilder, appConfigProvider );
			adreportrequestbuilder.localeInfo = deviceInfoProvider.get();
			adreportrequestbuilder.appInfo = appInfoProvider.get();
			// Despite the field name, this provider supplies baseUrl, which buildReport prefixes
			// to "reportAd".
			adreportrequestbuilder.baseUrl = bundleIdProvider.get();
			adreportrequestbuilder.wrapperFramework = wrapperFrameworkProvider.get();
			adreportrequestbuilder.wrapperVersion = wrapperVersionProvider.get();
			adreportrequestbuilder.builder = builderProvider.get();
			return;
		}
	}
}
