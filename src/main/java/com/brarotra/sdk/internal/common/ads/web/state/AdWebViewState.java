package com.brarotra.sdk.internal.common.ads.web.state;

/** Where the ad's page stands: loading, loaded, or failed to load. */
public enum AdWebViewState {
    LOADING,
    LOADED,
    FAILED
}
