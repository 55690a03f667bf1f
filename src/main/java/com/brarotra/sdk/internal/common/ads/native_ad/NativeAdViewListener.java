/*
 * Implements three platform view hooks and funnels them into one onAttached call. The layout hooks
 * pass the event on only when the view has a window token, that is, when it is attached. Nothing
 * here limits how often onAttached runs, and the layout hooks fire on every layout.
 */
package com.brarotra.sdk.internal.common.ads.native_ad;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells its callback when the ad's view is attached to a window, by whichever hook the platform
 * version offers: attach state, layout changes or global layout.
 */
public class NativeAdViewListener implements View.OnAttachStateChangeListener, View.OnLayoutChangeListener,
        ViewTreeObserver.OnGlobalLayoutListener {

    private final View view;
    private final NativeAdViewCallback callback;

    public NativeAdViewListener(View view, NativeAdViewCallback callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        callback.onAttached(v);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        // Only the attach counts as an impression.
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (v.getWindowToken() != null) {
            callback.onAttached(v);
        }
    }

    @Override
    public void onGlobalLayout() {
        // Uses the stored view because this hook has no view argument.
        if (view.getWindowToken() != null) {
            callback.onAttached(view);
        }
    }
}
