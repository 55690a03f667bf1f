package com.vungle.publisher;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects AdTask. tracker and sessionTask are passed through dagger.a.b.b rather than resolved
 * with get() here.
 */
public final  class AdTaskInjector
    implements MembersInjector
{
	private final Provider<Session> sessionProvider;
	private final Provider<AdConfigRequest.AdConfigParams> paramsProvider;
	private final Provider<Tracker> trackerProvider;
	private final Provider<SessionTask> taskProvider;

	private AdTaskInjector( Provider<Session> provider, Provider<AdConfigRequest.AdConfigParams> provider1, Provider<Tracker> provider2, Provider<SessionTask> provider3 )
	{
		assert provider != null;
		sessionProvider = provider;
		assert provider1 != null;
		paramsProvider = provider1;
		assert provider2 != null;
		trackerProvider = provider2;
		assert provider3 != null;
		taskProvider = provider3;
	}

	public static MembersInjector<AdTask> create( Provider<Session> provider, Provider<AdConfigRequest.AdConfigParams> provider1, Provider<Tracker> provider2, Provider<SessionTask> provider3 )
	{
		return new AdTaskInjector( provider, provider1, provider2, provider3 );
	}

	public final void injectMembers( Object obj )
	{
		AdTask adtask = (AdTask)obj;
		if ( adtask == null )
		{
			throw new NullPointerException( "Cannot inject members into a null reference" );
		} else
		{
			// The Provider itself is stored, so the task can obtain sessions later and more than
			// once.
			adtask.sessionProvider = sessionProvider;
			// configParams is resolved once, at injection time, and kept for the task's life.
			adtask.configParams = paramsProvider.get();
			adtask.tracker = dagger.a.b.b( trackerProvider );
			adtask.sessionTask = dagger.a.b.b( taskProvider );
			return;
		}
	}
}
