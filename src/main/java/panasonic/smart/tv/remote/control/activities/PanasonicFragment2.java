/*
 * Builds a remote-control screen in which each button, when tapped, gives a 20 ms vibration and
 * then sends a fixed infrared pattern through the phone's consumer IR emitter. onCreateView
 * inflates the layout, looks up the IR service and the host activity once, and gives every button
 * its own anonymous click listener. Each listener takes the same path: a space-separated string of
 * durations is split, parsed, multiplied by 27 into the shared mPattern array, and handed to
 * transmit along with a carrier frequency. The fields pattern, patternTokens and mPattern are
 * shared by all listeners and rewritten on every press. onDestroyView drops the view binding once
 * the view is gone.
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
import panasonic.smart.tv.remote.databinding.FragmentPanasonic2Binding;

/**
 * The class is declared as a View.OnClickListener, but button presses are handled by the
 * per-button anonymous listeners set up in onCreateView.
 */
public class PanasonicFragment2 extends Fragment implements View.OnClickListener
{
    /**
     * Holds the inflated layout only between onCreateView and onDestroyView. It is null outside
     * that window, so it must not be read from code that can run after the view is destroyed.
     */
    private FragmentPanasonic2Binding binding;
    /**
     * Looked up once per view creation and read by every listener. It can be null where the IR
     * service is absent, which is why each listener checks for null before transmitting.
     */
    private ConsumerIrManager irManager;
    /**
     * Scratch buffer that every listener replaces with a fresh array sized to its own token count.
     * Each press fully rebuilds it before calling transmit, so no values carry over from an
     * earlier press.
     */
    private int[] mPattern;
    /**
     * Raw tokens from the last split, one string per duration. Each listener overwrites the field
     * before reading it.
     */
    private String[] patternTokens;
    /**
     * Holds the last duration string assigned by a listener. Click callbacks run one at a time on
     * the main thread, so two presses never interleave their writes to this field or to the two
     * fields above.
     */
    private String pattern;
    int mTotalSize;
    String activityName;
    Context context;
    /**
     * Captured here so the listeners, which run later, can look up the vibrator service without
     * calling getActivity() at click time.
     */
    Activity hostActivity;
    /**
     * Runs while the fragment is attached, so getActivity() returns the host here. All lookups and
     * listener wiring happen once per view creation, and a recreated view, for example one coming
     * back from the back stack, repeats all of them.
     */
    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState)
    {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself. Attaching it here as well would fail when the view is added a second
        // time.
        binding = FragmentPanasonic2Binding.inflate(inflater, container, false);
        View root = binding.getRoot();
        // The cast follows the documented type for CONSUMER_IR_SERVICE. No emitter check happens
        // here, so the view is built even on phones without an IR blaster.
        irManager = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

        // The application context outlives the activity, so holding it in a field does not keep a
        // destroyed activity alive.
        context = getActivity().getBaseContext().getApplicationContext();
        // Stores only the simple class name of the host, for example the bare class name without
        // its package.
        activityName = getActivity().getClass().getSimpleName();
        hostActivity = getActivity();

        // Each button sends its IR code; durations are in carrier cycles and scaled by 27
        root.findViewById(R.id.Select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Select button. The vibrator is fetched through hostActivity on each press rather
                // than cached. A null service or a phone without a motor skips the buzz, but the
                // IR code below is still sent. Because the buzz comes before the emitter check, a
                // phone without IR still vibrates on every tap.
                Vibrator v = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (v != null && v.hasVibrator()) {
                    // API 26 and above need a VibrationEffect, while older releases use the plain
                    // millisecond overload. Both paths give the same 20 ms pulse at default
                    // strength.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        v.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        //deprecated in API 26
                        v.vibrate(20);
                    }
                }
                // Tokens alternate on and off durations, starting with on, as transmit expects.
                // This is a single burst ending in a 3700 gap: 3700 × 27 = 99900 µs of trailing
                // silence. Tokens must be separated by exactly one space, because a double space
                // yields an empty token that parseInt would reject.
                pattern = "128 64 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 47 16 15 16 15 16 47 16 15 16 47 16 15 16 15 16 47 16 15 16 15 16 47 16 47 16 3700";
                patternTokens = pattern.split(" ");
                // The list copy is only iterated. Its size equals the token count, so mPattern
                // gets one entry per token and no padding.
                List<String> tempList = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern = new int[tempList.size()];
                for (int i = 0; i < tempList.size(); i++)
                {
                    // Integer.parseInt throws NumberFormatException on any non-digit token, which
                    // would end the click before anything is sent. For example, "128" parses to
                    // 128 and becomes 128 × 27 = 3456 µs.
                    int temp = Integer.parseInt(tempList.get(i));
                    mPattern[i] = temp * 27;
                }
                // Where the IR service is missing or hasIrEmitter reports false, the press sends
                // nothing and shows no message. The vibration has already happened at this point.
                if (irManager != null) {
                    if (irManager.hasIrEmitter()) {
                        // 37000 is the carrier in hertz, and mPattern holds microseconds. One
                        // carrier cycle at 37 kHz lasts about 27.03 µs, which is why the cycle
                        // counts above are multiplied by 27.
                        irManager.transmit(37000, mPattern);
                    }
                }
            }
        });
        // Menu button. It follows the same flow as Select, but its short off durations are 16
        // rather than 15, so each becomes 16 × 27 = 432 µs.
        root.findViewById(R.id.Menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator v = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (v != null && v.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        v.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        //deprecated in API 26
                        v.vibrate(20);
                    }
                }
                // Single burst ending in 3700 (99900 µs). Its long gaps are 47, which gives 47 ×
                // 27 = 1269 µs.
                pattern = "128 64 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 47 16 16 16 16 16 47 16 16 16 47 16 16 16 16 16 47 16 16 16 16 16 47 16 16 16 47 16 47 16 3700";
                patternTokens = pattern.split(" ");
                List<String> tempList = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern = new int[tempList.size()];
                for (int i = 0; i < tempList.size(); i++)
                {
                    int temp = Integer.parseInt(tempList.get(i));
                    // The shared field is overwritten entry by entry into the array allocated just
                    // above, so the previous press's array is simply dropped.
                    mPattern[i] = temp * 27;
                }
                if (irManager != null) {
                    if (irManager.hasIrEmitter()) {
                        irManager.transmit(37000, mPattern);
                    }
                }
            }
        });
        // Channel up sends a longer string. After a 2714 gap the run starts again at "128 63", so
        // one press emits two bursts back to back inside a single transmit call.
        root.findViewById(R.id.Channel_Up).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator v = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (v != null && v.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        v.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        //deprecated in API 26
                        v.vibrate(20);
                    }
                }
                // The first two tokens give 3456 µs on and then 1701 µs off (63 × 27). The value
                // 2714 × 27 = 73278 µs separates the two bursts and also trails the second.
                pattern = "128 63 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 47 16 47 16 15 16 15 16 15 16 15 16 47 16 15 16 47 16 47 16 15 16 47 16 2714 128 63 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 47 16 47 16 15 16 15 16 15 16 15 16 47 16 15 16 47 16 47 16 15 16 47 16 2714";
                patternTokens = pattern.split(" ");
                List<String> tempList = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern = new int[tempList.size()];
                for (int i = 0; i < tempList.size(); i++)
                {
                    int temp = Integer.parseInt(tempList.get(i));
                    mPattern[i] = temp * 27;
                }
                if (irManager != null) {
                    if (irManager.hasIrEmitter()) {
                        // Both bursts go out in this one call, so the gap between them comes from
                        // the pattern rather than from two separate transmits.
                        irManager.transmit(37000, mPattern);
                    }
                }
            }
        });
        // Power button. Its long gaps are 48 instead of 47, which gives 48 × 27 = 1296 µs. Like
        // Channel up, it sends the run twice.
        root.findViewById(R.id.Power).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator v = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (v != null && v.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        v.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        //deprecated in API 26
                        v.vibrate(20);
                    }
                }
                // Each burst closes with 2710, giving 2710 × 27 = 73170 µs of silence. The second
                // burst restarts at "128 63" right after the first gap.
                pattern = "128 63 16 15 16 48 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 48 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 48 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 48 16 15 16 48 16 48 16 48 16 48 16 15 16 15 16 48 16 15 16 48 16 48 16 48 16 48 16 15 16 48 16 2710 128 63 16 15 16 48 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 48 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 48 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 48 16 15 16 48 16 48 16 48 16 48 16 15 16 15 16 48 16 15 16 48 16 48 16 48 16 48 16 15 16 48 16 2710";
                patternTokens = pattern.split(" ");
                List<String> tempList = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern = new int[tempList.size()];
                for (int i = 0; i < tempList.size(); i++)
                {
                    int temp = Integer.parseInt(tempList.get(i));
                    // This is the same scaling as every other handler. Editing the factor here
                    // would change only this button's timing.
                    mPattern[i] = temp * 27;
                }
                if (irManager != null) {
                    if (irManager.hasIrEmitter()) {
                        irManager.transmit(37000, mPattern);
                    }
                }
            }
        });

        // Left arrow button. It sends two bursts, each closed by 2714 (73278 µs), and uses 48 for
        // its long gaps like Power.
        root.findViewById(R.id.Navigate_Left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator v = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (v != null && v.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        v.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        //deprecated in API 26
                        v.vibrate(20);
                    }
                }
                // The run restarts at "128 63" after the first 2714. Short marks and gaps stay at
                // 16 and 15, or 432 µs and 405 µs.
                pattern = "128 63 16 15 16 48 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 48 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 48 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 48 16 48 16 48 16 15 16 15 16 48 16 15 16 15 16 48 16 48 16 48 16 15 16 15 16 48 16 48 16 2714 128 63 16 15 16 48 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 48 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 48 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 48 16 48 16 48 16 15 16 15 16 48 16 15 16 15 16 48 16 48 16 48 16 15 16 15 16 48 16 48 16 2714";
                patternTokens = pattern.split(" ");
                List<String> tempList = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern = new int[tempList.size()];
                for (int i = 0; i < tempList.size(); i++)
                {
                    int temp = Integer.parseInt(tempList.get(i));
                    mPattern[i] = temp * 27;
                }
                if (irManager != null) {
                    if (irManager.hasIrEmitter()) {
                        irManager.transmit(37000, mPattern);
                    }
                }
            }
        });
        // Up arrow button. It sends two bursts with 48 as the long gap and 2710 (73170 µs) after
        // each burst.
        root.findViewById(R.id.Navigate_Up).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator v = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (v != null && v.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        v.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        //deprecated in API 26
                        v.vibrate(20);
                    }
                }
                // Only the order of 15 and 48 gaps sets this string apart from the other arrow
                // keys. The framing tokens at the start and end match Power's.
                pattern = "128 63 16 15 16 48 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 48 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 48 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 48 16 15 16 48 16 15 16 15 16 48 16 15 16 15 16 48 16 15 16 48 16 15 16 15 16 48 16 48 16 2710 128 63 16 15 16 48 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 48 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 48 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 48 16 15 16 48 16 15 16 15 16 48 16 15 16 15 16 48 16 15 16 48 16 15 16 15 16 48 16 48 16 2710";
                patternTokens = pattern.split(" ");
                List<String> tempList = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern = new int[tempList.size()];
                for (int i = 0; i < tempList.size(); i++)
                {
                    int temp = Integer.parseInt(tempList.get(i));
                    mPattern[i] = temp * 27;
                }
                if (irManager != null) {
                    if (irManager.hasIrEmitter()) {
                        irManager.transmit(37000, mPattern);
                    }
                }
            }
        });
        // Down arrow button. Its short gaps are 16 rather than 15, its long gaps are 48, and its
        // bursts end in 2715, which gives 2715 × 27 = 73305 µs.
        root.findViewById(R.id.Navigate_Down).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator v = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (v != null && v.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        v.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        //deprecated in API 26
                        v.vibrate(20);
                    }
                }
                // Two bursts, with the second starting again at "128 63" after the 2715 gap.
                pattern = "128 63 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 48 16 16 16 48 16 16 16 16 16 48 16 16 16 48 16 48 16 16 16 48 16 16 16 16 16 48 16 48 16 2715 128 63 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 48 16 16 16 48 16 16 16 16 16 48 16 16 16 48 16 48 16 16 16 48 16 16 16 16 16 48 16 48 16 2715";
                patternTokens = pattern.split(" ");
                List<String> tempList = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern = new int[tempList.size()];
                for (int i = 0; i < tempList.size(); i++)
                {
                    int temp = Integer.parseInt(tempList.get(i));
                    mPattern[i] = temp * 27;
                }
                if (irManager != null) {
                    if (irManager.hasIrEmitter()) {
                        irManager.transmit(37000, mPattern);
                    }
                }
            }
        });
        // Right arrow button. Its leading gap is 64 (1728 µs) rather than Left's 63, and its long
        // gaps are 47.
        root.findViewById(R.id.Navigate_Right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator v = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (v != null && v.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        v.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        //deprecated in API 26
                        v.vibrate(20);
                    }
                }
                // Both bursts end in 2715 (73305 µs), and the run restarts at "128 64".
                pattern = "128 64 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 47 16 47 16 47 16 15 16 15 16 47 16 15 16 47 16 47 16 47 16 47 16 15 16 15 16 47 16 47 16 2715 128 64 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 47 16 47 16 47 16 15 16 15 16 47 16 15 16 47 16 47 16 47 16 47 16 15 16 15 16 47 16 47 16 2715";
                patternTokens = pattern.split(" ");
                List<String> tempList = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern = new int[tempList.size()];
                for (int i = 0; i < tempList.size(); i++)
                {
                    int temp = Integer.parseInt(tempList.get(i));
                    mPattern[i] = temp * 27;
                }
                if (irManager != null) {
                    if (irManager.hasIrEmitter()) {
                        irManager.transmit(37000, mPattern);
                    }
                }
            }
        });

        // Volume down button. It sends two bursts closed by 2715, with short gaps of 15 and long
        // gaps of 47.
        root.findViewById(R.id.Volume_Down).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator v = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (v != null && v.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        v.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        //deprecated in API 26
                        v.vibrate(20);
                    }
                }
                // After the first 2715 gap the run starts again at "128 63", so a single tap sends
                // the burst pair.
                pattern = "128 63 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 47 16 15 16 47 16 2715 128 63 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 47 16 15 16 47 16 2715";
                patternTokens = pattern.split(" ");
                List<String> tempList = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern = new int[tempList.size()];
                for (int i = 0; i < tempList.size(); i++)
                {
                    int temp = Integer.parseInt(tempList.get(i));
                    mPattern[i] = temp * 27;
                }
                if (irManager != null) {
                    if (irManager.hasIrEmitter()) {
                        irManager.transmit(37000, mPattern);
                    }
                }
            }
        });
        // Volume up button. It uses the same framing as Volume down and differs only in the order
        // of its 15 and 47 gaps.
        root.findViewById(R.id.Volume_Up).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator v = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (v != null && v.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        v.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        //deprecated in API 26
                        v.vibrate(20);
                    }
                }
                // Two bursts, each ending in 2715 × 27 = 73305 µs.
                pattern = "128 63 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 47 16 2715 128 63 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 47 16 2715";
                patternTokens = pattern.split(" ");
                List<String> tempList = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern = new int[tempList.size()];
                for (int i = 0; i < tempList.size(); i++)
                {
                    int temp = Integer.parseInt(tempList.get(i));
                    mPattern[i] = temp * 27;
                }
                if (irManager != null) {
                    if (irManager.hasIrEmitter()) {
                        // Same 37000 Hz carrier as the volume-down handler.
                        irManager.transmit(37000, mPattern);
                    }
                }
            }
        });

        // Channel down button. It opens with 128 64 and closes each burst with 2714 (73278 µs).
        root.findViewById(R.id.Channel_Down).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator v = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (v != null && v.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        v.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        //deprecated in API 26
                        v.vibrate(20);
                    }
                }
                // The run restarts at "128 64" after the first 2714, giving two bursts per tap.
                pattern = "128 64 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 47 16 15 16 47 16 47 16 15 16 15 16 47 16 15 16 47 16 15 16 47 16 47 16 15 16 47 16 2714 128 64 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 47 16 15 16 47 16 47 16 15 16 15 16 47 16 15 16 47 16 15 16 47 16 47 16 15 16 47 16 2714";
                patternTokens = pattern.split(" ");
                List<String> tempList = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern = new int[tempList.size()];
                for (int i = 0; i < tempList.size(); i++)
                {
                    int temp = Integer.parseInt(tempList.get(i));
                    mPattern[i] = temp * 27;
                }
                if (irManager != null) {
                    if (irManager.hasIrEmitter()) {
                        irManager.transmit(37000, mPattern);
                    }
                }
            }
        });

        // Input button. It sends two bursts with the same 128 63 opening and 2715 closing as the
        // volume keys.
        root.findViewById(R.id.Input).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator v = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (v != null && v.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        v.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        //deprecated in API 26
                        v.vibrate(20);
                    }
                }
                // Each token becomes one microsecond entry: 15 gives 405 µs, 47 gives 1269 µs, and
                // the closing 2715 gives 73305 µs.
                pattern = "128 63 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 47 16 15 16 15 16 15 16 15 16 47 16 2715 128 63 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 47 16 15 16 15 16 15 16 15 16 47 16 2715";
                patternTokens = pattern.split(" ");
                List<String> tempList = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern = new int[tempList.size()];
                for (int i = 0; i < tempList.size(); i++)
                {
                    int temp = Integer.parseInt(tempList.get(i));
                    mPattern[i] = temp * 27;
                }
                if (irManager != null) {
                    if (irManager.hasIrEmitter()) {
                        irManager.transmit(37000, mPattern);
                    }
                }
            }
        });

        // Link button. A single burst that opens with 126 (3402 µs on), with 16 and 48 as its
        // gaps.
        root.findViewById(R.id.VieraLink).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator v = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (v != null && v.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        v.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        //deprecated in API 26
                        v.vibrate(20);
                    }
                }
                // The string ends in 2721, giving 2721 × 27 = 73467 µs of trailing silence. There
                // is no second burst.
                pattern = "126 63 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 48 16 16 16 16 16 48 16 16 16 48 16 16 16 16 16 48 16 16 16 16 16 48 16 48 16 2721";
                patternTokens = pattern.split(" ");
                List<String> tempList = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern = new int[tempList.size()];
                for (int i = 0; i < tempList.size(); i++)
                {
                    int temp = Integer.parseInt(tempList.get(i));
                    // The ×27 scaling is the same as in the 37000 Hz handlers, so these
                    // microsecond values come out exactly as they would for any other button.
                    mPattern[i] = temp * 27;
                }
                if (irManager != null) {
                    if (irManager.hasIrEmitter()) {
                        // This handler passes 36364 Hz rather than 37000. Only the carrier
                        // argument differs, and the pattern array is built the same way.
                        irManager.transmit(36364, mPattern);
                    }
                }
            }
        });

        // AV button. A single burst opening with 127 64, which is 3429 µs on and then 1728 µs off.
        root.findViewById(R.id.AV).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator v = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (v != null && v.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        v.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        //deprecated in API 26
                        v.vibrate(20);
                    }
                }
                // Closes with 2749, giving 2749 × 27 = 74223 µs. Short gaps are 15 and long gaps
                // are 47.
                pattern = "127 64 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 47 16 15 16 15 16 15 16 15 16 47 16 2749";
                patternTokens = pattern.split(" ");
                List<String> tempList = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern = new int[tempList.size()];
                for (int i = 0; i < tempList.size(); i++)
                {
                    int temp = Integer.parseInt(tempList.get(i));
                    mPattern[i] = temp * 27;
                }
                if (irManager != null) {
                    if (irManager.hasIrEmitter()) {
                        // Sent on the 36364 Hz carrier, like the Link and Option buttons.
                        irManager.transmit(36364, mPattern);
                    }
                }
            }
        });

        // Netflix button. It sends two bursts that open with 128 64, with 16 and 47 as gaps.
        root.findViewById(R.id.Netflix).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator v = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (v != null && v.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        v.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        //deprecated in API 26
                        v.vibrate(20);
                    }
                }
                // The two bursts end with different gaps: 2748 (74196 µs) after the first and 3700
                // (99900 µs) after the second. Changing one of them leaves the other unchanged.
                pattern = "128 64 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 47 16 16 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 47 16 47 16 47 16 47 16 47 16 47 16 16 16 47 16 47 16 47 16 47 16 16 16 2748 128 64 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 47 16 16 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 47 16 47 16 47 16 47 16 47 16 47 16 16 16 47 16 47 16 47 16 47 16 16 16 3700";
                patternTokens = pattern.split(" ");
                List<String> tempList = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern = new int[tempList.size()];
                for (int i = 0; i < tempList.size(); i++)
                {
                    int temp = Integer.parseInt(tempList.get(i));
                    mPattern[i] = temp * 27;
                }
                if (irManager != null) {
                    if (irManager.hasIrEmitter()) {
                        // Carrier is 37000 Hz.
                        irManager.transmit(37000, mPattern);
                    }
                }
            }
        });


        // Option button. A single burst opening with 127 63, which is 3429 µs on and then 1701 µs
        // off.
        root.findViewById(R.id.Option).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator v = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (v != null && v.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        v.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        //deprecated in API 26
                        v.vibrate(20);
                    }
                }
                // Two statements share this line: the string assignment and the split that fills
                // patternTokens. The string ends in 2745 (74115 µs). Any edit to the string must
                // keep the split after it on this line or the next.
                pattern = "127 63 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 47 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 47 16 47 16 47 16 15 16 15 16 47 16 15 16 47 16 15 16 47 16 47 16 47 16 15 16 47 16 15 16 15 16 2745";patternTokens = pattern.split(" ");
                List<String> tempList = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern = new int[tempList.size()];
                for (int i = 0; i < tempList.size(); i++)
                {
                    int temp = Integer.parseInt(tempList.get(i));
                    mPattern[i] = temp * 27;
                }
                if (irManager != null) {
                    if (irManager.hasIrEmitter()) {
                        // Sent on the 36364 Hz carrier.
                        irManager.transmit(36364, mPattern);
                    }
                }
            }
        });

        // Exit button. It is the only handler shown whose marks are 15 rather than 16, which gives
        // 15 × 27 = 405 µs.
        root.findViewById(R.id.Exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator v = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (v != null && v.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        v.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        //deprecated in API 26
                        v.vibrate(20);
                    }
                }
                // Besides the usual gaps of 16 and 48, this string has a few 17s and 49s (459 µs
                // and 1323 µs). It is a single burst ending in 2749, which gives 74223 µs.
                pattern = "127 64 15 16 15 48 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 17 15 16 15 16 15 48 15 16 15 16 15 16 15 17 15 16 15 16 15 16 15 16 15 16 15 48 15 17 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 49 15 48 15 16 15 16 15 48 15 16 15 48 15 48 15 48 15 49 15 16 15 16 15 48 15 16 15 48 15 17 15 2749";
                patternTokens = pattern.split(" ");
                List<String> tempList = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern = new int[tempList.size()];
                for (int i = 0; i < tempList.size(); i++)
                {
                    int temp = Integer.parseInt(tempList.get(i));
                    mPattern[i] = temp * 27;
                }
                if (irManager != null) {
                    if (irManager.hasIrEmitter()) {
                        // Exit alone passes 37037 Hz. At that rate one cycle is about 27.00 µs, so
                        // here the ×27 factor matches a single carrier period.
                        irManager.transmit(37037, mPattern);
                    }
                }
            }
        });

        // Digit 1. It sends two bursts opening with 128 63 and closing with 2710 each.
        root.findViewById(R.id.One).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator v = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (v != null && v.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        v.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        //deprecated in API 26
                        v.vibrate(20);
                    }
                }
                // The run restarts at "128 63" after the first 2710, so each closing gap is 73170
                // µs.
                pattern = "128 63 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 47 16 15 16 15 16 47 16 47 16 15 16 15 16 47 16 47 16 15 16 15 16 47 16 47 16 15 16 47 16 2710 128 63 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 47 16 15 16 15 16 47 16 47 16 15 16 15 16 47 16 47 16 15 16 15 16 47 16 47 16 15 16 47 16 2710";
                patternTokens = pattern.split(" ");
                List<String> tempList = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern = new int[tempList.size()];
                for (int i = 0; i < tempList.size(); i++)
                {
                    int temp = Integer.parseInt(tempList.get(i));
                    mPattern[i] = temp * 27;
                }
                if (irManager != null) {
                    if (irManager.hasIrEmitter()) {
                        irManager.transmit(37000, mPattern);
                    }
                }
            }
        });


        // Digit 2. A single burst opening with 128 64 and ending in 3700 (99900 µs), as Select
        // does.
        root.findViewById(R.id.Two).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator v = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (v != null && v.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        v.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        //deprecated in API 26
                        v.vibrate(20);
                    }
                }
                // Short gaps are 15 and long gaps are 47, which become 405 µs and 1269 µs after
                // scaling.
                pattern = "128 64 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 47 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 47 16 47 16 3700";
                patternTokens = pattern.split(" ");
                List<String> tempList = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern = new int[tempList.size()];
                for (int i = 0; i < tempList.size(); i++)
                {
                    int temp = Integer.parseInt(tempList.get(i));
                    mPattern[i] = temp * 27;
                }
                if (irManager != null) {
                    if (irManager.hasIrEmitter()) {
                        irManager.transmit(37000, mPattern);
                    }
                }
            }
        });

        // Digit 3. Its leading gap is 65, which gives 65 × 27 = 1755 µs, the largest leading gap
        // among these buttons.
        root.findViewById(R.id.Three).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator v = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (v != null && v.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        v.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        //deprecated in API 26
                        v.vibrate(20);
                    }
                }
                // A single burst ending in 3700.
                pattern = "128 65 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 47 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 47 16 15 16 47 16 47 16 15 16 47 16 15 16 15 16 47 16 47 16 3700";
                patternTokens = pattern.split(" ");
                List<String> tempList = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern = new int[tempList.size()];
                for (int i = 0; i < tempList.size(); i++)
                {
                    int temp = Integer.parseInt(tempList.get(i));
                    mPattern[i] = temp * 27;
                }
                if (irManager != null) {
                    if (irManager.hasIrEmitter()) {
                        irManager.transmit(37000, mPattern);
                    }
                }
            }
        });

        // Digit 4. It uses 16 rather than 15 for short gaps, so each becomes 432 µs, the same as
        // the marks.
        root.findViewById(R.id.Four).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator v = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (v != null && v.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        v.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        //deprecated in API 26
                        v.vibrate(20);
                    }
                }
                // A single burst ending in 3700 (99900 µs).
                pattern = "128 64 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 47 16 16 16 16 16 47 16 16 16 16 16 16 16 16 16 47 16 47 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 47 16 16 16 47 16 16 16 16 16 47 16 47 16 3700";
                patternTokens = pattern.split(" ");
                List<String> tempList = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern = new int[tempList.size()];
                for (int i = 0; i < tempList.size(); i++)
                {
                    int temp = Integer.parseInt(tempList.get(i));
                    mPattern[i] = temp * 27;
                }
                if (irManager != null) {
                    if (irManager.hasIrEmitter()) {
                        irManager.transmit(37000, mPattern);
                    }
                }
            }
        });

        // Digit 5. A single burst with the 128 64 opening and gaps of 15 and 47.
        root.findViewById(R.id.Five).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator v = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (v != null && v.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        v.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        //deprecated in API 26
                        v.vibrate(20);
                    }
                }
                // Only the order of the 15 and 47 gaps distinguishes this string from the other
                // single-burst digits.
                pattern = "128 64 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 47 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 47 16 15 16 47 16 15 16 47 16 47 16 15 16 15 16 47 16 47 16 3700";
                patternTokens = pattern.split(" ");
                List<String> tempList = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern = new int[tempList.size()];
                for (int i = 0; i < tempList.size(); i++)
                {
                    int temp = Integer.parseInt(tempList.get(i));
                    mPattern[i] = temp * 27;
                }
                if (irManager != null) {
                    if (irManager.hasIrEmitter()) {
                        irManager.transmit(37000, mPattern);
                    }
                }
            }
        });

        // Digit 6. Like digit 4, it uses 16 for short gaps and 47 for long ones.
        root.findViewById(R.id.Six).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator v = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (v != null && v.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        v.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        //deprecated in API 26
                        v.vibrate(20);
                    }
                }
                // Ends in 3700, with one burst per tap.
                pattern = "128 64 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 47 16 16 16 16 16 47 16 16 16 16 16 16 16 16 16 47 16 16 16 47 16 16 16 16 16 16 16 47 16 16 16 16 16 16 16 47 16 47 16 16 16 16 16 47 16 47 16 3700";
                patternTokens = pattern.split(" ");
                List<String> tempList = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern = new int[tempList.size()];
                for (int i = 0; i < tempList.size(); i++)
                {
                    int temp = Integer.parseInt(tempList.get(i));
                    mPattern[i] = temp * 27;
                }
                if (irManager != null) {
                    if (irManager.hasIrEmitter()) {
                        irManager.transmit(37000, mPattern);
                    }
                }
            }
        });

        // Digit 7. A single burst opening with 128 64 and ending in 3700.
        root.findViewById(R.id.Seven).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator v = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (v != null && v.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        v.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        //deprecated in API 26
                        v.vibrate(20);
                    }
                }
                // Tokens scale as usual: 128 gives 3456 µs, 64 gives 1728 µs, 47 gives 1269 µs and
                // 3700 gives 99900 µs.
                pattern = "128 64 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 47 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 47 16 47 16 15 16 15 16 15 16 47 16 15 16 47 16 47 16 47 16 47 16 15 16 15 16 47 16 47 16 3700";
                patternTokens = pattern.split(" ");
                List<String> tempList = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern = new int[tempList.size()];
                for (int i = 0; i < tempList.size(); i++)
                {
                    int temp = Integer.parseInt(tempList.get(i));
                    mPattern[i] = temp * 27;
                }
                if (irManager != null) {
                    if (irManager.hasIrEmitter()) {
                        irManager.transmit(37000, mPattern);
                    }
                }
            }
        });

        // Digit 8. Its leading gap is 63 (1701 µs) rather than 64, and it sends a single burst.
        root.findViewById(R.id.Eight).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator v = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (v != null && v.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        v.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        //deprecated in API 26
                        v.vibrate(20);
                    }
                }
                // Ends in 3700, with 15 and 47 as gaps.
                pattern = "128 63 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 47 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 47 16 47 16 47 16 15 16 15 16 15 16 47 16 15 16 15 16 47 16 47 16 47 16 15 16 15 16 47 16 47 16 3700";
                patternTokens = pattern.split(" ");
                List<String> tempList = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern = new int[tempList.size()];
                for (int i = 0; i < tempList.size(); i++)
                {
                    int temp = Integer.parseInt(tempList.get(i));
                    mPattern[i] = temp * 27;
                }
                if (irManager != null) {
                    if (irManager.hasIrEmitter()) {
                        irManager.transmit(37000, mPattern);
                    }
                }
            }
        });

        // Digit 9. A single burst with the 128 63 opening.
        root.findViewById(R.id.Nine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator v = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (v != null && v.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        v.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        //deprecated in API 26
                        v.vibrate(20);
                    }
                }
                // The final token, 3700, gives 99900 µs of trailing silence.
                pattern = "128 63 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 47 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 47 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 47 16 47 16 3700";
                patternTokens = pattern.split(" ");
                List<String> tempList = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern = new int[tempList.size()];
                for (int i = 0; i < tempList.size(); i++)
                {
                    int temp = Integer.parseInt(tempList.get(i));
                    mPattern[i] = temp * 27;
                }
                if (irManager != null) {
                    if (irManager.hasIrEmitter()) {
                        irManager.transmit(37000, mPattern);
                    }
                }
            }
        });

        // Digit 0. It sends two bursts with 16 and 47 as gaps and 2710 after each.
        root.findViewById(R.id.Zero).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Vibrator v = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (v != null && v.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        v.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        //deprecated in API 26
                        v.vibrate(20);
                    }
                }
                // The run restarts at "128 63" after the first 2710, so one tap sends both bursts,
                // each followed by 73170 µs of silence.
                pattern = "128 63 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 47 16 47 16 16 16 16 16 16 16 47 16 16 16 16 16 47 16 47 16 16 16 16 16 47 16 2710 128 63 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 47 16 47 16 16 16 16 16 16 16 47 16 16 16 16 16 47 16 47 16 16 16 16 16 47 16 2710";
                patternTokens = pattern.split(" ");
                List<String> tempList = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern = new int[tempList.size()];
                for (int i = 0; i < tempList.size(); i++)
                {
                    int temp = Integer.parseInt(tempList.get(i));
                    mPattern[i] = temp * 27;
                }
                if (irManager != null) {
                    if (irManager.hasIrEmitter()) {
                        // As in every handler, nothing is sent and nothing is reported when the
                        // emitter is missing.
                        irManager.transmit(37000, mPattern);
                    }
                }
            }
        });

        // Returned unattached, so the fragment manager can place it in the container.
        return root;
    }

    @Override
    public void onResume() {
        // Adds nothing beyond the superclass behaviour, and the IR service and listeners are not
        // refreshed on resume.
        super.onResume();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding holds references to the view tree, and the fragment can outlive its view,
        // for example on the back stack. Clearing it lets the views be collected. The listeners
        // never read binding, so they are unaffected.
        binding = null;
    }

    /**
     * Buttons in onCreateView each get their own anonymous listener, so presses on them do not
     * reach this method.
     */
    @Override
    public void onClick(View v) {
    }

}
