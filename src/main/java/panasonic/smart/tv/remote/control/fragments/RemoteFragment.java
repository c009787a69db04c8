/*
 * Shows a TV remote screen where every button except premium sends one Android key code through
 * the AndroidTVManager singleton and then adds to a stored click total that regularly triggers a
 * consent check and an ad. When the view is created, it also starts an asynchronous review-info
 * request and a ten-second timer. If the stored rated flag is still false when the timer ends, a
 * dialog asks whether the remote works. The dialog's never-rate button stores the flag and
 * launches the in-app review flow with the prefetched review info. The timer lives as long as the
 * view: onCreateView starts it and onDestroyView cancels it.
 */
package panasonic.smart.tv.remote.control.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.HapticFeedbackConstants;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import panasonic.smart.tv.remote.R;
import panasonic.smart.tv.remote.control.activities.ConsentManager;
import panasonic.smart.tv.remote.control.manager.AndroidTVManager;
import panasonic.smart.tv.remote.control.utils.AdsManager;
import panasonic.smart.tv.remote.control.utils.AppPreferences;

public class RemoteFragment extends Fragment {

    /**
     * Filled in asynchronously by the completion listener registered in onCreateView, and read by
     * reviewManagement.
     */
    private ReviewInfo reviewInfo;
    /**
     * Created in onCreateView and used again by reviewManagement to launch the flow.
     */
    ReviewManager manager;
    /**
     * Replaced with a new instance on every consent call. The callback in consent reads this field
     * rather than a local, so it sees whichever instance was assigned last.
     */
    private ConsentManager consentManager;
    /**
     * Boxed copy of the stored rated flag, read once per view creation before the timer is built,
     * so onFinish never unboxes null. It is not refreshed when the never-rate button writes the
     * flag.
     */
    Boolean haverate;
    /**
     * Kept so onDestroyView can cancel it. Only the timer from the latest onCreateView is
     * referenced.
     */
    private CountDownTimer ratingTimer;

    /**
     * Looked up in onCreateView from fragment_remote. Each id must exist in that layout, or the
     * setOnClickListener calls below throw NullPointerException.
     */
    private ImageButton btn_premium, btn_power, btn_tv, btn_home, btn_source, btn_input, btn_apps, btn_back, btn_exit, btn_up, btn_left,
            btn_right, btn_down, btn_ok, btn_volup, btn_voldown, btn_chup, btn_chdown, btn_menu, btn_mute, btn_sleep;

    /**
     * Factory with no arguments, because the fragment carries no bundle state.
     */
    public static RemoteFragment newInstance() {
        return new RemoteFragment();
    }

    /**
     * Inflates the layout, binds the buttons, starts the review prefetch and the rating timer,
     * then wires the click listeners. The one order that matters is that haverate is read before
     * the timer is created.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_remote, container, false);

        btn_premium = view.findViewById(R.id.btn_premium);
        btn_power = view.findViewById(R.id.btn_power);
        btn_tv = view.findViewById(R.id.btn_tv);
        btn_home = view.findViewById(R.id.btn_home);
        btn_source = view.findViewById(R.id.btn_source);
        btn_input = view.findViewById(R.id.btn_input);
        btn_apps = view.findViewById(R.id.btn_apps);
        btn_back = view.findViewById(R.id.btn_back);
        btn_exit = view.findViewById(R.id.btn_exit);
        btn_up = view.findViewById(R.id.btn_up);
        btn_left = view.findViewById(R.id.btn_left);
        btn_right = view.findViewById(R.id.btn_right);
        btn_down = view.findViewById(R.id.btn_down);
        btn_ok = view.findViewById(R.id.btn_ok);
        btn_volup = view.findViewById(R.id.btn_volup);
        btn_voldown = view.findViewById(R.id.btn_voldown);
        btn_chup = view.findViewById(R.id.btn_chup);
        btn_chdown = view.findViewById(R.id.btn_chdown);
        btn_menu = view.findViewById(R.id.btn_menu);
        btn_mute = view.findViewById(R.id.btn_mute);
        btn_sleep = view.findViewById(R.id.btn_sleep);

        // The review info is requested up front so it is ready if the user later picks the rate
        // option. The request completes asynchronously, and its listener stores the result only on
        // success.
        manager = ReviewManagerFactory.create(getContext());
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                Log.v(">>>>>>myTag", "Review can be requested");
                reviewInfo = task.getResult();
            } else {
                Log.v(">>>>>>myTag", "error");
            }
        });


        // The rated flag lives in the private preferences file "yesrated" under "buffer1" and
        // defaults to false, so a fresh install gets the prompt. The never-rate button in
        // WorkingAlert writes true to the same key.
        SharedPreferences preferences = getActivity().getSharedPreferences("yesrated", Context.MODE_PRIVATE);
        haverate = preferences.getBoolean("buffer1", false);

        // This works as a one-shot 10-second delay. onTick is empty, so the interval only needs to
        // exceed the total. A new timer starts each time the view is created, and onDestroyView
        // cancels it.
        ratingTimer = new CountDownTimer(10000, 20000) {

            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                // onDestroyView cancels the timer, so it does not fire after the view is gone. An
                // exception from WorkingAlert is swallowed here, so no dialog appears.
                try {
                    if (!haverate) {
                        WorkingAlert();
                    }
                } catch (Exception e) {
                }
            }
        }.start();

        // Every key button below follows the same three steps: a haptic tick, one key press sent
        // through the manager fetched with the current activity, then checkForAds so the press
        // counts toward the ad interval.
        btn_power.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);

                AndroidTVManager.getInstance(getActivity()).sendKeyPress(KeyEvent.KEYCODE_POWER);
                checkForAds();
            }
        });


        btn_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);

                AndroidTVManager.getInstance(getActivity()).sendKeyPress(KeyEvent.KEYCODE_TV);
                checkForAds();

            }
        });

        btn_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);

                AndroidTVManager.getInstance(getActivity()).sendKeyPress(KeyEvent.KEYCODE_HOME);
                checkForAds();

            }
        });

        btn_source.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);

                AndroidTVManager.getInstance(getActivity()).sendKeyPress(KeyEvent.KEYCODE_TV_INPUT);
                checkForAds();

            }
        });

        btn_input.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);

                AndroidTVManager.getInstance(getActivity()).sendKeyPress(KeyEvent.KEYCODE_TV_INPUT);
                checkForAds();

            }
        });

        btn_apps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);

                AndroidTVManager.getInstance(getActivity()).sendKeyPress(KeyEvent.KEYCODE_ALL_APPS);
                checkForAds();

            }
        });

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);

                AndroidTVManager.getInstance(getActivity()).sendKeyPress(KeyEvent.KEYCODE_BACK);
                checkForAds();

            }
        });

        btn_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);

                AndroidTVManager.getInstance(getActivity()).sendKeyPress(KeyEvent.KEYCODE_BACK);
                checkForAds();

            }
        });

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);

                AndroidTVManager.getInstance(getActivity()).sendKeyPress(KeyEvent.KEYCODE_DPAD_CENTER);
                checkForAds();

            }
        });

        btn_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);

                AndroidTVManager.getInstance(getActivity()).sendKeyPress(KeyEvent.KEYCODE_DPAD_UP);
                checkForAds();

            }
        });

        btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);


                AndroidTVManager.getInstance(getActivity()).sendKeyPress(KeyEvent.KEYCODE_DPAD_LEFT);
                checkForAds();

            }
        });

        btn_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);

                AndroidTVManager.getInstance(getActivity()).sendKeyPress(KeyEvent.KEYCODE_DPAD_RIGHT);
                checkForAds();

            }
        });

        btn_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);


                AndroidTVManager.getInstance(getActivity()).sendKeyPress(KeyEvent.KEYCODE_DPAD_DOWN);
                checkForAds();

            }
        });

        btn_volup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);

                AndroidTVManager.getInstance(getActivity()).sendKeyPress(KeyEvent.KEYCODE_VOLUME_UP);
                checkForAds();

            }
        });

        btn_voldown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);

                AndroidTVManager.getInstance(getActivity()).sendKeyPress(KeyEvent.KEYCODE_VOLUME_DOWN);
                checkForAds();

            }
        });

        btn_chup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);

                AndroidTVManager.getInstance(getActivity()).sendKeyPress(KeyEvent.KEYCODE_CHANNEL_UP);
                checkForAds();

            }
        });

        btn_chdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);

                AndroidTVManager.getInstance(getActivity()).sendKeyPress(KeyEvent.KEYCODE_CHANNEL_DOWN);
                checkForAds();

            }
        });

        btn_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);

                AndroidTVManager.getInstance(getActivity()).sendKeyPress(KeyEvent.KEYCODE_MENU);
                checkForAds();

            }
        });

        btn_mute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);


                AndroidTVManager.getInstance(getActivity()).sendKeyPress(KeyEvent.KEYCODE_VOLUME_MUTE);
                checkForAds();

            }
        });

        btn_sleep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);

                AndroidTVManager.getInstance(getActivity()).sendKeyPress(KeyEvent.KEYCODE_SLEEP);
                checkForAds();

            }
        });

        // Unlike the other buttons, this one sends no key and does not call checkForAds, so it
        // never advances the click total.
        btn_premium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);

            }
        });

        return view;
    }


    /**
     * Keeps a running click total in AppPreferences, so it survives restarts, and runs consent on
     * each multiple of the stored interval, which defaults to 5. Example: a stored total of 9 with
     * interval 5 becomes 10, is saved, and 10 % 5 == 0, so consent runs; a total of 11 would not.
     * The interval must be nonzero, or the modulus throws ArithmeticException.
     */
    public void checkForAds() {
        int buttonClicksCount = AppPreferences.getInstance(getContext()).getInt("buttonClicksCount", 0);
        int clicksForAds = AppPreferences.getInstance(getContext()).getInt("clicksAdsInterval", 5);

        buttonClicksCount++;
        // The total is saved before the check, so the increment is kept even if consent or the ad
        // call throws.
        AppPreferences.getInstance(getContext()).saveData("buttonClicksCount", buttonClicksCount);

        if (buttonClicksCount % clicksForAds == 0) {
            consent();
        }
    }

    /**
     * Builds a fresh ConsentManager on each call and lets it gather consent. In the callback, a
     * form error is only logged. The ad is shown whenever canRequestAds reports true, including
     * after an error.
     */
    private void consent() {

        consentManager = new ConsentManager(getActivity());

        consentManager.gatherConsent(formError -> {

            if (formError != null) {
                Log.i("NIO", "Consent Error: " + String.format("%s: %s", formError.getErrorCode(), formError.getMessage()));
            }

            if (consentManager.canRequestAds()) {
                AdsManager.getInstance().showAds();
            } else {
                Log.i("NIO", "Consent not available to request ads");
            }
        });
    }


    /**
     * Builds and shows the rating prompt from the dialog_smart layout. The rate-later button only
     * dismisses, leaving the stored flag false, so the prompt comes back after the timer of the
     * next view creation. It needs an attached context and a live view, since getContext and
     * getView are used directly. When it is called from the timer, any exception is swallowed by
     * onFinish.
     */
    public void WorkingAlert() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.CustomAlertDialog);

        // This lookup result is used only as the inflation parent for layout parameters. With
        // attachToRoot false, the dialog view is not added to it.
        ViewGroup viewGroup = getView().findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_smart, viewGroup, false);
        builder.setView(dialogView);
        builder.setTitle("Is your Remote Working?");
        // The dialog is created before the listeners are set so that both button handlers can
        // capture it and dismiss it.
        AlertDialog alertDialog = builder.create();

        dialogView.findViewById(R.id.dialog_rating_button_rate_later).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss(); // Dismiss the dialog
            }
        });
        dialogView.findViewById(R.id.dialog_rating_button_never_rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the same file and key that onCreateView reads, so later view creations skip
                // the prompt. apply writes in the background, and the haverate field in memory
                // keeps its old value.
                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("yesrated", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("buffer1", true);
                editor.apply();
                // The review flow is launched before the dialog is dismissed, using the activity
                // from getActivity.
                reviewManagement();

                alertDialog.dismiss(); // Dismiss the dialog
            }
        });
        // Show the dialog
        alertDialog.show();
    }

    /**
     * Launches the review flow with the prefetched info. The completion listener logs the same
     * message whether or not the flow succeeded, because it never checks the task's result.
     */
    public void reviewManagement() {
        // Relies on reviewInfo having been set by the request made in onCreateView. It stays null
        // if that request failed or has not completed yet, and then no review flow is launched.
        if (reviewInfo == null) return;
        Task<Void> flow = manager.launchReviewFlow(getActivity(), reviewInfo);
        flow.addOnCompleteListener(task ->
        {
            Log.v(">>>>>>myTag", "Review process completed");
        });
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * ratingTimer is set by onCreateView before this runs, because the framework calls
     * onDestroyView only for a view that onCreateView returned.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ratingTimer.cancel();
    }
}
