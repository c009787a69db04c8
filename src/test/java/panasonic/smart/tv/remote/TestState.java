/*
 * Sets each named class's static field to null through reflection, then clears the ad, billing, IR
 * and screen capture records. Any test that calls reset() first therefore sees no singleton or
 * record left by another test.
 */
package panasonic.smart.tv.remote;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.google.android.gms.ads.FullScreenAd;

import java.lang.reflect.Field;

/**
 * Robolectric keeps static state between tests: this clears the app's singletons and the
 * stand-ins' logs, so each test starts as a fresh install would.
 */
public final class TestState {

    private TestState() {
    }

    public static void reset() {
        clear("panasonic.smart.tv.remote.control.utils.AdsManager", "instance");
        clear("panasonic.smart.tv.remote.control.utils.AppPreferences", "instance");
        clear("com.google.android.ump.UserMessagingPlatform", "consentInformation");
        clear("panasonic.smart.tv.remote.control.manager.AndroidTVManager", "instance");
        clear("com.connectsdk.discovery.DiscoveryManager", "instance");
        clear("com.google.firebase.analytics.FirebaseAnalytics", "instance");
        clear("com.google.firebase.remoteconfig.FirebaseRemoteConfig", "instance");
        clear("com.zennolor.tv.screen.mirroring.utils.StreamingManager", "instance");
        clear("com.zennolor.tv.screen.mirroring.utils.SamsungWebSocket", "instance");
        FullScreenAd.shown.clear();
        BillingProcessor.markOwned(null);
        ShadowConsumerIrManager.reset();
        ScreenCapture.reset();
    }

    /**
     * Setting null on a static field needs no instance. A missing class or field throws
     * AssertionError, so a renamed singleton field fails every test that resets.
     */
    private static void clear(String type, String field) {
        try {
            Field f = Class.forName(type).getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
