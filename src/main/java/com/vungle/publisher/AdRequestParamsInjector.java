package com.vungle.publisher;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects AdRequestParams. The target is cast before the null check, so a wrong type fails with
 * ClassCastException.
 */
public final  class AdRequestParamsInjector
    implements MembersInjector
{
	private final Provider<AppConfig> appConfigProvider;
	private final Provider<String> stringProvider;
	private final Provider<SessionInfo.SessionInfoBuilder> sessionInfoBuilderProvider;
	private final Provider<AdRequest> adRequestProvider;

	private AdRequestParamsInjector( Provider<AppConfig> provider, Provider<String> provider1, Provider<SessionInfo.SessionInfoBuilder> provider2, Provider<AdRequest> provider3 )
	{
		assert provider != null;
		appConfigProvider = provider;
		assert provider1 != null;
		stringProvider = provider1;
		assert provider2 != null;
		sessionInfoBuilderProvider = provider2;
		assert provider3 != null;
		adRequestProvider = provider3;
	}

	public static MembersInjector<AdRequest.AdRequestParams> create( Provider<AppConfig> provider, Provider<String> provider1, Provider<SessionInfo.SessionInfoBuilder> provider2, Provider<AdRequest> provider3 )
	{
		return new AdRequestParamsInjector( provider, provider1, provider2, provider3 );
	}

	public final void injectMembers( Object obj )
	{
		AdRequest.AdRequestParams adrequestparams = (AdRequest.AdRequestParams)obj;
		if ( adrequestparams == null )
		{
			throw new NullPointerException( "Cannot inject members into a null reference" );
		} else
		{
			// baseUrl comes from the only String provider, so it is bound by type alone.
			adrequestparams.appConfig = appConfigProvider.get();
			adrequestparams.baseUrl = stringProvider.get();
			adrequestparams.sessionInfoBuilder = sessionInfoBuilderProvider.get();
			// The provider itself is kept rather than one AdRequest, so each later call to it can
			// yield another request.
			adrequestparams.requestProvider = adRequestProvider;
			return;
		}
	}
}
