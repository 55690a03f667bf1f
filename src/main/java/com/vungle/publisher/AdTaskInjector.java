/*
 * Fills an AdTask when its factory creates one, giving it a Session provider, a resolved
 * AdConfigParams object and deferred access to a Tracker and a SessionTask.
 */
package com.vungle.publisher;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Injects AdTask. tracker and sessionTask are passed through DoubleCheck.lazy rather than resolved
 * with get() here.
 */
public final  class AdTaskInjector
    implements MembersInjector
{
	private final Provider<Session> sessionProvider;
	private final Provider<AdConfigRequest.AdConfigParams> configParamsProvider;
	private final Provider<Tracker> trackerProvider;
	private final Provider<SessionTask> sessionTaskProvider;

	private AdTaskInjector( Provider<Session> sessionProvider, Provider<AdConfigRequest.AdConfigParams> configParamsProvider, Provider<Tracker> trackerProvider, Provider<SessionTask> sessionTaskProvider )
	{
		assert sessionProvider != null;
		this.sessionProvider = sessionProvider;
		assert configParamsProvider != null;
		this.configParamsProvider = configParamsProvider;
		assert trackerProvider != null;
		this.trackerProvider = trackerProvider;
		assert sessionTaskProvider != null;
		this.sessionTaskProvider = sessionTaskProvider;
	}

	public static MembersInjector<AdTask> create( Provider<Session> sessionProvider, Provider<AdConfigRequest.AdConfigParams> configParamsProvider, Provider<Tracker> trackerProvider, Provider<SessionTask> sessionTaskProvider )
	{
		return new AdTaskInjector( sessionProvider, configParamsProvider, trackerProvider, sessionTaskProvider );
	}

	public final void injectMembers( Object obj )
	{
		AdTask adtask = (AdTask)obj;
		if ( adtask == null )
		{
			throw new NullPointerException( "Cannot inject members into a null reference" );
		} else
		{
			// The provider itself is stored, so AdTask can obtain a Session each time it asks
			// instead of holding one from injection time.
			adtask.sessionProvider = sessionProvider;
			// Resolved now, once per AdTask, unlike the fields around it.
			adtask.configParams = configParamsProvider.get();
			// A Lazy from DoubleCheck calls the provider on its first get() and returns that
			// cached result afterwards, so the task sees one Tracker for its lifetime and none is
			// created if it is never asked for.
			adtask.tracker = DoubleCheck.lazy( trackerProvider );
			adtask.sessionTask = DoubleCheck.lazy( sessionTaskProvider );
			return;
		}
	}
}
