/*
 * Fills AdRequest.AdRequestParams with its app config, base URL and session info builder, each
 * resolved once when injectMembers runs, plus the AdRequest provider itself.
 */
package com.vungle.publisher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final  class AdRequestParamsInjector
    implements MembersInjector
{
	private final Provider<AppConfig> appConfigProvider;
	private final Provider<String> baseUrlProvider;
	private final Provider<SessionInfo.SessionInfoBuilder> sessionInfoBuilderProvider;
	private final Provider<AdRequest> adRequestProvider;

	private AdRequestParamsInjector( Provider<AppConfig> appConfigProvider, Provider<String> baseUrlProvider, Provider<SessionInfo.SessionInfoBuilder> sessionInfoBuilderProvider, Provider<AdRequest> adRequestProvider )
	{
		assert appConfigProvider != null;
		this.appConfigProvider = appConfigProvider;
		assert baseUrlProvider != null;
		this.baseUrlProvider = baseUrlProvider;
		assert sessionInfoBuilderProvider != null;
		this.sessionInfoBuilderProvider = sessionInfoBuilderProvider;
		assert adRequestProvider != null;
		this.adRequestProvider = adRequestProvider;
	}

	public static MembersInjector<AdRequest.AdRequestParams> create( Provider<AppConfig> appConfigProvider, Provider<String> baseUrlProvider, Provider<SessionInfo.SessionInfoBuilder> sessionInfoBuilderProvider, Provider<AdRequest> adRequestProvider )
	{
		return new AdRequestParamsInjector( appConfigProvider, baseUrlProvider, sessionInfoBuilderProvider, adRequestProvider );
	}

	public final void injectMembers( Object obj )
	{
		AdRequest.AdRequestParams adrequestparams = (AdRequest.AdRequestParams)obj;
		// A null argument passes the cast, so it is rejected here with a NullPointerException
		// before any field is written.
		if ( adrequestparams == null )
		{
			throw new NullPointerException( "Cannot inject members into a null reference" );
		} else
		{
			adrequestparams.appConfig = appConfigProvider.get();
			// baseUrl and the session info builder are fixed per params object; a later change in
			// what the providers return does not reach an already injected object.
			adrequestparams.baseUrl = baseUrlProvider.get();
			adrequestparams.sessionInfoBuilder = sessionInfoBuilderProvider.get();
			// The provider is stored instead of one resolved AdRequest, so the params object can
			// obtain a request each time it builds one instead of reusing a single instance.
			adrequestparams.requestProvider = adRequestProvider;
			return;
		}
	}
}
