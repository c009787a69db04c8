/*
 * Turns a remote-control layout into an infrared sender: each numbered button gets its own click
 * listener that gives a 20 ms haptic pulse, then rebuilds a timing array from a fixed
 * space-separated string and passes it to the Android consumer IR service. The handlers share the
 * irManager and hostActivity fields, which onCreateView sets before any listener is registered, so
 * a press can only run after the view exists. The handlers also overwrite pattern, patternTokens
 * and mPattern on each press. Every button except Option scales its string by 26 and sends at
 * 38000 Hz, while Option uses 27 and 37000 Hz. The view binding is created in onCreateView and
 * released in onDestroyView.
 */
package panasonic.smart.tv.remote.control.activities;

import android.annotation.SuppressLint;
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
import panasonic.smart.tv.remote.databinding.FragmentPanasonic8Binding;

/**
 * The fragment is registered as a View.OnClickListener, but the buttons never use it. onCreateView
 * gives each button its own anonymous listener that captures this fragment's fields.
 */
public class PanasonicFragment8 extends Fragment implements View.OnClickListener {

    /**
     * Holds the inflated layout only between onCreateView and onDestroyView. It is set to null
     * afterwards so the fragment, which can outlive its view, does not keep the old view tree.
     */
    private FragmentPanasonic8Binding binding;
    /**
     * This is the consumer IR system service. It can be null when the device offers no such
     * service, so every handler tests it before transmitting.
     */
    private ConsumerIrManager irManager;
    String activityName;
    /**
     * The host activity, captured once in onCreateView. Every handler uses it to look up the
     * vibrator service when a button is pressed.
     */
    Activity hostActivity;
    /**
     * An application-level context reached through the activity's base context, so it is not tied
     * to the activity's lifetime.
     */
    Context context;
    int mTotalSize;
    /**
     * The microsecond timing array handed to ConsumerIrManager.transmit. It alternates on and off
     * durations, starting with on. It is replaced by a fresh array on every press.
     */
    private int[] mPattern;
    /**
     * The raw integer string of the button last pressed. Tokens must be separated by exactly one
     * space, because the handlers split on a single space character.
     */
    private String pattern;
    /**
     * The tokens split from pattern. They are kept between presses, but each handler overwrites
     * them before reading them.
     */
    private String[] patternTokens;

    /**
     * Inflates the layout, resolves the IR and context fields from the host activity, then
     * registers one listener per button before returning the root view. The fields are assigned
     * before any setOnClickListener call, so no handler can see them unset.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        // Passing false for attachToRoot leaves attaching the view to the fragment machinery.
        // Attaching it to the container here as well would add it to the container a second time.
        binding = FragmentPanasonic8Binding.inflate(inflater, container, false);
        View view = binding.getRoot();
        // Looked up once per view creation and reused by every button, rather than fetched on each
        // press as the vibrator is.
        irManager = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
        context = getActivity().getBaseContext().getApplicationContext();
        activityName = getActivity().getClass().getSimpleName();
        // Stored so the anonymous listeners below can reach the activity without calling
        // getActivity() at press time.
        hostActivity = getActivity();

        // Select handler: vibrates, converts its pattern string to microseconds, and sends it at
        // 38000 Hz. The other 38000 Hz buttons below follow the same steps and differ only in the
        // string.
        view.findViewById(R.id.Select).setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ObsoleteSdkInt")
            @Override
            public void onClick(View v) {
                // The vibrator is fetched again on every press instead of being cached, so a null
                // result only skips the haptic pulse for that press.
                Vibrator vibrator = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                // This checks both that the service exists and that the hardware can vibrate.
                // Without a vibrator the press still goes on to transmit.
                if (vibrator != null && vibrator.hasVibrator()) {
                    // VibrationEffect exists only from API 26 (O). Older releases fall back to the
                    // duration-only vibrate call. The lint suppression silences the warning raised
                    // when the minimum SDK already makes this check always true.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // Produces a one-shot pulse of 20 ms at the device's default strength,
                        // used as press feedback.
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        // The pre-O call with the same 20 ms duration and no amplitude control.
                        vibrator.vibrate(20);
                    }
                }
                pattern = "345 169 24 21 23 21 23 21 23 63 24 63 24 62 24 21 23 21 23 63 24 63 24 62 24 21 23 21 23 21 23 63 24 63 24 62 24 62 24 62 24 63 24 63 24 21 23 21 23 21 23 21 23 21 23 21 23 21 23 21 23 63 24 63 24 62 24 3795";
                // String.split with a single space turns "345 169 24 ..." into "345", "169", "24",
                // and so on. Two adjacent spaces would yield an empty token, which the parse step
                // below would reject.
                patternTokens = pattern.split(" ");
                // A copy into an ArrayList. The loop only reads its size and elements, so the
                // array could be read the same way.
                List<String> tempList = new ArrayList<>(Arrays.asList(patternTokens));
                // pattern, patternTokens and mPattern are fully rebuilt on every press of any button, so
                // nothing from an earlier press carries into this frame.
                mPattern = new int[tempList.size()];
                // Pattern values are carrier cycles; scale by the carrier period to get microseconds
                for (int i = 0; i < tempList.size(); i++) {
                    // Integer.parseInt throws NumberFormatException on an empty or non-digit
                    // token. That would stop this press before anything is transmitted.
                    int temp = Integer.parseInt(tempList.get(i));
                    // Worked example: the first token 345 becomes 345 * 26 = 8970 µs, and the last
                    // token 3795 becomes 98670 µs. The multiplier 26 is close to the 38000 Hz
                    // period, which is 1,000,000 / 38000, about 26.3 µs.
                    mPattern[i] = temp * 26;
                }
                // Without an emitter or the IR service, the press ends after the vibration and
                // nothing is sent.
                if (irManager != null && irManager.hasIrEmitter()) {
                    // The carrier frequency is given in hertz, and mPattern supplies the
                    // alternating on and off durations in microseconds.
                    irManager.transmit(38000, mPattern);
                }
            }
        });

        // Menu handler: the same steps as Select with a different string. For example, its 62
        // tokens become 62 * 26 = 1612 µs.
        view.findViewById(R.id.Menu).setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ObsoleteSdkInt")
            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null && vibrator.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                }  pattern = "345 169 24 21 23 21 23 21 23 62 24 62 24 62 24 21 23 21 23 63 24 62 24 63 23 21 23 21 23 21 23 63 24 62 24 21 23 62 24 21 23 62 24 62 24 21 23 21 23 21 23 62 24 21 23 62 24 21 23 21 23 62 24 62 24 62 24 3795";
                // This is the same single-space split as in every handler, so the string above
                // must keep one space between values.
                patternTokens = pattern.split(" ");
                List<String> tempList = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern = new int[tempList.size()];
                for (int i = 0; i < tempList.size(); i++) {
                    int temp = Integer.parseInt(tempList.get(i));
                    // Every product in this file stays far below the int range. The largest token,
                    // 3797, gives 3797 * 26 = 98722.
                    mPattern[i] = temp * 26;
                }
                if (irManager != null && irManager.hasIrEmitter()) {
                    irManager.transmit(38000, mPattern);
                }
            }
        });
        // Channel Up handler. Its string starts with 344 170 rather than 345 169, which gives 344
        // * 26 = 8944 µs followed by 170 * 26 = 4420 µs.
        view.findViewById(R.id.Channel_Up).setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ObsoleteSdkInt")
            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null && vibrator.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                }  pattern = "344 170 23 22 22 22 22 22 22 63 23 63 23 63 23 21 22 21 22 63 23 63 23 64 22 21 22 21 22 21 22 63 23 64 22 21 22 21 22 63 23 63 23 22 22 22 22 22 22 22 22 63 23 64 23 22 22 22 22 63 23 63 23 63 23 63 23 3794";
                patternTokens = pattern.split(" ");
                List<String> tempList = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern = new int[tempList.size()];
                for (int i = 0; i < tempList.size(); i++) {
                    int temp = Integer.parseInt(tempList.get(i));
                    // A token of 22 becomes 572 µs and a token of 64 becomes 1664 µs, both scaled
                    // by the same 26 multiplier.
                    mPattern[i] = temp * 26;
                }
                if (irManager != null && irManager.hasIrEmitter()) {
                    irManager.transmit(38000, mPattern);
                }
            }
        });

        // Power handler. Its first value, 349, becomes 349 * 26 = 9074 µs, and its 19 tokens
        // become 494 µs.
        view.findViewById(R.id.Power).setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ObsoleteSdkInt")
            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null && vibrator.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                }  pattern = "349 170 25 19 25 19 24 20 24 63 25 61 24 63 25 19 24 20 25 61 25 61 25 61 25 19 25 19 25 19 25 62 24 62 24 20 24 21 24 62 25 61 24 63 25 19 25 19 25 19 24 62 24 62 25 19 25 19 25 20 24 61 25 62 24 62 25 3795";
                patternTokens = pattern.split(" ");
                List<String> tempList = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern = new int[tempList.size()];
                for (int i = 0; i < tempList.size(); i++) {
                    int temp = Integer.parseInt(tempList.get(i));
                    mPattern[i] = temp * 26;
                }
                // As in every handler, the emitter check runs on each press, so it also covers the
                // case where the hardware is not available.
                if (irManager != null && irManager.hasIrEmitter()) {
                    irManager.transmit(38000, mPattern);
                }
            }
        });

        // Navigate Left handler. Its last token, 3797, becomes 3797 * 26 = 98722 µs, the largest
        // value produced in this file.
        view.findViewById(R.id.Navigate_Left).setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ObsoleteSdkInt")
            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null && vibrator.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                }  pattern = "345 169 24 21 23 21 23 21 23 63 24 63 24 62 24 21 23 21 23 62 24 62 24 63 23 21 23 21 23 21 23 62 24 62 24 62 24 21 23 21 23 62 24 62 24 62 24 21 23 21 23 21 23 62 24 62 24 21 23 21 23 21 23 62 24 62 24 3797";
                patternTokens = pattern.split(" ");
                List<String> tempList = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern = new int[tempList.size()];
                for (int i = 0; i < tempList.size(); i++) {
                    int temp = Integer.parseInt(tempList.get(i));
                    mPattern[i] = temp * 26;
                }
                if (irManager != null && irManager.hasIrEmitter()) {
                    irManager.transmit(38000, mPattern);
                }
            }
        });
        // Navigate Up handler. Its string mixes 20 and 22 alongside 21, giving 520, 572 and 546 µs
        // after scaling.
        view.findViewById(R.id.Navigate_Up).setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ObsoleteSdkInt")
            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null && vibrator.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                }  pattern = "345 169 24 21 23 21 23 21 23 62 24 62 24 63 23 22 23 21 23 62 24 63 24 62 23 22 23 21 22 22 23 63 23 63 23 22 22 64 23 64 24 20 23 63 24 63 24 21 22 22 23 62 23 22 22 22 22 63 23 22 22 22 22 64 24 62 23 3797";
                patternTokens = pattern.split(" ");
                List<String> tempList = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern = new int[tempList.size()];
                for (int i = 0; i < tempList.size(); i++) {
                    int temp = Integer.parseInt(tempList.get(i));
                    // mPattern is reassigned to a new array before this loop fills it. A pattern
                    // shorter than the previous one therefore leaves no stale values behind.
                    mPattern[i] = temp * 26;
                }
                if (irManager != null && irManager.hasIrEmitter()) {
                    irManager.transmit(38000, mPattern);
                }
            }
        });

        // Navigate Down handler. The same flow again, with its own string that ends in 3796, which
        // becomes 98696 µs.
        view.findViewById(R.id.Navigate_Down).setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ObsoleteSdkInt")
            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null && vibrator.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                }  pattern = "345 170 24 21 23 21 23 21 23 63 23 63 24 63 24 21 23 21 23 63 24 63 24 64 23 21 23 21 23 21 23 62 24 63 24 63 24 63 24 63 24 21 23 63 24 63 24 21 23 21 23 21 23 21 23 21 23 63 24 21 23 21 23 63 23 63 24 3796";
                patternTokens = pattern.split(" ");
                List<String> tempList = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern = new int[tempList.size()];
                for (int i = 0; i < tempList.size(); i++) {
                    int temp = Integer.parseInt(tempList.get(i));
                    mPattern[i] = temp * 26;
                }
                if (irManager != null && irManager.hasIrEmitter()) {
                    irManager.transmit(38000, mPattern);
                }
            }
        });

        // Navigate Right handler. It uses the shared parse, scale and send sequence with its own
        // fixed string.
        view.findViewById(R.id.Navigate_Right).setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ObsoleteSdkInt")
            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null && vibrator.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                }  pattern = "345 169 24 21 23 21 23 21 23 62 24 62 24 62 24 21 23 21 23 62 24 62 24 63 24 21 23 21 23 21 23 62 24 63 24 21 23 21 23 21 23 62 24 63 24 62 24 21 23 21 23 63 24 62 24 63 24 21 23 21 23 21 23 63 24 62 24 3797";
                patternTokens = pattern.split(" ");
                List<String> tempList = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern = new int[tempList.size()];
                for (int i = 0; i < tempList.size(); i++) {
                    int temp = Integer.parseInt(tempList.get(i));
                    mPattern[i] = temp * 26;
                }
                if (irManager != null && irManager.hasIrEmitter()) {
                    irManager.transmit(38000, mPattern);
                }
            }
        });

        // Volume Down handler. Its string starts with 345 170 25 19, which becomes 8970, 4420, 650
        // and 494 µs.
        view.findViewById(R.id.Volume_Down).setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ObsoleteSdkInt")
            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null && vibrator.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                }  pattern = "345 170 25 19 24 20 24 20 25 62 24 62 24 63 25 19 24 21 23 63 24 63 24 63 24 21 23 21 23 21 23 63 23 63 24 63 24 63 24 63 24 21 23 63 24 21 23 21 23 21 23 21 23 21 23 21 23 63 24 21 23 63 24 63 24 62 24 3794";
                patternTokens = pattern.split(" ");
                List<String> tempList = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern = new int[tempList.size()];
                for (int i = 0; i < tempList.size(); i++) {
                    int temp = Integer.parseInt(tempList.get(i));
                    mPattern[i] = temp * 26;
                }
                if (irManager != null && irManager.hasIrEmitter()) {
                    irManager.transmit(38000, mPattern);
                }
            }
        });

        // Volume Up handler. Its shortest values are 19, which becomes 494 µs, and its longest is
        // the final 3797, which becomes 98722 µs.
        view.findViewById(R.id.Volume_Up).setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ObsoleteSdkInt")
            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null && vibrator.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                }  pattern = "345 170 23 20 23 21 24 19 23 63 23 63 24 62 23 20 24 19 25 62 23 63 23 63 24 20 23 21 24 20 24 62 23 63 23 21 24 62 23 63 23 21 23 63 23 21 23 21 24 20 23 63 23 21 23 21 24 62 24 20 24 62 24 62 23 63 24 3797";
                patternTokens = pattern.split(" ");
                List<String> tempList = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern = new int[tempList.size()];
                for (int i = 0; i < tempList.size(); i++) {
                    int temp = Integer.parseInt(tempList.get(i));
                    mPattern[i] = temp * 26;
                }
                if (irManager != null && irManager.hasIrEmitter()) {
                    irManager.transmit(38000, mPattern);
                }
            }
        });

        // Channel Down handler. Apart from the string, this is the same code as Channel Up.
        view.findViewById(R.id.Channel_Down).setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ObsoleteSdkInt")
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
                pattern = "344 170 23 22 22 22 22 22 22 64 23 63 23 64 23 22 23 21 22 63 23 63 23 64 23 22 22 22 22 22 23 62 23 64 23 64 22 22 23 62 24 62 24 21 23 21 23 21 23 21 23 21 23 62 24 21 23 21 23 62 24 62 24 62 24 62 24 3796";
                patternTokens = pattern.split(" ");
                List<String> tempList = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern = new int[tempList.size()];
                for (int i = 0; i < tempList.size(); i++) {
                    int temp = Integer.parseInt(tempList.get(i));
                    mPattern[i] = temp * 26;
                }
                if (irManager != null && irManager.hasIrEmitter()) {
                    irManager.transmit(38000, mPattern);
                }
            }
        });

        // Option handler. Its string is longer and uses smaller values than the other buttons, and
        // it is the only one sent with a different multiplier and carrier.
        view.findViewById(R.id.Option).setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ObsoleteSdkInt")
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
                // The values here range from 15 to 2745. Worked example: 127 * 27 = 3429 µs and
                // 2745 * 27 = 74115 µs.
                pattern = "127 63 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 47 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 47 16 47 16 47 16 15 16 15 16 47 16 15 16 47 16 15 16 47 16 47 16 47 16 15 16 47 16 15 16 15 16 2745";
                patternTokens = pattern.split(" ");
                List<String> tempList = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern = new int[tempList.size()];
                for (int i = 0; i < tempList.size(); i++) {
                    int temp = Integer.parseInt(tempList.get(i));
                    // The multiplier 27 matches the 37000 Hz carrier used below, whose period is
                    // 1,000,000 / 37000, about 27.0 µs. Changing one without the other would
                    // stretch or shrink every duration.
                    mPattern[i] = temp * 27;
                }
                if (irManager != null && irManager.hasIrEmitter()) {
                    // The only transmit in this fragment at 37000 Hz. Every other button sends at
                    // 38000 Hz.
                    irManager.transmit(37000, mPattern);
                }
            }
        });

        // Digit One handler. It follows the shared 38000 Hz flow, and only the string differs
        // between the digit buttons below.
        view.findViewById(R.id.One).setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ObsoleteSdkInt")
            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null && vibrator.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                }  pattern = "345 170 24 21 23 21 24 20 23 63 24 63 25 63 24 21 23 21 23 63 24 63 24 63 24 21 23 21 23 21 23 63 24 63 25 62 24 21 24 20 23 21 23 21 23 21 23 21 23 21 23 21 23 64 23 63 24 63 24 63 24 63 23 63 23 63 24 3795";
                patternTokens = pattern.split(" ");
                List<String> tempList = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern = new int[tempList.size()];
                for (int i = 0; i < tempList.size(); i++) {
                    int temp = Integer.parseInt(tempList.get(i));
                    // For the digit strings, 63 becomes 1638 µs and 21 becomes 546 µs.
                    mPattern[i] = temp * 26;
                }
                if (irManager != null && irManager.hasIrEmitter()) {
                    irManager.transmit(38000, mPattern);
                }
            }
        });

        // Digit Two handler. Its last value, 3794, becomes 98644 µs.
        view.findViewById(R.id.Two).setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ObsoleteSdkInt")
            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null && vibrator.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                }  pattern = "345 169 24 21 23 21 23 21 23 63 24 63 23 63 24 21 23 21 23 62 24 63 24 62 24 21 23 21 23 21 23 63 23 62 24 21 23 62 24 21 23 21 23 21 23 21 23 21 23 21 23 62 24 21 23 62 24 63 24 63 23 62 24 62 24 63 23 3794";
                patternTokens = pattern.split(" ");
                List<String> tempList = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern = new int[tempList.size()];
                for (int i = 0; i < tempList.size(); i++) {
                    int temp = Integer.parseInt(tempList.get(i));
                    mPattern[i] = temp * 26;
                }
                if (irManager != null && irManager.hasIrEmitter()) {
                    irManager.transmit(38000, mPattern);
                }
            }
        });

        // Digit Three handler. It uses the same flow with its own fixed string.
        view.findViewById(R.id.Three).setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ObsoleteSdkInt")
            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null && vibrator.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                }  pattern = "345 169 24 21 23 21 23 21 23 63 24 63 24 63 24 21 23 21 23 63 23 62 24 62 24 21 23 21 23 21 23 62 24 63 24 63 24 62 24 21 23 21 23 21 23 21 23 21 23 21 23 21 23 21 23 63 24 63 24 63 24 62 24 63 24 63 24 3794";
                patternTokens = pattern.split(" ");
                List<String> tempList = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern = new int[tempList.size()];
                for (int i = 0; i < tempList.size(); i++) {
                    int temp = Integer.parseInt(tempList.get(i));
                    mPattern[i] = temp * 26;
                }
                if (irManager != null && irManager.hasIrEmitter()) {
                    irManager.transmit(38000, mPattern);
                }
            }
        });

        // Digit Four handler. Its string includes 64 and 25 tokens, which become 1664 µs and 650
        // µs.
        view.findViewById(R.id.Four).setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ObsoleteSdkInt")
            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null && vibrator.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                }  pattern = "345 170 24 21 23 21 23 21 23 63 24 63 24 64 23 21 23 21 23 63 24 63 24 63 24 21 23 21 23 21 23 63 24 63 24 21 23 21 23 63 24 21 23 21 23 21 23 21 23 21 23 63 24 63 24 21 23 63 25 62 25 62 24 63 24 63 24 3794";
                patternTokens = pattern.split(" ");
                List<String> tempList = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern = new int[tempList.size()];
                for (int i = 0; i < tempList.size(); i++) {
                    int temp = Integer.parseInt(tempList.get(i));
                    mPattern[i] = temp * 26;
                }
                if (irManager != null && irManager.hasIrEmitter()) {
                    irManager.transmit(38000, mPattern);
                }
            }
        });

        // Digit Five handler. It ends on 3797, which gives 98722 µs.
        view.findViewById(R.id.Five).setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ObsoleteSdkInt")
            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null && vibrator.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                }  pattern = "345 170 24 21 23 21 23 21 23 62 24 63 24 63 24 21 23 21 23 63 24 63 24 63 24 21 23 21 23 21 23 63 24 62 24 63 24 21 23 63 24 21 23 21 23 21 23 21 23 21 23 21 23 63 24 21 23 63 23 63 23 64 23 63 24 63 24 3797";
                patternTokens = pattern.split(" ");
                List<String> tempList = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern = new int[tempList.size()];
                for (int i = 0; i < tempList.size(); i++) {
                    int temp = Integer.parseInt(tempList.get(i));
                    mPattern[i] = temp * 26;
                }
                if (irManager != null && irManager.hasIrEmitter()) {
                    irManager.transmit(38000, mPattern);
                }
            }
        });

        // Digit Six handler. This is the same parse, scale and send sequence.
        view.findViewById(R.id.Six).setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ObsoleteSdkInt")
            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null && vibrator.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                }  pattern = "345 170 24 21 23 21 23 21 23 63 24 63 24 63 24 21 23 21 23 63 24 63 24 63 24 21 23 21 23 21 23 63 24 63 24 21 24 62 24 64 23 21 23 21 23 21 23 21 23 21 23 63 24 21 23 21 23 63 24 63 24 63 24 63 24 63 24 3794";
                patternTokens = pattern.split(" ");
                List<String> tempList = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern = new int[tempList.size()];
                for (int i = 0; i < tempList.size(); i++) {
                    int temp = Integer.parseInt(tempList.get(i));
                    mPattern[i] = temp * 26;
                }
                if (irManager != null && irManager.hasIrEmitter()) {
                    irManager.transmit(38000, mPattern);
                }
            }
        });

        // Digit Seven handler. Like Channel Up and Channel Down, it starts with 344 170, giving
        // 8944 µs and 4420 µs.
        view.findViewById(R.id.Seven).setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ObsoleteSdkInt")
            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null && vibrator.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                }  pattern = "344 170 23 22 22 22 22 22 22 64 23 63 23 63 23 22 22 22 22 63 23 64 23 64 23 22 22 22 22 22 22 63 23 63 23 64 23 63 23 63 23 22 22 22 22 22 22 22 22 22 22 22 22 22 22 22 22 64 22 64 23 64 22 64 22 63 23 3796";
                patternTokens = pattern.split(" ");
                List<String> tempList = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern = new int[tempList.size()];
                for (int i = 0; i < tempList.size(); i++) {
                    int temp = Integer.parseInt(tempList.get(i));
                    mPattern[i] = temp * 26;
                }
                if (irManager != null && irManager.hasIrEmitter()) {
                    irManager.transmit(38000, mPattern);
                }
            }
        });

        // Digit Eight handler. Its string ends on 3794, which gives 98644 µs.
        view.findViewById(R.id.Eight).setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ObsoleteSdkInt")
            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null && vibrator.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                }  pattern = "345 170 24 21 23 21 23 21 23 63 24 63 24 63 24 21 23 21 23 63 24 63 24 63 24 21 23 21 23 21 23 63 24 63 24 21 23 21 23 21 23 63 24 21 23 21 23 21 23 21 23 63 24 63 24 63 24 21 23 63 24 63 24 63 24 63 24 3794";
                patternTokens = pattern.split(" ");
                List<String> tempList = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern = new int[tempList.size()];
                for (int i = 0; i < tempList.size(); i++) {
                    int temp = Integer.parseInt(tempList.get(i));
                    mPattern[i] = temp * 26;
                }
                if (irManager != null && irManager.hasIrEmitter()) {
                    irManager.transmit(38000, mPattern);
                }
            }
        });

        // Digit Nine handler. Its early tokens include 20, 25 and 19, which become 520, 650 and
        // 494 µs.
        view.findViewById(R.id.Nine).setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ObsoleteSdkInt")
            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null && vibrator.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                }  pattern = "345 170 24 20 25 20 25 19 24 63 23 63 24 63 24 21 23 22 23 63 24 63 24 63 24 21 23 21 23 21 23 64 23 63 24 63 24 21 23 21 23 63 24 21 23 21 23 21 23 21 23 21 23 63 24 63 24 21 23 63 24 63 24 63 24 64 23 3796";
                patternTokens = pattern.split(" ");
                List<String> tempList = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern = new int[tempList.size()];
                for (int i = 0; i < tempList.size(); i++) {
                    int temp = Integer.parseInt(tempList.get(i));
                    mPattern[i] = temp * 26;
                }
                if (irManager != null && irManager.hasIrEmitter()) {
                    irManager.transmit(38000, mPattern);
                }
            }
        });

        // Digit Zero handler, the last listener registered before the view is returned.
        view.findViewById(R.id.Zero).setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ObsoleteSdkInt")
            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null && vibrator.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                }  pattern = "345 170 24 21 23 21 23 21 23 64 23 63 24 63 24 21 23 21 23 63 24 63 24 63 24 21 23 21 23 21 23 64 23 63 24 21 23 21 23 21 23 21 23 21 23 21 23 21 23 21 23 63 24 63 24 63 24 63 24 63 24 63 24 63 24 63 24 3795";
                patternTokens = pattern.split(" ");
                List<String> tempList = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern = new int[tempList.size()];
                for (int i = 0; i < tempList.size(); i++) {
                    int temp = Integer.parseInt(tempList.get(i));
                    mPattern[i] = temp * 26;
                }
                if (irManager != null && irManager.hasIrEmitter()) {
                    irManager.transmit(38000, mPattern);
                }
            }
        });

        // The returned root is the binding's root, so the listeners above are attached to the
        // views the fragment displays.
        return view;
    }


    /**
     * Adds nothing beyond the superclass lifecycle call. No IR state needs restoring on resume,
     * because each press rebuilds its own array.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Releases the binding once the view is gone. The listeners live on the destroyed views, so
     * they are no longer reachable by the user.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * The buttons never call this method, because each one has its own listener. Any logic added
     * here would run only for views that register the fragment itself as their listener.
     */
    @Override
    public void onClick(View v) {

    }
}
