/*
 * Stand-in for Google's User Messaging Platform (a consent service, not rebuilt here): called
 * members only. Consent is gathered at once, with no form to show, and from then on ads may be
 * requested. Nothing goes to the network.
 */
package com.google.android.ump;

import android.app.Activity;

public class ConsentInformation {

    private boolean gathered;

    ConsentInformation() {
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    /**
     * Succeeds inside this call and never reaches onFailure; the real update is asynchronous and
     * can fail.
     */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
                                         OnConsentInfoUpdateSuccessListener onSuccess,
                                         OnConsentInfoUpdateFailureListener onFailure) {
        gathered = true;
        onSuccess.onConsentInfoUpdateSuccess();
    }

    public boolean canRequestAds() {
        return gathered;
    }
}
