/*
 * Shared base for native ad controllers. It binds an ad view so that attach and click events
 * become impression and click reports, and it fetches and caches the icon and cover images.
 * bindView installs a view listener suited to the API level and records it in a static map keyed
 * by view, so any controller's unbindView can find and remove it. loadAssets starts image loads
 * for the enabled assets. It reports the ad loaded once every enabled bitmap is present, or
 * reports an error on a failure. displayIcon and displayImage reuse cached bitmaps and otherwise
 * load the image on demand.
 */
package com.brarotra.sdk.internal.common.ads.native_ad.controller.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import com.brarotra.sdk.internal.common.ads.native_ad.NativeAdViewCallback;
import com.brarotra.sdk.internal.common.ads.native_ad.NativeAdViewListener;
import com.brarotra.sdk.internal.common.ads.native_ad.controller.NativeAdController;
import com.brarotra.sdk.internal.common.ads.native_ad.controller.NativeAdListener;
import com.brarotra.sdk.internal.util.Logger2;
import com.brarotra.sdk.internal.image.ImageLoadListener;
import com.brarotra.sdk.internal.image.ImageLoader;
import com.brarotra.sdk.internal.server.request.impl.data.ad.BaseAdData;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseNativeAdController<T extends BaseAdData> extends NativeAdController<T> {

    /**
     * The view currently bound; attach events give an impression only for this view.
     */
    private View adView = null;
    NativeAdViewListener viewListener = null;
    /**
     * Static and keyed by view, so it spans all controllers; each view maps to the last listener
     * bound to it.
     */
    private static Map<View, NativeAdViewListener> adViewListeners = new HashMap<View, NativeAdViewListener>();

    public BaseNativeAdController(T adData, NativeAdListener adListener) {
        super(adData, adListener);
    }

    /**
     * Decide which assets loadAssets fetches and waits for, so they must be set before loading.
     */
    private boolean iconEnabled = true;
    private boolean coverEnabled = true;

    @Override
    public final void setIconEnabled(boolean iconEnabled) {
        this.iconEnabled = iconEnabled;
    }

    @Override
    public final void setCoverEnabled(boolean coverEnabled) {
        this.coverEnabled = coverEnabled;
    }

    private Bitmap iconBitmap = null;
    private Bitmap coverBitmap = null;

    @Override
    public final Bitmap getIcon() {
        return iconBitmap;
    }

    @Override
    public final Bitmap getCoverImage() {
        return coverBitmap;
    }

    @Override
    public void onPause() { }

    @Override
    public void bindView(final View view) {
        // Clears any earlier binding of this view, including one made by another controller, so
        // listeners never stack on one view.
        unbindView(view);

        viewListener = new NativeAdViewListener(view, new NativeAdViewCallback() {
            @Override
            public void onAttached(View v) {
                // A view unbound or replaced since this listener was made no longer matches
                // adView, so its attach events give no impression.
                if (adView == v) {
                    onViewAttached(v.getContext());
                    notifyImpression();
                }
            }
        });

        // Attach-state listeners exist from API 12 and layout-change listeners from API 11; older
        // devices fall back to the global layout listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
            view.addOnAttachStateChangeListener(viewListener);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            view.addOnLayoutChangeListener(viewListener);
        } else {
            view.getViewTreeObserver().addOnGlobalLayoutListener(viewListener);
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v.getContext());
                notifyClick();
            }
        });
        this.adView = view;

        adViewListeners.put(view, viewListener);
    }

    /**
     * Called when view is clicked by user
     * @param context - current context
     */
    protected abstract void onViewClicked(Context context);

    /**
     * Called when the bound view is attached
     * @param context - current context
     */
    protected abstract void onViewAttached(Context context);

    @Override
    public void unbindView(View view) {
        NativeAdViewListener currentViewListener = adViewListeners.get(view);

        // adView is cleared even when the given view is not the bound one, so unbinding any view
        // stops impressions for the current one.
        this.adView = null;

        view.setOnClickListener(null);
        if (currentViewListener != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
                view.removeOnAttachStateChangeListener(currentViewListener);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                view.removeOnLayoutChangeListener(currentViewListener);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(currentViewListener);
            } else {
                view.getViewTreeObserver().removeGlobalOnLayoutListener(currentViewListener);
            }
            adViewListeners.remove(view);
        }
    }

    @Override
    public final void displayImage(final ImageView imageView) {
        if (imageView == null) {
            Logger2.log("displayImage: imageView is null!", true);
            return;
        }

        // A bitmap cached by loadAssets or an earlier call is reused. Otherwise the image is
        // loaded and cached on success, and a failure leaves the view unchanged.
        if (coverBitmap != null) {
            imageView.setImageBitmap(coverBitmap);
        } else {
            ImageLoader.getInstance(imageView.getContext()).load(getCoverImageUrl(), new ImageLoadListener() {
                @Override
                public void onLoaded(Bitmap bitmap) {
                    coverBitmap = bitmap;
                    imageView.setImageBitmap(coverBitmap);
                }

                @Override
                public void onError(String error) {
                    // Do nothing
                }
            });
        }
    }

    @Override
    public final void displayIcon(final ImageView imageView) {
        if (imageView == null) {
            Logger2.log("displayIcon: imageView is null!", true);
            return;
        }

        if (iconBitmap != null) {
            imageView.setImageBitmap(iconBitmap);
        } else {
            ImageLoader.getInstance(imageView.getContext()).load(getIconUrl(), new ImageLoadListener() {
                @Override
                public void onLoaded(Bitmap bitmap) {
                    iconBitmap = bitmap;
                    imageView.setImageBitmap(iconBitmap);
                }

                @Override
                public void onError(String error) {
                }
            });
        }
    }

    /**
     * Example: with the icon on and the cover off, only the icon is fetched, and its success calls
     * checkAllLoaded, which reports loaded. With both off, no fetch starts and loaded is reported
     * at once.
     */
    final void loadAssets(Context context) {
        boolean listenerNotified = false;
        // Reset so a new load can report a failure again.
        failed = false;

        if (iconEnabled) {
            listenerNotified = true;
            onIconLoading();

            ImageLoader.getInstance(context).load(getIconUrl(), new ImageLoadListener() {
                @Override
                public void onLoaded(Bitmap bitmap) {
                    onIconLoaded();
                    iconBitmap = bitmap;
                    checkAllLoaded();
                }

                @Override
                public void onError(String error) {
                    onIconFailed();
                    synchronized (this) {
                        // The first failure reports onLoadError; a later failure finds failed
                        // already set and reports nothing.
                        if (!failed) {
                            failed = true;
                            onLoadError(error);
                        }
                    }
                }
            });
        }
        if (coverEnabled) {
            listenerNotified = true;
            onCoverLoading();

            ImageLoader.getInstance(context).load(getCoverImageUrl(), new ImageLoadListener() {
                @Override
                public void onLoaded(Bitmap bitmap) {
                    onCoverLoaded();
                    coverBitmap = bitmap;
                    checkAllLoaded();
                }

                @Override
                public void onError(String error) {
                    onCoverFailed();
                    synchronized (this) {
                        if (!failed) {
                            failed = true;
                            onLoadError(error);
                        }
                    }
                }
            });
        }
        // Nothing to load: report the ad as loaded at once
        if (!listenerNotified)
            notifyAdLoaded();
    }

    private Boolean failed = false;
    /**
     * Called after each successful image. With both assets enabled, the first success finds the
     * other bitmap still null and waits, and the second success reports loaded.
     */
    private void checkAllLoaded() {
        boolean result = true;

        if (iconEnabled && iconBitmap == null)
            result = false;
        if (coverEnabled && coverBitmap == null)
            result = false;

        if (result) {
            notifyAdLoaded();
        }
    }
}
