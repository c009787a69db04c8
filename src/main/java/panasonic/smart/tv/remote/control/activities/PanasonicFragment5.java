/*
 * Turns taps on an on-screen remote layout into infrared signals. onCreateView inflates the
 * layout, stores the IR service and the host activity, and gives each button its own click
 * listener. Each listener runs the same steps: a 20 ms vibration, then it splits a fixed
 * space-separated timing string, multiplies every value by 27 and sends the result through
 * ConsumerIrManager.transmit with a carrier frequency in hertz. The fields pattern, patternTokens
 * and mPattern are shared scratch state that each click overwrites. Clicks can only arrive after
 * onCreateView has wired the listeners, and onDestroyView drops the binding.
 */
package panasonic.smart.tv.remote.control.activities;

import android.app.Activity;
import android.content.Context;
import android.hardware.ConsumerIrManager;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import panasonic.smart.tv.remote.R;
import panasonic.smart.tv.remote.databinding.FragmentPanasonic5Binding;

/**
 * The fragment implements View.OnClickListener, but onCreateView gives every button its own
 * anonymous listener, so those taps never go through the class-level onClick below.
 */
public class PanasonicFragment5 extends Fragment implements View.OnClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the fragment
     * has a live view.
     */
    private FragmentPanasonic5Binding binding;
    /**
     * Stays null when the device offers no consumer IR service; every handler checks it for null
     * before calling transmit.
     */
    private ConsumerIrManager irManager;

    /**
     * Holds the split tokens from the most recent click; the next button press replaces it.
     */
    private String[] patternTokens;
    /**
     * Holds the microsecond timings handed to transmit. Each click allocates a new array, so an
     * array already sent is not written to again by a later click.
     */
    private int[] mPattern;
    /**
     * The timing string of the last button pressed; every handler assigns it before splitting, so
     * no earlier value carries over.
     */
    private String pattern;
    /**
     * Captured in onCreateView so the click handlers can ask it for the vibrator service without
     * calling getActivity at click time.
     */
    Activity hostActivity;
    /**
     * Application context, reached through the activity's base context; it lives as long as the
     * process rather than the activity.
     */
    Context context;
    /**
     * The host activity's class name without its package, taken once when the view is built.
     */
    String activityName;
    int mTotalSize;

    /**
     * Builds the view and wires every button before returning it. The fragment is attached to its
     * activity when this runs, so getActivity() returns the host here.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {


        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching it here as well would add it twice.
        binding = FragmentPanasonic5Binding.inflate(inflater, container, false);

        // The root of the inflated tree; every findViewById below searches beneath it, and the
        // same view is returned at the end.
        View root = binding.getRoot();

        // getSystemService returns null when the service does not exist, which is why the handlers
        // test irManager for null before using it.
        irManager = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

        // The application context is not tied to the activity's lifecycle, so keeping it in a
        // field does not keep the activity alive.
        context = getActivity().getBaseContext().getApplicationContext();
        // getSimpleName drops the package, so a class a.b.Foo gives just "Foo".
        activityName = getActivity().getClass().getSimpleName();
        // The listeners below read this field, not getActivity(), when they look up the vibrator.
        hostActivity = getActivity();


        // findViewById returns null if the layout has no view with this id; setOnClickListener
        // would then throw a NullPointerException and onCreateView would stop before wiring the
        // remaining buttons.
        root.findViewById(R.id.Select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The vibrator is looked up again on every click rather than cached; the lookup
                // goes through the activity captured in onCreateView.
                Vibrator vibrator = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);

                // The outer if has no braces, so the whole inner if/else is its body: with a null
                // vibrator or no vibration hardware, neither vibrate call runs and the handler
                // goes straight on to the IR step.
                if (vibrator != null && vibrator.hasVibrator())
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // On API 26 and later, a single 20 ms pulse; DEFAULT_AMPLITUDE leaves the
                        // strength to the device.
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        // Older releases only take a duration in milliseconds, so the same 20 ms
                        // is passed without an amplitude.
                        vibrator.vibrate(20);
                    }


                // Values must be separated by exactly one space each, because the next line splits
                // on a single space.
                pattern = "128 64 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 48 16 16 16 16 16 48 16 16 16 16 16 48 16 16 16 48 16 16 16 16 16 48 16 16 16 48 16 48 16 48 16 2734";
                // split(" ") on "128 64 16" gives three tokens. A doubled or leading space yields
                // an empty token, which Integer.parseInt rejects with NumberFormatException; a
                // trailing space is harmless because split drops trailing empty strings.
                patternTokens = pattern.split(" ");
                // The list keeps the tokens in their original order; its size sets the length of
                // the int array.
                List<String> list = new ArrayList<String>(Arrays.asList(patternTokens));
                // A new array with one slot per token, so a shorter or longer string from another
                // button never leaves stale values behind.
                mPattern = new int[list.size()];
                // Pattern values are carrier cycles; scale them to microseconds
                for (int i = 0; i < list.size(); ++i) {
                    // Throws NumberFormatException for anything that is not a plain integer, and
                    // that would end the click before anything is sent.
                    int temp = Integer.parseInt(list.get(i));
                    // Worked values: 128 becomes 3456, 64 becomes 1728, 16 becomes 432, 48 becomes
                    // 1296, and the final 2734 becomes 73818 microseconds.
                    mPattern[i] = temp * 27;
                }
                // Both conditions must hold: with no IR service, or a service without an emitter,
                // the tap ends after the vibration and nothing is sent.
                if (irManager != null && irManager.hasIrEmitter()) {
                    // 36697 is the carrier in hertz. The array alternates on and off durations in
                    // microseconds, starting with an on period, in the order built by the loop
                    // above.
                    irManager.transmit(36697, mPattern);
                }

            }
        });

        // The Menu button follows the same vibrate, parse and transmit steps as Select; only its
        // string differs, so changing one button's string leaves the others untouched.
        root.findViewById(R.id.Menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Vibrator vibrator = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);

                // As in every handler, the else binds to the SDK check, not to the vibrator check,
                // so the API-level choice only happens once a vibrator exists.
                if (vibrator != null && vibrator.hasVibrator())
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                // This string also ends in 2734, which becomes 73818 microseconds after the ×27
                // step.
                pattern = "128 64 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 48 16 16 16 16 16 48 16 16 16 48 16 16 16 16 16 48 16 16 16 16 16 48 16 48 16 48 16 48 16 2734";
                patternTokens = pattern.split(" ");
                List<String> list = new ArrayList<String>(Arrays.asList(patternTokens));
                // Sized from this click's own token list, so it is independent of the array Select
                // built earlier.
                mPattern = new int[list.size()];
                for (int i = 0; i < list.size(); ++i) {
                    int temp = Integer.parseInt(list.get(i));
                    // The products stay small: the largest value here, 2734, gives 73818, far
                    // below the int limit, so the multiplication cannot overflow.
                    mPattern[i] = temp * 27;
                }
                if (irManager != null && irManager.hasIrEmitter()) {
                    // Sent on the same 36697 Hz carrier as Select.
                    irManager.transmit(36697, mPattern);
                }
            }
        });

        // The Channel_Up listener shares the fields pattern, patternTokens and mPattern with every
        // other handler. Click callbacks run one at a time on the main thread, so two handlers
        // never write those fields at once.
        root.findViewById(R.id.Channel_Up).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Vibrator vibrator = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);

                // The vibration comes before the IR step, so the user gets feedback even on a
                // device whose transmit guard below fails.
                if (vibrator != null && vibrator.hasVibrator())
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                // The last value, 2723, turns into 73521 microseconds.
                pattern = "128 64 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 48 16 16 16 48 16 48 16 16 16 16 16 16 16 16 16 48 16 16 16 48 16 16 16 16 16 48 16 2723";
                patternTokens = pattern.split(" ");
                List<String> list = new ArrayList<String>(Arrays.asList(patternTokens));
                mPattern = new int[list.size()];
                for (int i = 0; i < list.size(); ++i) {
                    int temp = Integer.parseInt(list.get(i));
                    // Each index i writes the same position it read from, so the on/off order of
                    // the string is kept in the array.
                    mPattern[i] = temp * 27;
                }
                if (irManager != null && irManager.hasIrEmitter()) {
                    // If either guard condition fails, mPattern is still rebuilt but never sent.
                    irManager.transmit(36697, mPattern);
                }
            }
        });

        // The Power button is wired the same way; if R.id.Power is absent from the layout,
        // onCreateView fails at this call.
        root.findViewById(R.id.Power).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Vibrator vibrator = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);

                if (vibrator != null && vibrator.hasVibrator())
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                // Ends in 2726, which becomes 73602 microseconds.
                pattern = "128 64 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 48 16 16 16 48 16 48 16 48 16 48 16 16 16 16 16 48 16 16 16 48 16 48 16 48 16 16 16 16 16 48 16 2726";
                patternTokens = pattern.split(" ");
                List<String> list = new ArrayList<String>(Arrays.asList(patternTokens));
                // Allocated fresh, so the array passed to transmit on the previous tap is left
                // unchanged.
                mPattern = new int[list.size()];
                for (int i = 0; i < list.size(); ++i) {
                    int temp = Integer.parseInt(list.get(i));
                    mPattern[i] = temp * 27;
                }
                if (irManager != null && irManager.hasIrEmitter()) {
                    // Uses 36697 Hz like the navigation and channel keys.
                    irManager.transmit(36697, mPattern);
                }
            }
        });

        // The Navigate_Left handler; the steps match the other buttons, and only the timing string
        // changes.
        root.findViewById(R.id.Navigate_Left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Vibrator vibrator = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);

                if (vibrator != null && vibrator.hasVibrator())
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                // The closing 2727 becomes 73629 microseconds.
                pattern = "128 64 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 48 16 48 16 48 16 16 16 16 16 48 16 16 16 16 16 48 16 48 16 48 16 16 16 48 16 48 16 48 16 2727";
                patternTokens = pattern.split(" ");
                List<String> list = new ArrayList<String>(Arrays.asList(patternTokens));
                mPattern = new int[list.size()];
                for (int i = 0; i < list.size(); ++i) {
                    int temp = Integer.parseInt(list.get(i));
                    // 16 maps to 432 and 48 to 1296, so the short and long values keep their 1:3
                    // ratio after scaling.
                    mPattern[i] = temp * 27;
                }
                if (irManager != null && irManager.hasIrEmitter()) {
                    // Sent at 36697 Hz.
                    irManager.transmit(36697, mPattern);
                }
            }
        });

        // The Navigate_Up handler; it vibrates and transmits in the same order as the buttons
        // above.
        root.findViewById(R.id.Navigate_Up).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Vibrator vibrator = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);

                if (vibrator != null && vibrator.hasVibrator())
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                // The tail value 2734 gives 73818 microseconds, the same closing length as Select
                // and Menu.
                pattern = "128 64 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 48 16 16 16 48 16 16 16 16 16 48 16 16 16 16 16 48 16 16 16 48 16 16 16 48 16 48 16 48 16 2734";
                patternTokens = pattern.split(" ");
                List<String> list = new ArrayList<String>(Arrays.asList(patternTokens));
                mPattern = new int[list.size()];
                for (int i = 0; i < list.size(); ++i) {
                    int temp = Integer.parseInt(list.get(i));
                    // The multiplier is the fixed factor 27, applied to every token.
                    mPattern[i] = temp * 27;
                }
                if (irManager != null && irManager.hasIrEmitter()) {
                    irManager.transmit(36697, mPattern);
                }
            }
        });

        // The Navigate_Down handler repeats the lookup of a vibrator through hostActivity on each
        // tap.
        root.findViewById(R.id.Navigate_Down).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Vibrator vibrator = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);

                if (vibrator != null && vibrator.hasVibrator())
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                // Ends in 2727, giving 73629 microseconds.
                pattern = "128 64 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 48 16 48 16 16 16 48 16 16 16 16 16 48 16 16 16 48 16 48 16 16 16 48 16 16 16 48 16 48 16 48 16 2727";
                patternTokens = pattern.split(" ");
                List<String> list = new ArrayList<String>(Arrays.asList(patternTokens));
                mPattern = new int[list.size()];
                for (int i = 0; i < list.size(); ++i) {
                    int temp = Integer.parseInt(list.get(i));
                    mPattern[i] = temp * 27;
                }
                if (irManager != null && irManager.hasIrEmitter()) {
                    // The same carrier as the other navigation keys.
                    irManager.transmit(36697, mPattern);
                }
            }
        });
        // The Navigate_Right handler; its string differs from the other arrows' strings in its
        // later values.
        root.findViewById(R.id.Navigate_Right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Vibrator vibrator = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);

                if (vibrator != null && vibrator.hasVibrator())
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                // The final 2737 scales to 73899 microseconds.
                pattern = "128 64 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 48 16 48 16 48 16 48 16 16 16 16 16 48 16 16 16 48 16 48 16 48 16 48 16 16 16 48 16 48 16 48 16 2737";
                patternTokens = pattern.split(" ");
                List<String> list = new ArrayList<String>(Arrays.asList(patternTokens));
                mPattern = new int[list.size()];
                for (int i = 0; i < list.size(); ++i) {
                    int temp = Integer.parseInt(list.get(i));
                    // Worked start of this array: 128, 64, 16, 16 become 3456, 1728, 432, 432.
                    mPattern[i] = temp * 27;
                }
                if (irManager != null && irManager.hasIrEmitter()) {
                    irManager.transmit(36697, mPattern);
                }
            }
        });

        // The Volume_Down handler uses the same parse-and-send steps and the same shared scratch
        // fields.
        root.findViewById(R.id.Volume_Down).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Vibrator vibrator = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);

                if (vibrator != null && vibrator.hasVibrator())
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                // Its last value, 2731, becomes 73737 microseconds.
                pattern = "128 64 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 2731";
                patternTokens = pattern.split(" ");
                List<String> list = new ArrayList<String>(Arrays.asList(patternTokens));
                mPattern = new int[list.size()];
                for (int i = 0; i < list.size(); ++i) {
                    int temp = Integer.parseInt(list.get(i));
                    mPattern[i] = temp * 27;
                }
                if (irManager != null && irManager.hasIrEmitter()) {
                    // With no emitter the tap still vibrates but sends nothing, the same as every
                    // other key.
                    irManager.transmit(36697, mPattern);
                }
            }
        });

        // The Volume_Up handler; only the string and the button id set it apart from Volume_Down.
        root.findViewById(R.id.Volume_Up).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Vibrator vibrator = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);

                if (vibrator != null && vibrator.hasVibrator())
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                // Ends with 2738, which becomes 73926 microseconds.
                pattern = "128 64 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 2738";
                patternTokens = pattern.split(" ");
                List<String> list = new ArrayList<String>(Arrays.asList(patternTokens));
                mPattern = new int[list.size()];
                for (int i = 0; i < list.size(); ++i) {
                    int temp = Integer.parseInt(list.get(i));
                    // A token such as "16" becomes 16 * 27 = 432.
                    mPattern[i] = temp * 27;
                }
                if (irManager != null && irManager.hasIrEmitter()) {
                    irManager.transmit(36697, mPattern);
                }
            }
        });

        // The Channel_Down handler is built the same way as Channel_Up.
        root.findViewById(R.id.Channel_Down).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Vibrator vibrator = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);

                if (vibrator != null && vibrator.hasVibrator())
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                // Closes with 2734, which becomes 73818 microseconds.
                pattern = "128 64 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 48 16 16 16 48 16 16 16 48 16 48 16 16 16 16 16 48 16 16 16 48 16 16 16 48 16 16 16 16 16 48 16 2734";
                patternTokens = pattern.split(" ");
                List<String> list = new ArrayList<String>(Arrays.asList(patternTokens));
                mPattern = new int[list.size()];
                for (int i = 0; i < list.size(); ++i) {
                    int temp = Integer.parseInt(list.get(i));
                    mPattern[i] = temp * 27;
                }
                if (irManager != null && irManager.hasIrEmitter()) {
                    // Uses the 36697 Hz carrier.
                    irManager.transmit(36697, mPattern);
                }
            }
        });

        // The Input handler is the last of the keys on 36697 Hz before the AV key switches
        // carrier.
        root.findViewById(R.id.Input).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Vibrator vibrator = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);

                if (vibrator != null && vibrator.hasVibrator())
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                // The final 2723 gives 73521 microseconds.
                pattern = "128 64 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 48 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 48 16 16 16 16 16 48 16 16 16 48 16 2723";
                patternTokens = pattern.split(" ");
                List<String> list = new ArrayList<String>(Arrays.asList(patternTokens));
                mPattern = new int[list.size()];
                for (int i = 0; i < list.size(); ++i) {
                    int temp = Integer.parseInt(list.get(i));
                    mPattern[i] = temp * 27;
                }
                if (irManager != null && irManager.hasIrEmitter()) {
                    // The same emitter guard applies, so input switching is silently skipped on
                    // devices without IR.
                    irManager.transmit(36697, mPattern);
                }
            }
        });

        // The AV handler follows the same steps as the others but passes a different carrier
        // frequency below.
        root.findViewById(R.id.AV).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Vibrator vibrator = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);

                if (vibrator != null && vibrator.hasVibrator())
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                // Starts with 127 64 and uses 15 and 47 where the earlier strings use 16 and 48.
                // Scaled, these are 3429, 1728, 405 and 1269; the closing 2749 becomes 74223
                // microseconds.
                pattern = "127 64 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 47 16 15 16 15 16 15 16 15 16 47 16 2749";
                patternTokens = pattern.split(" ");
                List<String> list = new ArrayList<String>(Arrays.asList(patternTokens));
                mPattern = new int[list.size()];
                for (int i = 0; i < list.size(); ++i) {
                    int temp = Integer.parseInt(list.get(i));
                    // The factor stays 27 here, whichever frequency this handler passes to
                    // transmit.
                    mPattern[i] = temp * 27;
                }
                if (irManager != null && irManager.hasIrEmitter()) {
                    // 36364 Hz, unlike the 36697 Hz used by the keys above.
                    irManager.transmit(36364, mPattern);
                }
            }
        });

        // The Option handler; from here on most keys pass 37000 Hz.
        root.findViewById(R.id.Option).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Vibrator vibrator = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);

                if (vibrator != null && vibrator.hasVibrator())
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                // Begins 127 63, so the first two durations are 3429 and 1701 microseconds; the
                // last, 2745, becomes 74115.
                pattern = "127 63 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 47 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 47 16 47 16 47 16 15 16 15 16 47 16 15 16 47 16 15 16 47 16 47 16 47 16 15 16 47 16 15 16 15 16 2745";
                patternTokens = pattern.split(" ");
                List<String> list = new ArrayList<String>(Arrays.asList(patternTokens));
                mPattern = new int[list.size()];
                for (int i = 0; i < list.size(); ++i) {
                    int temp = Integer.parseInt(list.get(i));
                    mPattern[i] = temp * 27;
                }
                if (irManager != null && irManager.hasIrEmitter()) {
                    // Carrier 37000 Hz.
                    irManager.transmit(37000, mPattern);
                }
            }
        });


        // The Exit handler, on the same 37000 Hz carrier as Option.
        root.findViewById(R.id.Exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Vibrator vibrator = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);

                if (vibrator != null && vibrator.hasVibrator())
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                // Starts 127 63 but uses 16 and 48 for the shorter values; the closing 2734
                // becomes 73818 microseconds.
                pattern = "127 63 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 48 16 16 16 16 16 48 16 16 16 48 16 48 16 48 16 48 16 16 16 16 16 48 16 16 16 48 16 16 16 2734";
                patternTokens = pattern.split(" ");
                List<String> list = new ArrayList<String>(Arrays.asList(patternTokens));
                mPattern = new int[list.size()];
                for (int i = 0; i < list.size(); ++i) {
                    int temp = Integer.parseInt(list.get(i));
                    mPattern[i] = temp * 27;
                }
                if (irManager != null && irManager.hasIrEmitter()) {
                    // Sent at 37000 Hz.
                    irManager.transmit(37000, mPattern);
                }
            }
        });

        // The One handler begins the digit keys, each wired in the same way.
        root.findViewById(R.id.One).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Vibrator vibrator = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);

                if (vibrator != null && vibrator.hasVibrator())
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                // The tail 2719 becomes 73413 microseconds, the shortest closing value in this
                // fragment.
                pattern = "127 63 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 48 16 2719";
                patternTokens = pattern.split(" ");
                List<String> list = new ArrayList<String>(Arrays.asList(patternTokens));
                mPattern = new int[list.size()];
                for (int i = 0; i < list.size(); ++i) {
                    int temp = Integer.parseInt(list.get(i));
                    mPattern[i] = temp * 27;
                }
                if (irManager != null && irManager.hasIrEmitter()) {
                    // 36000 Hz, the only handler here that uses this carrier; the other digits use
                    // 37000.
                    irManager.transmit(36000, mPattern);
                }
            }
        });

        // The Two handler.
        root.findViewById(R.id.Two).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Vibrator vibrator = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);

                if (vibrator != null && vibrator.hasVibrator())
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                // Ends with 2750, which becomes 74250 microseconds.
                pattern = "127 63 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 48 16 16 16 16 16 48 16 2750";
                patternTokens = pattern.split(" ");
                List<String> list = new ArrayList<String>(Arrays.asList(patternTokens));
                mPattern = new int[list.size()];
                for (int i = 0; i < list.size(); ++i) {
                    int temp = Integer.parseInt(list.get(i));
                    mPattern[i] = temp * 27;
                }
                if (irManager != null && irManager.hasIrEmitter()) {
                    // Carrier 37000 Hz, like the remaining digits.
                    irManager.transmit(37000, mPattern);
                }
            }
        });

        // The Three handler.
        root.findViewById(R.id.Three).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Vibrator vibrator = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);

                if (vibrator != null && vibrator.hasVibrator())
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                // Mixes 16 with 47 rather than 48; 47 scales to 1269 and the final 2736 to 73872
                // microseconds.
                pattern = "127 63 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 47 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 47 16 16 16 16 16 47 16 2736";
                patternTokens = pattern.split(" ");
                List<String> list = new ArrayList<String>(Arrays.asList(patternTokens));
                mPattern = new int[list.size()];
                for (int i = 0; i < list.size(); ++i) {
                    int temp = Integer.parseInt(list.get(i));
                    mPattern[i] = temp * 27;
                }
                if (irManager != null && irManager.hasIrEmitter()) {
                    // Sent at 37000 Hz.
                    irManager.transmit(37000, mPattern);
                }
            }
        });

        // The Four handler.
        root.findViewById(R.id.Four).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Vibrator vibrator = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);

                if (vibrator != null && vibrator.hasVibrator())
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                // Starts 127 64 and uses 15 and 47; the final 2742 becomes 74034 microseconds.
                pattern = "127 64 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 47 16 15 16 15 16 47 16 15 16 15 16 15 16 47 16 47 16 15 16 15 16 47 16 15 16 15 16 47 16 2742";
                patternTokens = pattern.split(" ");
                List<String> list = new ArrayList<String>(Arrays.asList(patternTokens));
                mPattern = new int[list.size()];
                for (int i = 0; i < list.size(); ++i) {
                    int temp = Integer.parseInt(list.get(i));
                    mPattern[i] = temp * 27;
                }
                if (irManager != null && irManager.hasIrEmitter()) {
                    // Carrier 37000 Hz.
                    irManager.transmit(37000, mPattern);
                }
            }
        });

        // The Five handler.
        root.findViewById(R.id.Five).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Vibrator vibrator = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);

                if (vibrator != null && vibrator.hasVibrator())
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                // Uses 16 and 48 throughout after the opening 127 64; the closing 2750 gives 74250
                // microseconds.
                pattern = "127 64 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 48 16 16 16 16 16 48 16 2750";
                patternTokens = pattern.split(" ");
                List<String> list = new ArrayList<String>(Arrays.asList(patternTokens));
                mPattern = new int[list.size()];
                for (int i = 0; i < list.size(); ++i) {
                    int temp = Integer.parseInt(list.get(i));
                    mPattern[i] = temp * 27;
                }
                if (irManager != null && irManager.hasIrEmitter()) {
                    // Carrier 37000 Hz.
                    irManager.transmit(37000, mPattern);
                }
            }
        });

        // The Six handler.
        root.findViewById(R.id.Six).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Vibrator vibrator = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);

                if (vibrator != null && vibrator.hasVibrator())
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                // Opens 127 63 with 15 and 47 values; the ending 2741 becomes 74007 microseconds.
                pattern = "127 63 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 47 16 15 16 47 16 15 16 15 16 15 16 47 16 15 16 47 16 15 16 47 16 15 16 15 16 47 16 2741";
                patternTokens = pattern.split(" ");
                List<String> list = new ArrayList<String>(Arrays.asList(patternTokens));
                mPattern = new int[list.size()];
                for (int i = 0; i < list.size(); ++i) {
                    int temp = Integer.parseInt(list.get(i));
                    mPattern[i] = temp * 27;
                }
                if (irManager != null && irManager.hasIrEmitter()) {
                    // Carrier 37000 Hz.
                    irManager.transmit(37000, mPattern);
                }
            }
        });

        // The Seven handler.
        root.findViewById(R.id.Seven).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Vibrator vibrator = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);

                if (vibrator != null && vibrator.hasVibrator())
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                // The closing 2742 becomes 74034 microseconds, the same tail as Four.
                pattern = "127 64 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 47 16 16 16 47 16 16 16 16 16 16 16 16 16 47 16 47 16 16 16 47 16 16 16 16 16 47 16 2742";
                patternTokens = pattern.split(" ");
                List<String> list = new ArrayList<String>(Arrays.asList(patternTokens));
                mPattern = new int[list.size()];
                for (int i = 0; i < list.size(); ++i) {
                    int temp = Integer.parseInt(list.get(i));
                    mPattern[i] = temp * 27;
                }
                if (irManager != null && irManager.hasIrEmitter()) {
                    // Carrier 37000 Hz.
                    irManager.transmit(37000, mPattern);
                }
            }
        });

        // The Eight handler.
        root.findViewById(R.id.Eight).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Vibrator vibrator = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);

                if (vibrator != null && vibrator.hasVibrator())
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                // Ends in 2734, giving 73818 microseconds.
                pattern = "127 64 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 48 16 48 16 16 16 48 16 16 16 16 16 16 16 48 16 48 16 48 16 16 16 48 16 16 16 16 16 48 16 2734";
                patternTokens = pattern.split(" ");
                List<String> list = new ArrayList<String>(Arrays.asList(patternTokens));
                mPattern = new int[list.size()];
                for (int i = 0; i < list.size(); ++i) {
                    int temp = Integer.parseInt(list.get(i));
                    mPattern[i] = temp * 27;
                }
                if (irManager != null && irManager.hasIrEmitter()) {
                    // Carrier 37000 Hz.
                    irManager.transmit(37000, mPattern);
                }
            }
        });

        // The Nine handler.
        root.findViewById(R.id.Nine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Vibrator vibrator = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);

                if (vibrator != null && vibrator.hasVibrator())
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                // Ends in 2750, giving 74250 microseconds, the same tail as Two and Five.
                pattern = "127 63 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 48 16 16 16 16 16 48 16 2750";
                patternTokens = pattern.split(" ");
                List<String> list = new ArrayList<String>(Arrays.asList(patternTokens));
                mPattern = new int[list.size()];
                for (int i = 0; i < list.size(); ++i) {
                    int temp = Integer.parseInt(list.get(i));
                    mPattern[i] = temp * 27;
                }
                if (irManager != null && irManager.hasIrEmitter()) {
                    // Carrier 37000 Hz.
                    irManager.transmit(37000, mPattern);
                }
            }
        });

        // The Zero handler, the last of the digit keys.
        root.findViewById(R.id.Zero).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Vibrator vibrator = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);

                if (vibrator != null && vibrator.hasVibrator())
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                // The final 2741 gives 74007 microseconds, as in Six.
                pattern = "127 63 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 47 16 47 16 15 16 15 16 15 16 47 16 15 16 15 16 47 16 47 16 15 16 15 16 47 16 2741";
                patternTokens = pattern.split(" ");
                List<String> list = new ArrayList<String>(Arrays.asList(patternTokens));
                mPattern = new int[list.size()];
                for (int i = 0; i < list.size(); ++i) {
                    int temp = Integer.parseInt(list.get(i));
                    mPattern[i] = temp * 27;
                }
                if (irManager != null && irManager.hasIrEmitter()) {
                    // Carrier 37000 Hz.
                    irManager.transmit(37000, mPattern);
                }
            }
        });

        // The Play handler starts the playback keys, which go back to the 36697 Hz carrier.
        root.findViewById(R.id.Play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Vibrator vibrator = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);

                if (vibrator != null && vibrator.hasVibrator())
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                // Opens 128 64 like the navigation keys; the closing 2734 becomes 73818
                // microseconds.
                pattern = "128 64 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 48 16 16 16 16 16 48 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 48 16 48 16 16 16 16 16 48 16 16 16 48 16 48 16 16 16 2734";
                patternTokens = pattern.split(" ");
                List<String> list = new ArrayList<String>(Arrays.asList(patternTokens));
                mPattern = new int[list.size()];
                for (int i = 0; i < list.size(); ++i) {
                    int temp = Integer.parseInt(list.get(i));
                    mPattern[i] = temp * 27;
                }
                if (irManager != null && irManager.hasIrEmitter()) {
                    // Carrier 36697 Hz again.
                    irManager.transmit(36697, mPattern);
                }
            }
        });

        // The Rewind handler.
        root.findViewById(R.id.Rewind).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Vibrator vibrator = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);

                if (vibrator != null && vibrator.hasVibrator())
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                // Ends with 2726, which scales to 73602 microseconds.
                pattern = "128 64 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 48 16 16 16 16 16 48 16 16 16 48 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 48 16 48 16 48 16 16 16 48 16 48 16 16 16 48 16 48 16 16 16 2726";
                patternTokens = pattern.split(" ");
                List<String> list = new ArrayList<String>(Arrays.asList(patternTokens));
                mPattern = new int[list.size()];
                for (int i = 0; i < list.size(); ++i) {
                    int temp = Integer.parseInt(list.get(i));
                    mPattern[i] = temp * 27;
                }
                if (irManager != null && irManager.hasIrEmitter()) {
                    // Carrier 36697 Hz.
                    irManager.transmit(36697, mPattern);
                }
            }
        });

        // The Forward handler.
        root.findViewById(R.id.Forward).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Vibrator vibrator = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);

                if (vibrator != null && vibrator.hasVibrator())
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                // Its closing 2726 also becomes 73602 microseconds.
                pattern = "128 64 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 48 16 16 16 16 16 48 16 16 16 48 16 16 16 16 16 48 16 48 16 16 16 16 16 16 16 16 16 48 16 48 16 16 16 48 16 16 16 48 16 16 16 48 16 48 16 16 16 2726";
                patternTokens = pattern.split(" ");
                List<String> list = new ArrayList<String>(Arrays.asList(patternTokens));
                mPattern = new int[list.size()];
                for (int i = 0; i < list.size(); ++i) {
                    int temp = Integer.parseInt(list.get(i));
                    mPattern[i] = temp * 27;
                }
                if (irManager != null && irManager.hasIrEmitter()) {
                    // Carrier 36697 Hz.
                    irManager.transmit(36697, mPattern);
                }
            }
        });

        // The Pause handler.
        root.findViewById(R.id.Pause).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Vibrator vibrator = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);

                if (vibrator != null && vibrator.hasVibrator())
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                // Ends with 2734, which becomes 73818 microseconds.
                pattern = "128 64 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 48 16 16 16 16 16 48 16 16 16 48 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 48 16 48 16 16 16 16 16 16 16 48 16 16 16 48 16 48 16 16 16 2734";
                patternTokens = pattern.split(" ");
                List<String> list = new ArrayList<String>(Arrays.asList(patternTokens));
                mPattern = new int[list.size()];
                for (int i = 0; i < list.size(); ++i) {
                    int temp = Integer.parseInt(list.get(i));
                    mPattern[i] = temp * 27;
                }
                if (irManager != null && irManager.hasIrEmitter()) {
                    // Carrier 36697 Hz.
                    irManager.transmit(36697, mPattern);
                }
            }
        });

        // The Fast_Rewind handler has its own string literal; editing Rewind's string does not
        // change what this button sends.
        root.findViewById(R.id.Fast_Rewind).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Vibrator vibrator = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);

                if (vibrator != null && vibrator.hasVibrator())
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                // The closing 2726 becomes 73602 microseconds.
                pattern = "128 64 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 48 16 16 16 16 16 48 16 16 16 48 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 48 16 48 16 48 16 16 16 48 16 48 16 16 16 48 16 48 16 16 16 2726";
                patternTokens = pattern.split(" ");
                List<String> list = new ArrayList<String>(Arrays.asList(patternTokens));
                mPattern = new int[list.size()];
                for (int i = 0; i < list.size(); ++i) {
                    int temp = Integer.parseInt(list.get(i));
                    mPattern[i] = temp * 27;
                }
                if (irManager != null && irManager.hasIrEmitter()) {
                    // Carrier 36697 Hz.
                    irManager.transmit(36697, mPattern);
                }
            }
        });

        // The Fast_Forward handler, the last button wired before the view is returned.
        root.findViewById(R.id.Fast_Forward).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Vibrator vibrator = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);

                if (vibrator != null && vibrator.hasVibrator())
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                // Ends in 2726, giving 73602 microseconds.
                pattern = "128 64 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 48 16 16 16 16 16 48 16 16 16 48 16 16 16 16 16 48 16 48 16 16 16 16 16 16 16 16 16 48 16 48 16 16 16 48 16 16 16 48 16 16 16 48 16 48 16 16 16 2726";
                patternTokens = pattern.split(" ");
                List<String> list = new ArrayList<String>(Arrays.asList(patternTokens));
                mPattern = new int[list.size()];
                for (int i = 0; i < list.size(); ++i) {
                    int temp = Integer.parseInt(list.get(i));
                    mPattern[i] = temp * 27;
                }
                if (irManager != null && irManager.hasIrEmitter()) {
                    // Carrier 36697 Hz.
                    irManager.transmit(36697, mPattern);
                }
            }
        });

        // Every listener is attached by this point; the fragment manager places this view in the
        // container.
        return root;
    }

    /**
     * The class-level callback has an empty body; the buttons above never reach it because each
     * has its own listener.
     */
    @Override
    public void onClick(View v) {
    }


    /**
     * Does nothing beyond the base call. Fragment lifecycle methods must call super, or the
     * framework throws SuperNotCalledException.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The fragment can outlive its view, for example while on the back stack, so view references
     * are dropped here.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding stops the fragment from holding the destroyed view tree; a later
        // onCreateView inflates a new binding.
        binding = null;
    }
}
