/*
 * Exercises AdsManager from MainActivity: loading ads as the activity comes up, the premium row of
 * the settings list, showing interstitials, and which purchases make the user premium. Each test
 * resets TestState and creates MainActivity only through onCreate. The tests then move it on
 * themselves, so they can check state before and after start and resume. Broadcasts are read back
 * from the application, keeping only those addressed to this app's package.
 */
package panasonic.smart.tv.remote.control.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.zennolor.tv.screen.mirroring.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import panasonic.smart.tv.remote.TestState;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import panasonic.smart.tv.remote.R;

@RunWith(RobolectricTestRunner.class)
public class AdsAndPremiumTest {

    /**
     * Product id of the lifetime purchase; starting a purchase of it is not enough, only ownership
     * or the purchase callback makes isPremium true.
     */
    private static final String LIFETIME = "com.sensustech.smarttvcast.lifetime";

    /**
     * Settings row titles by position; index 0 goes unused because row 0 is checked against the
     * premium string.
     */
    private static final int[] TITLES = {
            R.string.s1, R.string.s2, R.string.s3, R.string.s4, R.string.s5, R.string.s6};

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() {
        TestState.reset();
        controller = Robolectric.buildActivity(MainActivity.class).create();
        activity = controller.get();
    }

    /**
     * Keeps, in send order, only broadcasts whose package is this app's, so the load notices can
     * be checked by name and order.
     */
    private List<String> sentToThisApp() {
        List<String> actions = new ArrayList<>();
        for (Intent intent : shadowOf(activity.getApplication()).getBroadcastIntents()) {
            if (activity.getPackageName().equals(intent.getPackage())) {
                actions.add(intent.getAction());
            }
        }
        return actions;
    }

    @Test
    public void settingsListShowsItsRowsAndDropsPremiumOnceAdsLoaded() {
        AdsManager ads = AdsManager.getInstance();
        assertFalse(ads.adsLoaded);
        // adsLoaded is false after create and true once start, resume and an idle have run, with
        // ADS_LOADED sent before OPEN_ADS_LOADED.
        controller.start().resume().visible();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ads.adsLoaded);
        assertTrue(ads.openAppLoaded);
        assertEquals(List.of("ADS_LOADED", "OPEN_ADS_LOADED"), sentToThisApp());

        activity.findViewById(R.id.settings).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recycler_settings);
        // Laid out by hand so RecyclerView creates all six rows; row 0, the premium row, is GONE
        // once ads have loaded.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(6, list.getChildCount());
        assertEquals(View.GONE, list.getChildAt(0).getVisibility());
        // Icons for rows 1 to 5 at index row − 1; the last two rows share settings_i_share.
        int[] icons = {R.drawable.settings_i_connect, R.drawable.settings_i_restore,
                R.drawable.settings_i_contact, R.drawable.settings_i_share, R.drawable.settings_i_share};
        for (int row = 1; row < 6; row++) {
            View item = list.getChildAt(row);
            assertEquals(activity.getString(TITLES[row]),
                    ((TextView) item.findViewById(R.id.tv_name)).getText().toString());
            assertEquals(icons[row - 1], shadowOf(((ImageView) item.findViewById(R.id.image))
                    .getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void premiumRowStaysWhileNoAdHasLoaded() {
        controller.start().resume().visible();
        // Set back to false after resume, so the list is built as if no ad had loaded and row 0
        // shows premium.
        AdsManager.getInstance().adsLoaded = false;
        activity.findViewById(R.id.settings).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recycler_settings);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(View.VISIBLE, list.getChildAt(0).getVisibility());
        assertEquals(activity.getString(R.string.premium),
                ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void showAdsShowsTheLoadedInterstitialThenLoadsAndShowsAnother() {
        controller.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // The first call shows the interstitial loaded during resume.
        AdsManager.getInstance().showAds();
        assertEquals(1, FullScreenAd.shown.size());
        assertTrue(FullScreenAd.shown.get(0) instanceof InterstitialAd);

        // the shown ad is used up: the next call loads one and shows it once it has loaded
        AdsManager.getInstance().showAds();
        // A second call right away shows nothing yet; one looper idle lets a new interstitial load
        // and show, and needShowAds ends false.
        assertEquals(1, FullScreenAd.shown.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, FullScreenAd.shown.size());
        assertFalse(AdsManager.getInstance().needShowAds);
    }

    @Test
    public void premiumOnlyForAnOwnedLifetimePurchase() {
        AdsManager ads = AdsManager.getInstance();
        // Neither a purchase flow nor a subscription flow makes the user premium.
        assertFalse(ads.isPremium(activity));
        ads.makePurchase(activity, LIFETIME);
        ads.makeSubscription(activity, "com.sensustech.smarttvcast.1month");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ads.isPremium(activity));

        BillingProcessor.markOwned(LIFETIME);
        assertTrue(ads.isPremium(activity));
        // After markOwned(null), onProductPurchased for the lifetime id stores isLifetimePremium,
        // and isPremium stays true.
        BillingProcessor.markOwned(null);
        ads.onProductPurchased(LIFETIME, null);
        assertTrue(AppPreferences.getInstance(activity).getBoolean("isLifetimePremium"));
        assertTrue(ads.isPremium(activity));
    }
}
