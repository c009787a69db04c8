/*
 * Stand-in for Google Mobile Ads (an ad service, not rebuilt here): called members only. A load
 * answers on the main thread with a loaded ad; show marks it shown and runs the full-screen
 * callbacks. Nothing goes to the network.
 */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
