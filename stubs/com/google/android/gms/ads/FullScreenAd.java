/*
 * Stand-in for Google Mobile Ads (an ad service, not rebuilt here): called members only. A load
 * answers on the main thread with a loaded ad; show marks it shown and runs the full-screen
 * callbacks. Nothing goes to the network.
 */
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** What the stand-in's interstitial and app-open ads share: loading, showing and their log. */
public abstract class FullScreenAd {

    /** Each ad shown, in order, for tests to read. */
    public static final java.util.List<FullScreenAd> shown = new java.util.ArrayList<>();

    private FullScreenContentCallback callback;

    protected static <T extends FullScreenAd> void answer(AdLoadCallback<T> callback, T ad) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(ad));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * Both callbacks fire at once, inside this call; a real ad reports dismissal only when the
     * user closes it.
     */
    public void show(Activity activity) {
        shown.add(this);
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        }
    }
}
