/*
 * Stand-in for Google Mobile Ads (an ad service, not rebuilt here): called members only. A load
 * answers on the main thread with a loaded ad; show marks it shown and runs the full-screen
 * callbacks. Nothing goes to the network.
 */
package com.google.android.gms.ads.appopen;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public class AppOpenAd extends FullScreenAd {

    /**
     * Always delivers a loaded ad, whatever the ad unit ID; the real load can fail.
     */
    public static void load(Context context, String adUnitId, AdRequest request,
                            AppOpenAdLoadCallback callback) {
        answer(callback, new AppOpenAd());
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
