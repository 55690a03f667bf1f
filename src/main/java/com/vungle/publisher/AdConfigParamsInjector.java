/*
 * Fills the appConfig field of AdConfigRequest.AdConfigParams objects from an AppConfig provider,
 * during the injectMembers step that the params factory runs on each new instance.
 */
package com.vungle.publisher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final  class AdConfigParamsInjector
    implements MembersInjector
{
	private final Provider<AppConfig> appConfigProvider;

	private AdConfigParamsInjector( Provider<AppConfig> appConfigProvider )
	{
		assert appConfigProvider != null;
		this.appConfigProvider = appConfigProvider;
	}

	public static MembersInjector<AdConfigRequest.AdConfigParams> create( Provider<AppConfig> appConfigProvider )
	{
		return new AdConfigParamsInjector( appConfigProvider );
	}

	public final void injectMembers( Object obj )
	{
		Request.RequestBuilder adconfigparams = (AdConfigRequest.AdConfigParams)obj;
		// A null argument passes the cast unchanged, so it is caught here instead of failing on
		// the field write.
		if ( adconfigparams == null )
		{
			throw new NullPointerException( "Cannot inject members into a null reference" );
		} else
		{
			adconfigparams.appConfig = appConfigProvider.get();
			return;
		}
	}
}
