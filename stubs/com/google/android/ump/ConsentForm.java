/*
 * Stand-in for Google's User Messaging Platform (a consent service, not rebuilt here): called
 * members only. Consent is gathered at once, with no form to show, and from then on ads may be
 * requested. Nothing goes to the network.
 */
package com.google.android.ump;

public interface ConsentForm {

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
