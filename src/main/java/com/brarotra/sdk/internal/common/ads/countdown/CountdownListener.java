/*
 * Callbacks a countdown view sends its owner when it finishes or is closed.
 */
package com.brarotra.sdk.internal.common.ads.countdown;

/** What a CountdownView reports: the countdown's end and the click on its close. */
public interface CountdownListener {
	void onCountdownComplete();

	void onCloseClicked();
}
