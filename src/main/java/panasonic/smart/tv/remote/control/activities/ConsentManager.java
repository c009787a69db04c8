/*
 * Wraps the User Messaging Platform's ConsentInformation for one activity. gatherConsent first
 * asks for fresh consent information and, only when that succeeds, loads and shows the form if one
 * is required. The listener hears once, from whichever step ends the chain.
 */
package panasonic.smart.tv.remote.control.activities;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Asks the consent service whether ads may be requested, showing its form where one is needed.
 */
public class ConsentManager {

    private final Activity activity;
    private final ConsentInformation consentInformation;

    public interface OnConsentGatheringCompleteListener {
        /** Called once, with the form's error or null. */
        void consentGatheringComplete(FormError error);
    }

    public ConsentManager(Activity activity) {
        this.activity = activity;
        this.consentInformation = UserMessagingPlatform.getConsentInformation(activity);
    }

    public void gatherConsent(OnConsentGatheringCompleteListener listener) {
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
        // If the update fails, the listener gets the update's error at once and no form is loaded.
        consentInformation.requestConsentInfoUpdate(activity, params,
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity,
                        listener::consentGatheringComplete),
                listener::consentGatheringComplete);
    }

    /**
     * Reads the state the consent information holds at the moment of the call, whether or not
     * gatherConsent has finished.
     */
    public boolean canRequestAds() {
        return consentInformation.canRequestAds();
    }
}
