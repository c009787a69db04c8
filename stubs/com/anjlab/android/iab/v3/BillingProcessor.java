/*
 * Stand-in for the com.anjlab.android.iab.v3 billing library (a billing service, not rebuilt
 * here): called members only. It answers unpaid: purchase and subscribe grant nothing, and a
 * product counts as owned only after a test calls markOwned.
 */
package com.anjlab.android.iab.v3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class BillingProcessor {

    private static final Set<String> owned = new HashSet<>();

    private final IBillingHandler handler;

    public interface IBillingHandler {
        void onProductPurchased(String productId, PurchaseInfo details);

        void onPurchaseHistoryRestored();

        void onBillingError(int errorCode, Throwable error);

        void onBillingInitialized();
    }

    /**
     * Context and license key go unused here, while the library binds to Google Play billing and
     * checks purchase signatures with the key.
     */
    public BillingProcessor(Context context, String licenseKey, IBillingHandler handler) {
        this.handler = handler;
    }

    public void initialize() {
        new Handler(Looper.getMainLooper()).post(handler::onBillingInitialized);
    }

    public boolean isPurchased(String productId) {
        return owned.contains(productId);
    }

    public boolean isSubscribed(String productId) {
        return owned.contains(productId);
    }

    /** No store here: nothing is bought. */
    public boolean purchase(Activity activity, String productId) {
        return false;
    }

    /** No store here: nothing is subscribed. */
    public boolean subscribe(Activity activity, String productId) {
        return false;
    }

    /** For tests only: the product counts as owned from now on (null clears all). */
    public static void markOwned(String productId) {
        if (productId == null) {
            owned.clear();
        } else {
            owned.add(productId);
        }
    }
}
