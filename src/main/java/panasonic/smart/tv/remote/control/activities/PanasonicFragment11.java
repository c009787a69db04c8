/*
 * Turns taps on a grid of remote-control buttons into infrared transmissions and a short
 * vibration. onCreateView inflates the layout and looks up the IR and vibrator services. It then
 * attaches one anonymous click listener per button id. Each listener follows the same steps:
 * vibrate for 20 ms, split a hard-coded space-separated string of integers, and multiply each
 * integer by a fixed factor to get microsecond durations. It then sends the result through
 * ConsumerIrManager.transmit at a fixed carrier frequency. Every listener writes into the shared
 * fields pattern, patternTokens and mPattern, so they hold only the most recently pressed button's
 * data.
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
import panasonic.smart.tv.remote.databinding.FragmentPanasonic11Binding;

/**
 * Fragment hosting the remote's buttons. It implements View.OnClickListener, but its own onClick
 * is empty; each button's behaviour lives in a separate anonymous listener registered in
 * onCreateView.
 */
public class PanasonicFragment11 extends Fragment implements View.OnClickListener {

    /**
     * View binding for the inflated layout. Assigned in onCreateView and cleared in onDestroyView,
     * so it is only non-null between those two calls.
     */
    private FragmentPanasonic11Binding binding;
    /**
     * Host activity captured in onCreateView. The listeners use it to reach the vibrator service
     * when a tap happens, after onCreateView has returned.
     */
    Activity hostActivity;
    /**
     * IR service handle, which may be null when the system has no such service. Every listener
     * checks it for null and for hasIrEmitter before transmitting, so devices without an emitter
     * only get the vibration.
     */
    private ConsumerIrManager irManager;
    /**
     * Durations in microseconds handed to transmit, rebuilt from scratch on every tap. Its length
     * always equals the token count of the string that was just parsed.
     */
    private int[] mPattern;
    /**
     * Space-separated integer string of the last pressed button, kept in a field rather than a
     * local, so each tap overwrites the previous one.
     */
    private String pattern;
    /**
     * Result of splitting pattern on single spaces; every element must parse as an int, or
     * Integer.parseInt throws and the tap fails before transmitting.
     */
    private String[] patternTokens;
    String activityName;
    Context context;
    int mTotalSize;

    /**
     * Inflates the layout, then fetches the system services and the host activity the listeners
     * need later. It registers one listener per button and returns the root view. It relies on
     * getActivity() being non-null, which holds while the fragment is attached during view
     * creation.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentPanasonic11Binding.inflate(inflater, container, false);
        View rootView = binding.getRoot();
        // The cast result may be null; that case is handled at transmit time rather than here, so
        // the buttons still vibrate.
        irManager = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
        context=getActivity().getBaseContext().getApplicationContext();
        activityName = getActivity().getClass().getSimpleName();
        // Stored for the listeners, which run later on the UI thread and call getSystemService on
        // it for each tap.
        hostActivity=getActivity();

        // Listener for the Select button. Like every listener below, it vibrates first, then
        // parses its string, then transmits. The feedback is therefore felt even when no emitter
        // exists.
        rootView.findViewById(R.id.Select).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The vibrator is fetched on each tap instead of being cached, so a missing
                // service shows up as null here and the vibration is skipped.
                Vibrator vib = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                // hasVibrator guards devices that expose the service but have no motor; on those,
                // the whole feedback block is skipped.
                if (vib != null && vib.hasVibrator()) {
                    // From API 26, a VibrationEffect one-shot of 20 ms at the default amplitude is
                    // used. Older releases fall back to the plain vibrate(long) call with the same
                    // 20 ms.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                        vib.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    else
                        vib.vibrate(20);
                }

                // Even positions are on-times and odd positions are off-times, in units the loop
                // below scales. The final large value is the trailing gap after the last pulse.
                // Tokens must be separated by exactly one space.
                pattern = "128 64 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 48 16 16 16 16 16 48 16 16 16 16 16 48 16 16 16 48 16 16 16 16 16 48 16 16 16 48 16 48 16 48 16 2734";
                // split(" ") yields one token per number. A doubled or trailing space would create
                // an empty or missing token, and an empty token makes parseInt throw
                // NumberFormatException.
                patternTokens = pattern.split(" ");
                // Copies the tokens into an ArrayList; the loop only reads size and elements, so
                // it behaves the same as indexing patternTokens directly.
                List<String> list = new ArrayList<>(Arrays.asList(patternTokens));
                // Allocated fresh at the token count, so a shorter pattern never leaves stale
                // values from an earlier, longer button in the array.
                mPattern= new int[list.size()];
                for (int i=0; i < list.size(); i++){
                    // Each unit is scaled by 27 to give microseconds, as transmit expects. For
                    // example, 128 becomes 3456, 64 becomes 1728, 16 becomes 432, 48 becomes 1296
                    // and the closing 2734 becomes 73818. Values stay far below int overflow,
                    // which would need a token above about 79 million.
                    int temp = Integer.parseInt(list.get(i));
                    mPattern[i] = temp * 27;
                }

                // Short-circuit order matters: hasIrEmitter is only called once irManager is known
                // to be non-null.
                if (irManager != null && irManager.hasIrEmitter()) {
                    // Carrier frequency is in hertz. This button and Input use 36697, AV uses
                    // 38095, Netflix uses 37000, and every other button uses 36000.
                    irManager.transmit(36697, mPattern);
                }
            }
        });

        // Listener for the Menu button; same vibrate, parse, scale and transmit sequence as
        // Select, but with a longer pattern.
        rootView.findViewById(R.id.Menu).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Vibrator vib = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vib != null && vib.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                        vib.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    else
                        vib.vibrate(20);
                }

                // Three copies of the same frame joined with a leading space on each continuation,
                // so the split still produces single-space tokens. The first two copies end in a
                // 2734 gap (73818 µs after scaling), and the last ends in 3662 (98874 µs). The 62
                // and 15 values scale to 1674 and 405 µs.
                pattern = "128 62 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 47 16 15 16 47 16 15 16 15 16 47 16 15 16 15 16 47 16 15 16 47 16 47 16 2734"
                        +" 128 62 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 47 16 15 16 47 16 15 16 15 16 47 16 15 16 15 16 47 16 15 16 47 16 47 16 2734"
                        +" 128 62 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 47 16 15 16 47 16 15 16 15 16 47 16 15 16 15 16 47 16 15 16 47 16 47 16 3662";
                patternTokens = pattern.split(" ");
                List<String> list = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern= new int[list.size()];
                for (int i=0; i < list.size(); i++){
                    int temp = Integer.parseInt(list.get(i));
                    // Same ×27 scaling as Select; 47 becomes 1269 µs here.
                    mPattern[i] = temp * 27;
                }

                if (irManager != null && irManager.hasIrEmitter()) {
                    // Sent at 36000 Hz, unlike Select's 36697, so the carrier is chosen per button
                    // and not shared.
                    irManager.transmit(36000, mPattern);
                }
            }
        });

        // Listener for the Channel_Up button; a single-frame pattern with 17-based timings.
        rootView.findViewById(R.id.Channel_Up).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Vibrator vib = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vib != null && vib.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                        vib.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    else
                        vib.vibrate(20);
                }

                // One frame only. 124 scales to 3348 µs, 59 to 1593, 17 to 459, 45 to 1215, and
                // the final gap 3587 to 96849 µs.
                pattern = "124 59 17 15 17 45 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 45 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 45 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 45 17 15 17 45 17 45 17 15 17 15 17 15 17 15 17 45 17 15 17 45 17 45 17 15 17 45 17 3587";
                patternTokens = pattern.split(" ");
                List<String> list = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern= new int[list.size()];
                for (int i=0; i < list.size(); i++){
                    int temp = Integer.parseInt(list.get(i));
                    // The same factor 27 applies even though this frame's base values differ from
                    // the 16-based buttons, so each string carries its own timing.
                    mPattern[i] = temp * 27;
                }

                if (irManager != null && irManager.hasIrEmitter()) {
                    irManager.transmit(36000, mPattern);
                }
            }
        });
        // Listener for the Power button.
        rootView.findViewById(R.id.Power).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Vibrator vib = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vib != null && vib.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                        vib.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    else
                        vib.vibrate(20);
                }

                // A single frame. Here the short off-time is 14 (378 µs) and the opening off-time
                // is 61 (1647 µs); the trailing 3612 scales to 97524 µs.
                pattern = "124 61 17 14 17 45 17 14 17 14 17 14 17 14 17 14 17 14 17 14 17 14 17 14 17 14 17 14 17 45 17 14 17 14 17 14 17 14 17 14 17 14 17 14 17 14 17 14 17 45 17 14 17 14 17 14 17 14 17 14 17 14 17 14 17 14 17 45 17 14 17 45 17 45 17 45 17 45 17 14 17 14 17 45 17 14 17 45 17 45 17 45 17 45 17 14 17 45 17 3612";
                patternTokens = pattern.split(" ");
                List<String> list = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern= new int[list.size()];
                for (int i=0; i < list.size(); i++){
                    int temp = Integer.parseInt(list.get(i));
                    mPattern[i] = temp * 27;
                }

                if (irManager != null && irManager.hasIrEmitter()) {
                    irManager.transmit(36000, mPattern);
                }
            }
        });

        // Listener for the Navigate_Left button; three repeats of one frame.
        rootView.findViewById(R.id.Navigate_Left).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Vibrator vib = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vib != null && vib.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                        vib.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    else
                        vib.vibrate(20);
                }

                // The first two repeats close with 2719 (73413 µs) and the last with 3643 (98361
                // µs). Each continuation string starts with a space so that token boundaries
                // survive the concatenation.
                pattern = "128 62 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 47 16 47 16 15 16 15 16 47 16 15 16 15 16 47 16 47 16 47 16 15 16 15 16 47 16 47 16 2719"
                        +" 128 62 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 47 16 47 16 15 16 15 16 47 16 15 16 15 16 47 16 47 16 47 16 15 16 15 16 47 16 47 16 2719"
                        +" 128 62 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 47 16 47 16 15 16 15 16 47 16 15 16 15 16 47 16 47 16 47 16 15 16 15 16 47 16 47 16 3643";
                patternTokens = pattern.split(" ");
                List<String> list = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern= new int[list.size()];
                for (int i=0; i < list.size(); i++){
                    int temp = Integer.parseInt(list.get(i));
                    mPattern[i] = temp * 27;
                }

                if (irManager != null && irManager.hasIrEmitter()) {
                    irManager.transmit(36000, mPattern);
                }

            }
        });
        // Listener for the Navigate_Up button.
        rootView.findViewById(R.id.Navigate_Up).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Vibrator vib = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vib != null && vib.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                        vib.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    else
                        vib.vibrate(20);
                }

                // Uses 46 for the long off-time (1242 µs after scaling). Repeats close with 2710
                // (73170 µs) twice and then 3631 (98037 µs).
                pattern = "128 61 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 15 16 46 16 15 16 15 16 46 16 15 16 15 16 46 16 15 16 46 16 15 16 15 16 46 16 46 16 2710"
                        +" 128 61 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 15 16 46 16 15 16 15 16 46 16 15 16 15 16 46 16 15 16 46 16 15 16 15 16 46 16 46 16 2710"
                        +" 128 61 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 15 16 46 16 15 16 15 16 46 16 15 16 15 16 46 16 15 16 46 16 15 16 15 16 46 16 46 16 3631";
                patternTokens = pattern.split(" ");
                List<String> list = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern= new int[list.size()];
                for (int i=0; i < list.size(); i++){
                    int temp = Integer.parseInt(list.get(i));
                    mPattern[i] = temp * 27;
                }

                if (irManager != null && irManager.hasIrEmitter()) {
                    irManager.transmit(36000, mPattern);
                }
            }
        });
        // Listener for the Navigate_Down button; three repeats of one frame.
        rootView.findViewById(R.id.Navigate_Down).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Vibrator vib = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vib != null && vib.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                        vib.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    else
                        vib.vibrate(20);
                }

                // Same 61/46/15 timing family as Navigate_Up, but the repeats close with 2719
                // twice and 3643 once, giving 73413 and 98361 µs.
                pattern = "128 62 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 46 16 15 16 46 16 15 16 15 16 46 16 15 16 46 16 46 16 15 16 46 16 15 16 15 16 46 16 46 16 2719"
                        +" 128 62 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 46 16 15 16 46 16 15 16 15 16 46 16 15 16 46 16 46 16 15 16 46 16 15 16 15 16 46 16 46 16 2719"
                        +" 128 62 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 46 16 15 16 46 16 15 16 15 16 46 16 15 16 46 16 46 16 15 16 46 16 15 16 15 16 46 16 46 16 3643";
                patternTokens = pattern.split(" ");
                List<String> list = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern= new int[list.size()];
                for (int i=0; i < list.size(); i++){
                    int temp = Integer.parseInt(list.get(i));
                    mPattern[i] = temp * 27;
                }

                if (irManager != null && irManager.hasIrEmitter()) {
                    irManager.transmit(36000, mPattern);
                }

            }
        });
        // Listener for the Navigate_Right button.
        rootView.findViewById(R.id.Navigate_Right).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Vibrator vib = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vib != null && vib.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                        vib.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    else
                        vib.vibrate(20);
                }

                // Three repeats closing with 2733 (73791 µs) twice and 3662 (98874 µs) once. The
                // head 128 62 scales to 3456 and 1674 µs.
                pattern = "128 62 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 47 16 47 16 47 16 15 16 15 16 47 16 15 16 47 16 47 16 47 16 47 16 15 16 15 16 47 16 47 16 2733"
                        +" 128 62 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 47 16 47 16 47 16 15 16 15 16 47 16 15 16 47 16 47 16 47 16 47 16 15 16 15 16 47 16 47 16 2733"
                        +" 128 62 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 47 16 47 16 47 16 15 16 15 16 47 16 15 16 47 16 47 16 47 16 47 16 15 16 15 16 47 16 47 16 3662";
                patternTokens = pattern.split(" ");
                List<String> list = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern= new int[list.size()];
                for (int i=0; i < list.size(); i++){
                    int temp = Integer.parseInt(list.get(i));
                    mPattern[i] = temp * 27;
                }

                if (irManager != null && irManager.hasIrEmitter()) {
                    irManager.transmit(36000, mPattern);
                }
            }
        });

        // Listener for the Volume_Down button; single frame.
        rootView.findViewById(R.id.Volume_Down).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Vibrator vib = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vib != null && vib.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                        vib.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    else
                        vib.vibrate(20);
                }

                // 124 59 opens the frame (3348 and 1593 µs). The final gap 3581 becomes 96687 µs.
                pattern = "124 59 17 15 17 45 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 45 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 45 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 45 17 15 17 15 17 15 17 15 17 45 17 15 17 15 17 45 17 15 17 15 17 15 17 15 17 45 17 15 17 45 17 3581";
                patternTokens = pattern.split(" ");
                List<String> list = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern= new int[list.size()];
                for (int i=0; i < list.size(); i++){
                    int temp = Integer.parseInt(list.get(i));
                    mPattern[i] = temp * 27;
                }

                if (irManager != null && irManager.hasIrEmitter()) {
                    irManager.transmit(36000, mPattern);
                }
            }
        });

        // Listener for the Volume_Up button.
        rootView.findViewById(R.id.Volume_Up).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Vibrator vib = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vib != null && vib.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                        vib.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    else
                        vib.vibrate(20);
                }

                // Long off-times here are 44 (1188 µs) rather than 45. The final 3612 becomes
                // 97524 µs.
                pattern = "124 61 17 15 17 44 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 44 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 44 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 44 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 44 17 15 17 44 17 3612";
                patternTokens = pattern.split(" ");
                List<String> list = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern= new int[list.size()];
                for (int i=0; i < list.size(); i++){
                    int temp = Integer.parseInt(list.get(i));
                    mPattern[i] = temp * 27;
                }

                if (irManager != null && irManager.hasIrEmitter()) {
                    irManager.transmit(36000, mPattern);
                }

            }
        });

        // Listener for the Channel_Down button; single frame.
        rootView.findViewById(R.id.Channel_Down).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Vibrator vib = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vib != null && vib.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                        vib.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    else
                        vib.vibrate(20);
                }

                // Single frame with 124 61 at the start (3348 and 1647 µs) and 3612 at the end
                // (97524 µs).
                pattern = "124 61 17 15 17 45 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 45 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 45 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 45 17 15 17 45 17 15 17 45 17 45 17 15 17 15 17 45 17 15 17 45 17 15 17 45 17 45 17 15 17 45 17 3612";
                patternTokens = pattern.split(" ");
                List<String> list = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern= new int[list.size()];
                for (int i=0; i < list.size(); i++){
                    int temp = Integer.parseInt(list.get(i));
                    mPattern[i] = temp * 27;
                }

                if (irManager != null && irManager.hasIrEmitter()) {
                    irManager.transmit(36000, mPattern);
                }

            }
        });

        // Listener for the Input button; single frame sent at the same 36697 Hz carrier as Select.
        rootView.findViewById(R.id.Input).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Vibrator vib = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vib != null && vib.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                        vib.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    else
                        vib.vibrate(20);
                }

                // Same 128 64 16 48 timing family as Select, differing in the order of long and
                // short gaps. The final 2723 scales to 73521 µs.
                pattern = "128 64 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 48 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 48 16 16 16 16 16 48 16 16 16 48 16 2723";
                patternTokens = pattern.split(" ");
                List<String> list = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern= new int[list.size()];
                for (int i=0; i < list.size(); i++){
                    int temp = Integer.parseInt(list.get(i));
                    mPattern[i] = temp * 27;
                }

                if (irManager != null && irManager.hasIrEmitter()) {
                    // This listener and Select are the only two that use 36697 Hz.
                    irManager.transmit(36697, mPattern);
                }

            }
        });
        // Listener for the AV button. It is the only listener that scales by 26 instead of 27, and
        // it uses its own carrier.
        rootView.findViewById(R.id.AV).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Vibrator vib = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vib != null && vib.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                        vib.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    else
                        vib.vibrate(20);
                }

                // Single frame with larger base values: 132 66 at the start, 16 and 50 for the
                // gaps, and 2804 as the trailing gap.
                pattern = "132 66 16 16 16 50 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 50 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 50 16 16 16 16 16 50 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 50 16 50 16 16 16 50 16 16 16 16 16 50 16 16 16 50 16 50 16 16 16 16 16 2804";
                patternTokens = pattern.split(" ");
                List<String> list = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern= new int[list.size()];
                for (int i=0; i < list.size(); i++){
                    int temp = Integer.parseInt(list.get(i));
                    // The factor is 26 here, so 132 becomes 3432 µs, 66 becomes 1716, 16 becomes
                    // 416, 50 becomes 1300 and 2804 becomes 72904. Changing it to 27 would
                    // lengthen every duration by about four percent.
                    mPattern[i] = temp * 26;
                }

                if (irManager != null && irManager.hasIrEmitter()) {
                    // 38095 Hz is used only by this listener.
                    irManager.transmit(38095, mPattern);
                }

            }
        });
        // Listener for the Netflix button; two repeats of one frame rather than three.
        rootView.findViewById(R.id.Netflix).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Vibrator vib = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vib != null && vib.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                        vib.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    else
                        vib.vibrate(20);
                }

                // The first copy ends with 2748 (74196 µs) and the second with 3700 (99900 µs).
                // Only two strings are concatenated, so the pattern has twice the token count of
                // one frame.
                pattern = "128 64 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 47 16 16 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 47 16 47 16 47 16 47 16 47 16 47 16 16 16 47 16 47 16 47 16 47 16 16 16 2748"
                        +" 128 64 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 47 16 16 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 47 16 47 16 47 16 47 16 47 16 47 16 16 16 47 16 47 16 47 16 47 16 16 16 3700";
                patternTokens = pattern.split(" ");
                List<String> list = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern= new int[list.size()];
                for (int i=0; i < list.size(); i++){
                    int temp = Integer.parseInt(list.get(i));
                    mPattern[i] = temp * 27;
                }

                if (irManager != null && irManager.hasIrEmitter()) {
                    // 37000 Hz is used only by this listener.
                    irManager.transmit(37000, mPattern);
                }
            }
        });

        // Listener for the Option button; three repeats.
        rootView.findViewById(R.id.Option).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Vibrator vib = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vib != null && vib.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                        vib.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    else
                        vib.vibrate(20);
                }

                // Opens with 128 63 (3456 and 1701 µs). Repeats close with 2738 (73926 µs) twice
                // and 3668 (99036 µs) once.
                pattern = "128 63 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 47 16 16 16 16 16 47 16 16 16 16 16 16 16 16 16 47 16 47 16 47 16 16 16 16 16 47 16 16 16 47 16 16 16 47 16 47 16 47 16 16 16 47 16 16 16 16 16 2738"
                        +" 128 63 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 47 16 16 16 16 16 47 16 16 16 16 16 16 16 16 16 47 16 47 16 47 16 16 16 16 16 47 16 16 16 47 16 16 16 47 16 47 16 47 16 16 16 47 16 16 16 16 16 2738"
                        +" 128 63 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 47 16 16 16 16 16 47 16 16 16 16 16 16 16 16 16 47 16 47 16 47 16 16 16 16 16 47 16 16 16 47 16 16 16 47 16 47 16 47 16 16 16 47 16 16 16 16 16 3668";
                patternTokens = pattern.split(" ");
                List<String> list = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern= new int[list.size()];
                for (int i=0; i < list.size(); i++){
                    int temp = Integer.parseInt(list.get(i));
                    mPattern[i] = temp * 27;
                }

                if (irManager != null && irManager.hasIrEmitter()) {
                    irManager.transmit(36000, mPattern);
                }
            }
        });

        // Listener for the Exit button; three repeats.
        rootView.findViewById(R.id.Exit).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Vibrator vib = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vib != null && vib.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                        vib.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    else
                        vib.vibrate(20);
                }

                // Opens with 129 61, giving 3483 and 1647 µs. Repeats close with 2711 (73197 µs)
                // twice and 3631 (98037 µs) once.
                pattern = "129 61 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 47 16 16 16 16 16 47 16 16 16 47 16 47 16 47 16 47 16 16 16 16 16 47 16 16 16 47 16 16 16 2711"
                        +" 129 61 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 47 16 16 16 16 16 47 16 16 16 47 16 47 16 47 16 47 16 16 16 16 16 47 16 16 16 47 16 16 16 2711"
                        +" 129 61 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 47 16 16 16 16 16 47 16 16 16 47 16 47 16 47 16 47 16 16 16 16 16 47 16 16 16 47 16 16 16 3631";
                patternTokens = pattern.split(" ");
                List<String> list = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern= new int[list.size()];
                for (int i=0; i < list.size(); i++){
                    int temp = Integer.parseInt(list.get(i));
                    mPattern[i] = temp * 27;
                }

                if (irManager != null && irManager.hasIrEmitter()) {
                    irManager.transmit(36000, mPattern);
                }
            }
        });

        // Listener for the One digit button. The digit listeners differ from each other only in
        // their pattern string.
        rootView.findViewById(R.id.One).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vib = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vib != null && vib.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                        vib.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    else
                        vib.vibrate(20);
                }

                // Single frame in the 124/17 family. The trailing 3618 scales to 97686 µs.
                pattern = "124 61 17 15 17 45 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 45 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 45 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 45 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 45 17 15 17 15 17 45 17 3618";
                patternTokens = pattern.split(" ");
                List<String> list = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern= new int[list.size()];
                for (int i=0; i < list.size(); i++){
                    int temp = Integer.parseInt(list.get(i));
                    mPattern[i] = temp * 27;
                }

                if (irManager != null && irManager.hasIrEmitter()) {
                    irManager.transmit(36000, mPattern);
                }

            }
        });

        // Listener for the Two digit button.
        rootView.findViewById(R.id.Two).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vib = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vib != null && vib.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                        vib.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    else
                        vib.vibrate(20);
                }

                // Single frame; the closing 3612 scales to 97524 µs.
                pattern = "124 61 17 15 17 45 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 45 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 45 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 45 17 15 17 15 17 15 17 45 17 15 17 15 17 15 17 45 17 15 17 15 17 15 17 45 17 15 17 15 17 45 17 3612";
                patternTokens = pattern.split(" ");
                List<String> list = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern= new int[list.size()];
                for (int i=0; i < list.size(); i++){
                    int temp = Integer.parseInt(list.get(i));
                    mPattern[i] = temp * 27;
                }

                if (irManager != null && irManager.hasIrEmitter()) {
                    irManager.transmit(36000, mPattern);
                }

            }
        });
        // Listener for the Three digit button.
        rootView.findViewById(R.id.Three).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vib = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vib != null && vib.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                        vib.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    else
                        vib.vibrate(20);
                }

                // Uses 44 for the long off-time (1188 µs) and closes with 3618 (97686 µs).
                pattern = "124 61 17 15 17 44 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 44 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 44 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 44 17 15 17 15 17 44 17 15 17 15 17 15 17 15 17 44 17 15 17 15 17 44 17 15 17 15 17 44 17 3618";
                patternTokens = pattern.split(" ");
                List<String> list = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern= new int[list.size()];
                for (int i=0; i < list.size(); i++){
                    int temp = Integer.parseInt(list.get(i));
                    mPattern[i] = temp * 27;
                }

                if (irManager != null && irManager.hasIrEmitter()) {
                    irManager.transmit(36000, mPattern);
                }
            }
        });
        // Listener for the Four digit button.
        rootView.findViewById(R.id.Four).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vib = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vib != null && vib.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                        vib.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    else
                        vib.vibrate(20);
                }

                // Opens with 124 59 and uses 14 for short off-times (378 µs); the final 3581 gives
                // 96687 µs.
                pattern = "124 59 17 14 17 45 17 14 17 14 17 14 17 14 17 14 17 14 17 14 17 14 17 14 17 14 17 14 17 45 17 14 17 14 17 14 17 14 17 14 17 14 17 14 17 14 17 14 17 45 17 14 17 14 17 14 17 14 17 14 17 14 17 14 17 14 17 45 17 45 17 14 17 14 17 45 17 14 17 14 17 14 17 45 17 45 17 14 17 14 17 45 17 14 17 14 17 45 17 3581";
                patternTokens = pattern.split(" ");
                List<String> list = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern= new int[list.size()];
                for (int i=0; i < list.size(); i++){
                    int temp = Integer.parseInt(list.get(i));
                    mPattern[i] = temp * 27;
                }

                if (irManager != null && irManager.hasIrEmitter()) {
                    irManager.transmit(36000, mPattern);
                }
            }
        });
        // Listener for the Five digit button.
        rootView.findViewById(R.id.Five).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vib = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vib != null && vib.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                        vib.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    else
                        vib.vibrate(20);
                }

                // Opens with 124 60 (3348 and 1620 µs) and closes with 3587 (96849 µs).
                pattern = "124 60 17 14 17 45 17 14 17 14 17 14 17 14 17 14 17 14 17 14 17 14 17 14 17 14 17 14 17 45 17 14 17 14 17 14 17 14 17 14 17 14 17 14 17 14 17 14 17 45 17 14 17 14 17 14 17 14 17 14 17 14 17 14 17 14 17 14 17 14 17 45 17 14 17 45 17 14 17 14 17 14 17 14 17 14 17 45 17 14 17 45 17 14 17 14 17 45 17 3587";
                patternTokens = pattern.split(" ");
                List<String> list = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern= new int[list.size()];
                for (int i=0; i < list.size(); i++){
                    int temp = Integer.parseInt(list.get(i));
                    mPattern[i] = temp * 27;
                }

                if (irManager != null && irManager.hasIrEmitter()) {
                    irManager.transmit(36000, mPattern);
                }
            }
        });
        // Listener for the Six digit button.
        rootView.findViewById(R.id.Six).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vib = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vib != null && vib.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                        vib.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    else
                        vib.vibrate(20);
                }

                // Single frame ending in 3618, which becomes 97686 µs.
                pattern = "124 61 17 15 17 45 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 45 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 45 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 45 17 15 17 45 17 15 17 45 17 15 17 15 17 15 17 45 17 15 17 45 17 15 17 45 17 15 17 15 17 45 17 3618";
                patternTokens = pattern.split(" ");
                List<String> list = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern= new int[list.size()];
                for (int i=0; i < list.size(); i++){
                    int temp = Integer.parseInt(list.get(i));
                    mPattern[i] = temp * 27;
                }

                if (irManager != null && irManager.hasIrEmitter()) {
                    irManager.transmit(36000, mPattern);
                }
            }
        });
        // Listener for the Seven digit button.
        rootView.findViewById(R.id.Seven).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vib = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vib != null && vib.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                        vib.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    else
                        vib.vibrate(20);
                }

                // Uses 44 for long off-times like Three, with a different bit order; the closing
                // 3612 scales to 97524 µs.
                pattern = "124 61 17 15 17 44 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 44 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 44 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 15 17 44 17 44 17 15 17 44 17 15 17 15 17 15 17 15 17 44 17 44 17 15 17 44 17 15 17 15 17 44 17 3612";
                patternTokens = pattern.split(" ");
                List<String> list = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern= new int[list.size()];
                for (int i=0; i < list.size(); i++){
                    int temp = Integer.parseInt(list.get(i));
                    mPattern[i] = temp * 27;
                }

                if (irManager != null && irManager.hasIrEmitter()) {
                    irManager.transmit(36000, mPattern);
                }
            }
        });
        // Listener for the Eight digit button. Unlike Nine and Zero, it sends one frame.
        rootView.findViewById(R.id.Eight).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vib = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vib != null && vib.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                        vib.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    else
                        vib.vibrate(20);
                }

                // Switches to the 128 61 16 47 family (3456, 1647, 432 and 1269 µs) and ends with
                // 2711 (73197 µs).
                pattern = "128 61 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 47 16 47 16 16 16 47 16 16 16 16 16 16 16 47 16 47 16 47 16 16 16 47 16 16 16 16 16 47 16 2711";
                patternTokens = pattern.split(" ");
                List<String> list = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern= new int[list.size()];
                for (int i=0; i < list.size(); i++){
                    int temp = Integer.parseInt(list.get(i));
                    mPattern[i] = temp * 27;
                }

                if (irManager != null && irManager.hasIrEmitter()) {
                    irManager.transmit(36000, mPattern);
                }

            }
        });

        // Listener for the Nine digit button; three repeats of one frame.
        rootView.findViewById(R.id.Nine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vib = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vib != null && vib.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                        vib.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    else
                        vib.vibrate(20);
                }

                // Repeats close with 2711 twice and 3631 once, giving 73197 and 98037 µs.
                pattern = "128 61 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 47 16 16 16 16 16 47 16 2711"
                        +" 128 61 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 47 16 16 16 16 16 47 16 2711"
                        +" 128 61 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 47 16 16 16 16 16 47 16 3631";
                patternTokens = pattern.split(" ");
                List<String> list = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern= new int[list.size()];
                for (int i=0; i < list.size(); i++){
                    int temp = Integer.parseInt(list.get(i));
                    mPattern[i] = temp * 27;
                }
                // Same guard as the other buttons: without an emitter the tap ends after the
                // vibration and the parsed array is just left in mPattern.
                if (irManager != null && irManager.hasIrEmitter()) {
                    irManager.transmit(36000, mPattern);
                }
            }
        });

        // Listener for the Zero digit button; three repeats.
        rootView.findViewById(R.id.Zero).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vib = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vib != null && vib.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                        vib.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    else
                        vib.vibrate(20);
                }

                // Uses 15 and 46 for the gaps (405 and 1242 µs); repeats close with 2711 twice and
                // 3631 once.
                pattern = "128 61 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 15 16 15 16 46 16 46 16 15 16 15 16 15 16 46 16 15 16 15 16 46 16 46 16 15 16 15 16 46 16 2711"
                        +" 128 61 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 15 16 15 16 46 16 46 16 15 16 15 16 15 16 46 16 15 16 15 16 46 16 46 16 15 16 15 16 46 16 2711"
                        +" 128 61 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 46 16 15 16 15 16 46 16 46 16 15 16 15 16 15 16 46 16 15 16 15 16 46 16 46 16 15 16 15 16 46 16 3631";
                patternTokens = pattern.split(" ");
                List<String> list = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern= new int[list.size()];
                for (int i=0; i < list.size(); i++){
                    int temp = Integer.parseInt(list.get(i));
                    mPattern[i] = temp * 27;
                }

                if (irManager != null && irManager.hasIrEmitter()) {
                    irManager.transmit(36000, mPattern);
                }
            }
        });

        // Returned to the fragment manager; the listeners stay attached to views inside this root
        // for as long as it lives.
        return rootView;
    }

    /**
     * Only delegates to the superclass; no state is refreshed on resume, so services fetched in
     * onCreateView are reused.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the destroyed view hierarchy be collected while the fragment
        // instance itself may survive.
        binding = null;
    }

    /**
     * Intentionally empty; no view registers the fragment itself as its listener, so this method
     * is never the path that sends a code.
     */
    @Override
    public void onClick(View v) {

    }
}
