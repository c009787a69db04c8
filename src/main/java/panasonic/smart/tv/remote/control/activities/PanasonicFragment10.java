/*
 * Turns taps on a remote-control screen into infrared transmissions. onCreateView inflates the
 * layout, caches the IR service and the host activity, and attaches a separate anonymous listener
 * to each of eighteen buttons. Every listener follows the same path: it gives a 20 ms vibration
 * when the device has a motor, then splits a hard-coded string of space-separated integers, parses
 * each one and multiplies it by 27. The resulting int array goes to ConsumerIrManager.transmit as
 * alternating on and off durations in microseconds. The listeners share the pattern, patternParts
 * and mPattern fields as scratch space and rewrite all three on each tap, and they rely on
 * irManager and hostActivity having been set earlier in onCreateView.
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
import panasonic.smart.tv.remote.databinding.FragmentPanasonic10Binding;

/**
 * Fragment whose buttons each send one fixed IR code. The shared fields below are written only by
 * click handlers, which run on the main thread, so one tap finishes rebuilding mPattern before the
 * next tap's handler starts.
 */
public class PanasonicFragment10 extends Fragment implements View.OnClickListener{
    /**
     * Generated binding for this fragment's layout. It is set in onCreateView and cleared in
     * onDestroyView, so it is null whenever the fragment has no view.
     */
    private FragmentPanasonic10Binding binding;
    /**
     * Null when the system offers no IR service. Each handler checks it for null and checks
     * hasIrEmitter before transmitting, so on such devices a tap only vibrates.
     */
    private ConsumerIrManager irManager;
    /**
     * Durations in microseconds of the most recently tapped code. It is reallocated on each tap
     * with one slot per token of pattern; for example, "128 64" would give {3456, 1728}.
     */
    private int[] mPattern;
    /**
     * Raw code string of the most recent tap. Each handler assigns it immediately before splitting
     * it, so a value left by an earlier tap is never read.
     */
    private String pattern;
    /**
     * Tokens of pattern after splitting on single spaces. They are only read inside the handler
     * that filled them, and the next tap overwrites them.
     */
    private String[] patternParts;
    /**
     * Holds the application context rather than the activity, so this reference does not keep the
     * activity alive after it is destroyed.
     */
    Context context;
    String activityName;
    /**
     * Activity captured in onCreateView. Every handler asks it for the Vibrator service on each
     * tap instead of calling getActivity() at click time.
     */
    Activity hostActivity;
    int mTotalSize;

    /**
     * Builds the view and wires the buttons. irManager and hostActivity are assigned before any
     * listener is attached, so no handler can run while they are unset. Returns the binding root
     * for the fragment framework to place into container.
     */
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // attachToParent is false because the fragment framework adds the returned root to
        // container itself. Attaching it here as well would give the view a parent before that
        // add.
        binding = FragmentPanasonic10Binding.inflate(inflater, container, false);
        View root = binding.getRoot();

        // The fragment is attached while onCreateView runs, so getActivity() is non-null here. The
        // service lookup can still yield null, and that null is stored as is for the handlers to
        // test.
        irManager = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
        // Walks from the activity's base context to the application-wide context, which lives as
        // long as the process.
        context = getActivity().getBaseContext().getApplicationContext();
        activityName = getActivity().getClass().getSimpleName();
        hostActivity = getActivity();


        // Select handler. It is the only button sent at 36697 Hz instead of 36000, and its code
        // string is much shorter than those of the other buttons.
        root.findViewById(R.id.Select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The Vibrator is fetched again on each tap. getSystemService can return null,
                // which is why the check follows.
                Vibrator vibrator = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                // Skips haptics when there is no service or no motor. The IR transmission further
                // down runs in either case, because it sits outside this block.
                if (vibrator != null && vibrator.hasVibrator()) {
                    // VibrationEffect exists from API 26 (O). Older releases fall back to
                    // vibrate(long), and both branches give a 20 ms buzz.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        // Deprecated from API 26 but the only one-shot call available below it,
                        // which is why it is reached only in the else branch.
                        vibrator.vibrate(20);
                    }
                }
                // Space-separated integers that are scaled by 27 below. The first value, 128,
                // becomes 3456 µs, 64 becomes 1728 µs, and the closing 2734 becomes 73818 µs.
                pattern="128 64 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 48 16 16 16 16 16 48 16 16 16 16 16 48 16 16 16 48 16 16 16 16 16 48 16 16 16 48 16 48 16 48 16 2734";
                // Tokens must be separated by exactly one space, with no leading space. A doubled
                // or leading space yields an empty token, and Integer.parseInt then throws
                // NumberFormatException inside the click.
                patternParts = pattern.split(" ");
                // The list copy supplies only size() and get(), so mPattern ends up with exactly
                // as many entries as there are tokens, in the same order.
                List<String> patternList = new ArrayList<>(Arrays.asList(patternParts));
                // Sized from the token count before the loop runs, so each slot is written exactly
                // once and none keeps its default zero.
                mPattern = new int[patternList.size()];
                for (int i = 0; i < patternList.size(); i++) {
                    // A token with stray characters throws here. By then the vibration has already
                    // happened, so the user feels the tap but nothing is transmitted.
                    int value = Integer.parseInt(patternList.get(i));
                    mPattern[i] = value * 27; // Scale each value by 27 to get microseconds
                }

                // Both checks are needed. irManager is null without the service, and hasIrEmitter
                // is false on hardware without an emitter; in either case the tap ends after the
                // vibration.
                if (irManager != null && irManager.hasIrEmitter()) {
                    // transmit takes the carrier frequency in hertz and durations in microseconds
                    // that alternate on and off, starting with on. An even index of mPattern is
                    // therefore a burst and an odd index a pause.
                    irManager.transmit(36697, mPattern);
                }
            }
        });
        // Power handler. It transmits at 36000 Hz, like every other button except Select, and its
        // string is much longer than Select's.
        root.findViewById(R.id.Power).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same vibration sequence as Select. It is repeated verbatim in each handler, so
                // changing the buzz length means editing all eighteen copies.
                Vibrator vibrator = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null && vibrator.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                }
                // Scaled by 27, the leading 128 and 62 become 3456 and 1674 µs, each 2720 becomes
                // 73440 µs, and the closing 3643 becomes 98361 µs.
                pattern="128 62 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 48 16 48 16 48 16 48 16 16 16 16 16 48 16 16 16 48 16 48 16 48 16 48 16 16 16 48 16 2720 128 62 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 48 16 48 16 48 16 48 16 16 16 16 16 48 16 16 16 48 16 48 16 48 16 48 16 16 16 48 16 2720 128 62 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 48 16 48 16 48 16 48 16 16 16 16 16 48 16 16 16 48 16 48 16 48 16 48 16 16 16 48 16 3643";
                // Overwrites the patternParts left by any earlier tap; the previous contents are
                // not needed once a handler starts.
                patternParts = pattern.split(" ");
                List<String> patternList = new ArrayList<>(Arrays.asList(patternParts));
                // A new array replaces the one from the previous tap, so its length matches this
                // string's token count rather than the last button's.
                mPattern = new int[patternList.size()];
                for (int i = 0; i < patternList.size(); i++) {
                    int value = Integer.parseInt(patternList.get(i));
                    mPattern[i] = value * 27; // Scale each value by 27 to get microseconds
                }

                if (irManager != null && irManager.hasIrEmitter()) {
                    // 36000 Hz here. Only Select uses 36697, so changing one handler's frequency
                    // does not affect the others.
                    irManager.transmit(36000, mPattern);
                }
            }
        });
        // Navigate_Left handler. It has the same steps as Power with its own code string and is
        // sent at 36000 Hz.
        root.findViewById(R.id.Navigate_Left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Vibrator vibrator = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null && vibrator.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                }
                // Scaled by 27, values 15, 16 and 47 become 405, 432 and 1269 µs. Each 2719
                // becomes 73413 µs, and the final 3643 becomes 98361 µs.
                pattern="128 62 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 47 16 47 16 15 16 15 16 47 16 15 16 15 16 47 16 47 16 47 16 15 16 15 16 47 16 47 16 2719 128 62 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 47 16 47 16 15 16 15 16 47 16 15 16 15 16 47 16 47 16 47 16 15 16 15 16 47 16 47 16 2719 128 62 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 47 16 47 16 15 16 15 16 47 16 15 16 15 16 47 16 47 16 47 16 15 16 15 16 47 16 47 16 3643";
                patternParts = pattern.split(" ");
                List<String> patternList = new ArrayList<>(Arrays.asList(patternParts));
                mPattern = new int[patternList.size()];
                // The loop reads tokens in order, so a number's position in the string is its
                // position in mPattern, and that position decides whether it is sent as an on or
                // an off period.
                for (int i = 0; i < patternList.size(); i++) {
                    int value = Integer.parseInt(patternList.get(i));
                    mPattern[i] = value * 27; // Scale each value by 27 to get microseconds
                }

                if (irManager != null && irManager.hasIrEmitter()) {
                    // Sent only after the whole array is built, so a parse failure part way
                    // through never emits a partial code.
                    irManager.transmit(36000, mPattern);
                }
            }
        });
        // Navigate_Up handler. It follows the same vibrate, parse, scale and transmit sequence at
        // 36000 Hz.
        root.findViewById(R.id.Navigate_Up).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Vibrator vibrator = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null && vibrator.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                }
                // Here 61 becomes 1647 µs and 46 becomes 1242 µs. Each 2710 becomes 73170 µs, and
                // the closing 3631 becomes 98037 µs.
                pattern="128 61 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 15 16 46 16 15 16 15 16 46 16 15 16 15 16 46 16 15 16 46 16 15 16 15 16 46 16 46 16 2710 128 61 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 15 16 46 16 15 16 15 16 46 16 15 16 15 16 46 16 15 16 46 16 15 16 15 16 46 16 46 16 2710 128 61 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 15 16 46 16 15 16 15 16 46 16 15 16 15 16 46 16 15 16 46 16 15 16 15 16 46 16 46 16 3631";
                patternParts = pattern.split(" ");
                List<String> patternList = new ArrayList<>(Arrays.asList(patternParts));
                mPattern = new int[patternList.size()];
                for (int i = 0; i < patternList.size(); i++) {
                    // Integer.parseInt accepts a leading minus sign, so a negative token would
                    // pass parsing and become a negative duration rather than raising an
                    // exception.
                    int value = Integer.parseInt(patternList.get(i));
                    mPattern[i] = value * 27; // Scale each value by 27 to get microseconds
                }

                if (irManager != null && irManager.hasIrEmitter()) {
                    irManager.transmit(36000, mPattern);
                }
            }
        });
        // Navigate_Down handler. It follows the same sequence as the other navigation buttons at
        // 36000 Hz.
        root.findViewById(R.id.Navigate_Down).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Vibrator vibrator = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null && vibrator.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                }
                // Here 62 becomes 1674 µs and 46 becomes 1242 µs. Each 2719 becomes 73413 µs, and
                // the closing 3643 becomes 98361 µs.
                pattern="128 62 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 46 16 15 16 46 16 15 16 15 16 46 16 15 16 46 16 46 16 15 16 46 16 15 16 15 16 46 16 46 16 2719 128 62 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 46 16 15 16 46 16 15 16 15 16 46 16 15 16 46 16 46 16 15 16 46 16 15 16 15 16 46 16 46 16 2719 128 62 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 46 16 15 16 46 16 15 16 15 16 46 16 15 16 46 16 46 16 15 16 46 16 15 16 15 16 46 16 46 16 3643";
                patternParts = pattern.split(" ");
                List<String> patternList = new ArrayList<>(Arrays.asList(patternParts));
                mPattern = new int[patternList.size()];
                for (int i = 0; i < patternList.size(); i++) {
                    int value = Integer.parseInt(patternList.get(i));
                    mPattern[i] = value * 27; // Scale each value by 27 to get microseconds
                }

                // Without an emitter the tap still vibrates but sends nothing, and no message is
                // shown to the user.
                if (irManager != null && irManager.hasIrEmitter()) {
                    irManager.transmit(36000, mPattern);
                }
            }
        });
        // Navigate_Right handler. It follows the same steps at 36000 Hz.
        root.findViewById(R.id.Navigate_Right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Vibrator vibrator = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null && vibrator.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                }
                // Each 2733 becomes 73791 µs. The closing 3662 becomes 98874 µs, the largest
                // scaled value in this fragment, which is far below the int limit, so the
                // multiplication cannot overflow.
                pattern="128 62 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 47 16 47 16 47 16 15 16 15 16 47 16 15 16 47 16 47 16 47 16 47 16 15 16 15 16 47 16 47 16 2733 128 62 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 47 16 47 16 47 16 15 16 15 16 47 16 15 16 47 16 47 16 47 16 47 16 15 16 15 16 47 16 47 16 2733 128 62 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 47 16 47 16 47 16 15 16 15 16 47 16 15 16 47 16 47 16 47 16 47 16 15 16 15 16 47 16 47 16 3662";
                patternParts = pattern.split(" ");
                List<String> patternList = new ArrayList<>(Arrays.asList(patternParts));
                mPattern = new int[patternList.size()];
                for (int i = 0; i < patternList.size(); i++) {
                    // Reuses the name patternList in each handler without conflict, because each
                    // declaration is local to its own onClick.
                    int value = Integer.parseInt(patternList.get(i));
                    mPattern[i] = value * 27; // Scale each value by 27 to get microseconds
                }

                if (irManager != null && irManager.hasIrEmitter()) {
                    irManager.transmit(36000, mPattern);
                }
            }
        });
        // Volume_Down handler. It uses the same vibrate, parse, scale and transmit sequence at
        // 36000 Hz.
        root.findViewById(R.id.Volume_Down).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Vibrator vibrator = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null && vibrator.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                }
                // Here 61 becomes 1647 µs and each 2711 becomes 73197 µs. The closing 3631 becomes
                // 98037 µs.
                pattern="128 61 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 15 16 15 16 15 16 15 16 46 16 15 16 15 16 46 16 15 16 15 16 15 16 15 16 46 16 15 16 46 16 2711 128 61 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 15 16 15 16 15 16 15 16 46 16 15 16 15 16 46 16 15 16 15 16 15 16 15 16 46 16 15 16 46 16 2711 128 61 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 15 16 15 16 15 16 15 16 46 16 15 16 15 16 46 16 15 16 15 16 15 16 15 16 46 16 15 16 46 16 3631";
                patternParts = pattern.split(" ");
                List<String> patternList = new ArrayList<>(Arrays.asList(patternParts));
                mPattern = new int[patternList.size()];
                for (int i = 0; i < patternList.size(); i++) {
                    int value = Integer.parseInt(patternList.get(i));
                    mPattern[i] = value * 27; // Scale each value by 27 to get microseconds
                }

                if (irManager != null && irManager.hasIrEmitter()) {
                    irManager.transmit(36000, mPattern);
                }
            }
        });
        // Volume_Up handler. It follows the same steps at 36000 Hz.
        root.findViewById(R.id.Volume_Up).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Vibrator vibrator = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null && vibrator.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                }
                // Here 63 becomes 1701 µs and each 2734 becomes 73818 µs. The closing 3662 becomes
                // 98874 µs.
                pattern="128 63 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 47 16 2734 128 63 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 47 16 2734 128 63 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 47 16 3662";
                patternParts = pattern.split(" ");
                List<String> patternList = new ArrayList<>(Arrays.asList(patternParts));
                mPattern = new int[patternList.size()];
                for (int i = 0; i < patternList.size(); i++) {
                    int value = Integer.parseInt(patternList.get(i));
                    mPattern[i] = value * 27; // Scale each value by 27 to get microseconds
                }

                if (irManager != null && irManager.hasIrEmitter()) {
                    irManager.transmit(36000, mPattern);
                }
            }
        });
        // One handler. This is the first of the ten digit buttons, each with its own code string
        // and the same 36000 Hz carrier.
        root.findViewById(R.id.One).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Vibrator vibrator = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null && vibrator.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                }
                // Here 62 and 47 become 1674 and 1269 µs, each 2734 becomes 73818 µs, and the
                // closing 3662 becomes 98874 µs.
                pattern="128 62 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 47 16 2734 128 62 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 47 16 2734 128 62 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 47 16 3662";
                patternParts = pattern.split(" ");
                List<String> patternList = new ArrayList<>(Arrays.asList(patternParts));
                mPattern = new int[patternList.size()];
                for (int i = 0; i < patternList.size(); i++) {
                    int value = Integer.parseInt(patternList.get(i));
                    mPattern[i] = value * 27; // Scale each value by 27 to get microseconds
                }

                if (irManager != null && irManager.hasIrEmitter()) {
                    irManager.transmit(36000, mPattern);
                }
            }
        });
        // Two handler. It follows the same steps as One with a different code string.
        root.findViewById(R.id.Two).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Vibrator vibrator = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null && vibrator.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                }
                // Here 63 becomes 1701 µs and each 2720 becomes 73440 µs. The closing 3643 becomes
                // 98361 µs.
                pattern="128 63 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 16 16 47 16 16 16 16 16 16 16 47 16 16 16 16 16 16 16 47 16 16 16 16 16 47 16 2720 128 63 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 16 16 47 16 16 16 16 16 16 16 47 16 16 16 16 16 16 16 47 16 16 16 16 16 47 16 2720 128 63 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 16 16 47 16 16 16 16 16 16 16 47 16 16 16 16 16 16 16 47 16 16 16 16 16 47 16 3643";
                patternParts = pattern.split(" ");
                List<String> patternList = new ArrayList<>(Arrays.asList(patternParts));
                mPattern = new int[patternList.size()];
                for (int i = 0; i < patternList.size(); i++) {
                    int value = Integer.parseInt(patternList.get(i));
                    mPattern[i] = value * 27; // Scale each value by 27 to get microseconds
                }

                if (irManager != null && irManager.hasIrEmitter()) {
                    irManager.transmit(36000, mPattern);
                }
            }
        });
        // Three handler. It has the same structure and sends at 36000 Hz.
        root.findViewById(R.id.Three).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Vibrator vibrator = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null && vibrator.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                }
                // Here 61 and 46 become 1647 and 1242 µs, each 2710 becomes 73170 µs, and the
                // closing 3631 becomes 98037 µs.
                pattern="128 61 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 15 16 15 16 46 16 15 16 15 16 15 16 15 16 46 16 15 16 15 16 46 16 15 16 15 16 46 16 2710 128 61 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 15 16 15 16 46 16 15 16 15 16 15 16 15 16 46 16 15 16 15 16 46 16 15 16 15 16 46 16 2710 128 61 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 15 16 15 16 46 16 15 16 15 16 15 16 15 16 46 16 15 16 15 16 46 16 15 16 15 16 46 16 3631";
                patternParts = pattern.split(" ");
                List<String> patternList = new ArrayList<>(Arrays.asList(patternParts));
                mPattern = new int[patternList.size()];
                for (int i = 0; i < patternList.size(); i++) {
                    int value = Integer.parseInt(patternList.get(i));
                    mPattern[i] = value * 27; // Scale each value by 27 to get microseconds
                }

                if (irManager != null && irManager.hasIrEmitter()) {
                    irManager.transmit(36000, mPattern);
                }
            }
        });
        // Four handler. It follows the same steps with its own code string.
        root.findViewById(R.id.Four).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Vibrator vibrator = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null && vibrator.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                }
                // Here 63 and 47 become 1701 and 1269 µs, each 2720 becomes 73440 µs, and the
                // closing 3643 becomes 98361 µs.
                pattern="128 63 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 47 16 15 16 15 16 47 16 15 16 15 16 15 16 47 16 47 16 15 16 15 16 47 16 15 16 15 16 47 16 2720 128 63 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 47 16 15 16 15 16 47 16 15 16 15 16 15 16 47 16 47 16 15 16 15 16 47 16 15 16 15 16 47 16 2720 128 63 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 47 16 15 16 15 16 47 16 15 16 15 16 15 16 47 16 47 16 15 16 15 16 47 16 15 16 15 16 47 16 3643";
                patternParts = pattern.split(" ");
                List<String> patternList = new ArrayList<>(Arrays.asList(patternParts));
                mPattern = new int[patternList.size()];
                for (int i = 0; i < patternList.size(); i++) {
                    int value = Integer.parseInt(patternList.get(i));
                    mPattern[i] = value * 27; // Scale each value by 27 to get microseconds
                }

                if (irManager != null && irManager.hasIrEmitter()) {
                    irManager.transmit(36000, mPattern);
                }
            }
        });
        // Five handler. It has the same structure and sends at 36000 Hz.
        root.findViewById(R.id.Five).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Vibrator vibrator = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null && vibrator.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                }
                // Here 62 becomes 1674 µs and each 2719 becomes 73413 µs. The closing 3643 becomes
                // 98361 µs.
                pattern="128 62 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 47 16 15 16 15 16 47 16 2719 128 62 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 47 16 15 16 15 16 47 16 2719 128 62 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 47 16 15 16 15 16 47 16 3643";
                patternParts = pattern.split(" ");
                List<String> patternList = new ArrayList<>(Arrays.asList(patternParts));
                mPattern = new int[patternList.size()];
                for (int i = 0; i < patternList.size(); i++) {
                    int value = Integer.parseInt(patternList.get(i));
                    mPattern[i] = value * 27; // Scale each value by 27 to get microseconds
                }

                if (irManager != null && irManager.hasIrEmitter()) {
                    irManager.transmit(36000, mPattern);
                }
            }
        });
        // Six handler. It follows the same steps with its own code string.
        root.findViewById(R.id.Six).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Vibrator vibrator = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null && vibrator.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                }
                // Here 61 and 47 become 1647 and 1269 µs, each 2710 becomes 73170 µs, and the
                // closing 3631 becomes 98037 µs.
                pattern="128 61 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 47 16 15 16 47 16 15 16 15 16 15 16 47 16 15 16 47 16 15 16 47 16 15 16 15 16 47 16 2710 128 61 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 47 16 15 16 47 16 15 16 15 16 15 16 47 16 15 16 47 16 15 16 47 16 15 16 15 16 47 16 2710 128 61 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 47 16 15 16 47 16 15 16 15 16 15 16 47 16 15 16 47 16 15 16 47 16 15 16 15 16 47 16 3631";
                patternParts = pattern.split(" ");
                List<String> patternList = new ArrayList<>(Arrays.asList(patternParts));
                mPattern = new int[patternList.size()];
                for (int i = 0; i < patternList.size(); i++) {
                    int value = Integer.parseInt(patternList.get(i));
                    mPattern[i] = value * 27; // Scale each value by 27 to get microseconds
                }

                if (irManager != null && irManager.hasIrEmitter()) {
                    irManager.transmit(36000, mPattern);
                }
            }
        });
        // Seven handler. It has the same structure and sends at 36000 Hz.
        root.findViewById(R.id.Seven).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Vibrator vibrator = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null && vibrator.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                }
                // Here 61 and 46 become 1647 and 1242 µs, each 2711 becomes 73197 µs, and the
                // closing 3631 becomes 98037 µs.
                pattern="128 61 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 46 16 15 16 46 16 15 16 15 16 15 16 15 16 46 16 46 16 15 16 46 16 15 16 15 16 46 16 2711 128 61 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 46 16 15 16 46 16 15 16 15 16 15 16 15 16 46 16 46 16 15 16 46 16 15 16 15 16 46 16 2711 128 61 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 46 16 15 16 46 16 15 16 15 16 15 16 15 16 46 16 46 16 15 16 46 16 15 16 15 16 46 16 3631";
                patternParts = pattern.split(" ");
                List<String> patternList = new ArrayList<>(Arrays.asList(patternParts));
                mPattern = new int[patternList.size()];
                for (int i = 0; i < patternList.size(); i++) {
                    int value = Integer.parseInt(patternList.get(i));
                    mPattern[i] = value * 27; // Scale each value by 27 to get microseconds
                }

                if (irManager != null && irManager.hasIrEmitter()) {
                    irManager.transmit(36000, mPattern);
                }
            }
        });
        // Eight handler. It follows the same steps with its own code string.
        root.findViewById(R.id.Eight).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Vibrator vibrator = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null && vibrator.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                }
                // Scaled by 27, each 2711 becomes 73197 µs and the closing 3631 becomes 98037 µs.
                // Only the middle of the string differs from Seven's.
                pattern="128 61 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 46 16 46 16 15 16 46 16 15 16 15 16 15 16 46 16 46 16 46 16 15 16 46 16 15 16 15 16 46 16 2711 128 61 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 46 16 46 16 15 16 46 16 15 16 15 16 15 16 46 16 46 16 46 16 15 16 46 16 15 16 15 16 46 16 2711 128 61 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 46 16 46 16 15 16 46 16 15 16 15 16 15 16 46 16 46 16 46 16 15 16 46 16 15 16 15 16 46 16 3631";
                patternParts = pattern.split(" ");
                List<String> patternList = new ArrayList<>(Arrays.asList(patternParts));
                mPattern = new int[patternList.size()];
                for (int i = 0; i < patternList.size(); i++) {
                    int value = Integer.parseInt(patternList.get(i));
                    mPattern[i] = value * 27; // Scale each value by 27 to get microseconds
                }

                if (irManager != null && irManager.hasIrEmitter()) {
                    irManager.transmit(36000, mPattern);
                }
            }
        });
        // Nine handler. It has the same structure and sends at 36000 Hz.
        root.findViewById(R.id.Nine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Vibrator vibrator = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null && vibrator.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                }
                // Here 61, 16 and 47 become 1647, 432 and 1269 µs, each 2711 becomes 73197 µs, and
                // the closing 3631 becomes 98037 µs.
                pattern="128 61 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 47 16 16 16 16 16 47 16 2711 128 61 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 47 16 16 16 16 16 47 16 2711 128 61 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 47 16 16 16 16 16 47 16 3631";
                patternParts = pattern.split(" ");
                List<String> patternList = new ArrayList<>(Arrays.asList(patternParts));
                mPattern = new int[patternList.size()];
                for (int i = 0; i < patternList.size(); i++) {
                    int value = Integer.parseInt(patternList.get(i));
                    mPattern[i] = value * 27; // Scale each value by 27 to get microseconds
                }

                if (irManager != null && irManager.hasIrEmitter()) {
                    irManager.transmit(36000, mPattern);
                }
            }
        });
        // Zero handler, the last listener wired before the root is returned.
        root.findViewById(R.id.Zero).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Vibrator vibrator = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null && vibrator.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                }
                // Here 61 and 46 become 1647 and 1242 µs, each 2711 becomes 73197 µs, and the
                // closing 3631 becomes 98037 µs.
                pattern="128 61 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 15 16 15 16 46 16 46 16 15 16 15 16 15 16 46 16 15 16 15 16 46 16 46 16 15 16 15 16 46 16 2711 128 61 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 15 16 15 16 46 16 46 16 15 16 15 16 15 16 46 16 15 16 15 16 46 16 46 16 15 16 15 16 46 16 2711 128 61 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 15 16 15 16 46 16 46 16 15 16 15 16 15 16 46 16 15 16 15 16 46 16 46 16 15 16 15 16 46 16 3631";
                patternParts = pattern.split(" ");
                List<String> patternList = new ArrayList<>(Arrays.asList(patternParts));
                mPattern = new int[patternList.size()];
                for (int i = 0; i < patternList.size(); i++) {
                    int value = Integer.parseInt(patternList.get(i));
                    mPattern[i] = value * 27; // Scale each value by 27 to get microseconds
                }

                if (irManager != null && irManager.hasIrEmitter()) {
                    irManager.transmit(36000, mPattern);
                }
            }
        });

        // The fragment framework adds this root to the container passed in; the listeners stay
        // attached to its child views for as long as the view exists.
        return root;
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // super runs first so the framework finishes tearing down the view. The fragment instance
        // can outlive its view, for example on the back stack.
        super.onDestroyView();
        // Dropping the binding lets the destroyed view hierarchy be garbage-collected. A later
        // onCreateView inflates a fresh binding and attaches new listeners.
        binding = null;
    }
}
