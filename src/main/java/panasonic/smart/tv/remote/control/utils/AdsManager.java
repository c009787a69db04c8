/*
 * Loads and shows full-screen interstitial and app-open ads through the Google Mobile Ads SDK, and
 * answers premium status from a BillingProcessor. init must run first: it stores the context and
 * creates the billing processor, and the ad loaders, showAds and the broadcasts all use that
 * context. Ad loads are reported by package-local ADS_LOADED and OPEN_ADS_LOADED broadcasts, and
 * billing events by BILLING_INIT, CHECK_PREMIUM and CLOSE_PREMIUM. Each loaded ad is shown once
 * and then dropped, so another load is needed before the next show.
 */
package panasonic.smart.tv.remote.control.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.PurchaseInfo;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdsManager implements BillingProcessor.IBillingHandler {
    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile AdsManager instance = null;

    private InterstitialAd mInterstitialAd;
    private Context context;

    public boolean premiumOfferWasShown = false;
    public boolean adsIsReady = false;
    public boolean premiumOfferWasClosed = false;

    private BillingProcessor bp;

    public boolean needReloadAds = false;

    public boolean adsLoaded = false;
    public boolean openAppLoaded = false;
    public boolean appOpenComplected = false;
    public static long adsInterval = 0;

    private AppOpenAd appOpenAd;

    public static AdsManager getInstance() {
        if (instance == null) {
            synchronized (AdsManager.class) {
                if (instance == null) instance = new AdsManager();
            }
        }
        return instance;
    }

    /**
     * Also replaces the stored context; bp.initialize starts the billing connection, and
     * onBillingInitialized broadcasts BILLING_INIT when it is ready.
     */
    public void init(Context context) {
        this.context = context;
        bp = new BillingProcessor(context, null, this);
        bp.initialize();
    }

    public void initIntersitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(context,"ca-app-pub-0000000000000000/0000000000", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        adsLoaded = true;
                        sendLoaded("ADS_LOADED");
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                            @Override
                            public void onAdDismissedFullScreenContent() {}

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {}

                            // The ad is dropped once it is displayed, so the next showAds starts a
                            // new load instead of showing it again.
                            @Override
                            public void onAdShowedFullScreenContent() {
                                mInterstitialAd = null;
                            }
                        });
                        // A showAds call made while no ad was loaded set needShowAds, so the ad is
                        // shown as soon as it arrives; the cast requires the init context to be an
                        // Activity.
                        if (needShowAds) {
                            needShowAds = false;
                            mInterstitialAd.show((Activity)context);
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // needShowAds stays set after a failed load, so the next successful load
                        // shows its ad at once.
                        mInterstitialAd = null;
                    }
                });
    }

    public void loadAppOpen() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AppOpenAd.load(context, "ca-app-pub-0000000000000000/0000000000", adRequest,
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        openAppLoaded = true;
                        sendLoaded("OPEN_ADS_LOADED");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        appOpenAd = null;
                    }
                });
    }

    /**
     * Does nothing until loadAppOpen has succeeded; once the ad appears it is cleared and
     * openAppLoaded is reset, so each load is shown at most once.
     */
    public void showAppOpen(Activity activity) {
        if (appOpenAd == null) return;
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                appOpenAd = null;
                openAppLoaded = false;
            }
        });
        appOpenAd.show(activity);
    }

    /**
     * setPackage limits delivery to this app; any failure, such as a null context before init, is
     * ignored.
     */
    private void sendLoaded(String action) {
        try {
            context.sendBroadcast(new Intent(action).setPackage(context.getPackageName()));
        } catch (Exception exception) {}
    }

    public boolean needShowAds = false;

    /**
     * Shows the loaded interstitial, or starts a load and flags it to be shown when onAdLoaded
     * runs.
     */
    public void showAds() {
        if (mInterstitialAd != null)
            mInterstitialAd.show((Activity)context);
        else {
            needShowAds = true;
            initIntersitial();
        }
    }

    /**
     * Creates the billing processor from the given context if init has not run. Returns true when
     * any of the three subscription ids is active, the isLifetimePremium preference is set, or the
     * lifetime product is purchased; the purchase check runs only when the others are all false.
     */
    public boolean isPremium(Context context) {
        if (bp == null) init(context);
        boolean isSubscribed = bp.isSubscribed("com.sensustech.smarttvcast.1month") ||
                bp.isSubscribed("com.sensustech.smarttvcast.1year") ||
                bp.isSubscribed("com.sensustech.smarttvcast.1yearmore") ||
                AppPreferences.getInstance(context).getBoolean("isLifetimePremium");

        if (!isSubscribed && bp != null && bp.isPurchased("com.sensustech.smarttvcast.lifetime")) isSubscribed = true;
        return isSubscribed;
    }

    public void makeSubscription(Activity activity, String id) {
        if (bp != null) {
            bp.subscribe(activity, id);
        }
    }

    public void makePurchase(Activity activity, String id) {
        if (bp != null) {
            bp.purchase(activity, id);
        }
    }

    /**
     * Sent as an implicit broadcast without setPackage, unlike sendLoaded; skipped when init has
     * not stored a context.
     */
    public void checkPremium() {
        try {
            if (context != null) {
                context.sendBroadcast(new Intent("CHECK_PREMIUM"));
            }
        } catch (Exception exception) {}
    }

    public void closePremium() {
        try {
            if (context != null) {
                context.sendBroadcast(new Intent("CLOSE_PREMIUM"));
            }
        } catch (Exception exception) {}
    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {}

    @Override
    public void onBillingInitialized() {
        if (bp != null) {
            try {
                if (context != null) {
                    context.sendBroadcast(new Intent("BILLING_INIT"));
                }
            } catch (Exception exception) {}
        }
    }

    @Override
    public void onProductPurchased(String productId, PurchaseInfo details) {
        // The lifetime purchase is also stored in preferences so the preference check in isPremium
        // reports it; CHECK_PREMIUM is sent before CLOSE_PREMIUM.
        if (productId.equals("com.sensustech.smarttvcast.lifetime"))
            AppPreferences.getInstance(context).saveData("isLifetimePremium", true);
        checkPremium();
        closePremium();
    }

    @Override
    public void onPurchaseHistoryRestored() {
        checkPremium();
    }

    public BillingProcessor getBP() {
        return bp;
    }
}
