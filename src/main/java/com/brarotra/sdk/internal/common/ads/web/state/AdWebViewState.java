package com.brarotra.sdk.internal.common.ads.web.state;

/** The type of AdWebViewListener.onWebViewStateChanged's state, which no view reports. */
public enum AdWebViewState {
}
