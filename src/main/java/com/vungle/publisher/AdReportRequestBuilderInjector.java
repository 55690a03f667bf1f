/*
 * Fills an AdReportRequest.AdReportRequestBuilder with everything its request building reads: app
 * config, locale and app info for headers, the base URL, the wrapper framework and version for the
 * User-Agent, and the AdReportPayload builder that buildReport asks for. Each provider is resolved
 * once per injection, so the builder keeps those values for its lifetime.
 */
package com.vungle.publisher;

import com.vungle.publisher.env.WrapperFramework;

import dagger.MembersInjector;

import javax.inject.Provider;

public final  class AdReportRequestBuilderInjector
    implements MembersInjector
{
	private final Provider<AppConfig> appConfigProvider;
	private final Provider<LocaleInfo> localeInfoProvider;
	private final Provider<AppInfo> appInfoProvider;
	private final Provider<String> baseUrlProvider;
	private final Provider<WrapperFramework> wrapperFrameworkProvider;
	private final Provider<String> wrapperVersionProvider;
	private final Provider<AdReportPayload.AdReportPayloadBuilder> builderProvider;

	private AdReportRequestBuilderInjector( 
			Provider<AppConfig> appConfigProvider, Provider<LocaleInfo> localeInfoProvider, Provider<AppInfo> appInfoProvider, 
			Provider<String> baseUrlProvider, Provider<WrapperFramework> wrapperFrameworkProvider, Provider<String> wrapperVersionProvider, 
			Provider<AdReportPayload.AdReportPayloadBuilder> builderProvider )
	{
		// The asserts run only when assertions are enabled; otherwise a null provider is stored
		// and the NullPointerException comes at injection time instead.
		assert appConfigProvider != null;
		this.appConfigProvider = appConfigProvider;
		assert localeInfoProvider != null;
		this.localeInfoProvider = localeInfoProvider;
		assert appInfoProvider != null;
		this.appInfoProvider = appInfoProvider;
		assert baseUrlProvider != null;
		this.baseUrlProvider = baseUrlProvider;
		assert wrapperFrameworkProvider != null;
		this.wrapperFrameworkProvider = wrapperFrameworkProvider;
		assert wrapperVersionProvider != null;
		this.wrapperVersionProvider = wrapperVersionProvider;
		assert builderProvider != null;
		this.builderProvider = builderProvider;
	}

	/**
	 * baseUrlProvider and wrapperVersionProvider are both Provider<String>. Swapping them
	 * compiles, but then the wrapper version lands in baseUrl and the base URL in wrapperVersion.
	 */
	public static MembersInjector<AdReportRequest.AdReportRequestBuilder> create( 
			Provider<AppConfig> appConfigProvider, Provider<LocaleInfo> localeInfoProvider, Provider<AppInfo> appInfoProvider, 
			Provider<String> baseUrlProvider, Provider<WrapperFramework> wrapperFrameworkProvider, Provider<String> wrapperVersionProvider, 
			Provider<AdReportPayload.AdReportPayloadBuilder> builderProvider )
	{
		return new AdReportRequestBuilderInjector( 
				appConfigProvider, localeInfoProvider, appInfoProvider, 
				baseUrlProvider, wrapperFrameworkProvider, wrapperVersionProvider, builderProvider );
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
			// HeaderedRequestBuilder.build reads localeInfo for the X-VUNGLE-LANGUAGE and
			// X-VUNGLE-TIMEZONE headers and appInfo for X-VUNGLE-BUNDLE-ID.
			adreportrequestbuilder.localeInfo = localeInfoProvider.get();
			adreportrequestbuilder.appInfo = appInfoProvider.get();
			// buildReport prefixes baseUrl to "reportAd".
			adreportrequestbuilder.baseUrl = baseUrlProvider.get();
			// These two make up the User-Agent, which the builder caches after its first build, so
			// values set later are not picked up. With framework none and version v it is
			// VungleDroid/4.0.2;/v, and with none and an empty version it is just
			// VungleDroid/4.0.2.
			adreportrequestbuilder.wrapperFramework = wrapperFrameworkProvider.get();
			adreportrequestbuilder.wrapperVersion = wrapperVersionProvider.get();
			// This is the payload builder that getAdBuilder returns, so buildReport uses it to
			// make the JSON body.
			adreportrequestbuilder.builder = builderProvider.get();
			return;
		}
	}
}
