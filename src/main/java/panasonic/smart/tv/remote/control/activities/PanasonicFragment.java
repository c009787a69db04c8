/*
 * Turns the fragment's remote-control layout into an infrared sender. onCreateView inflates the
 * binding, then registers one anonymous listener per button id. Each listener gives a 20 ms
 * vibration, splits a fixed space-separated timing string, multiplies every entry by a per-button
 * factor (27 or 29), and passes the array and a per-button carrier frequency to the
 * ConsumerIrManager fetched once when the view is created. The listeners share the fields holding
 * the current string, its tokens and the scaled array, and each press overwrites them. The binding
 * exists only from onCreateView until onDestroyView clears it.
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
import panasonic.smart.tv.remote.databinding.FragmentRemoteirBinding;

/**
 * Fragment hosting the remote's buttons. The class implements View.OnClickListener, but every
 * button set up in onCreateView gets its own anonymous listener instead of this one, so each
 * button carries its timing string, factor and carrier inside its own handler.
 */
public class PanasonicFragment extends Fragment implements View.OnClickListener {
    /**
     * Scaled timing array built by the latest press. Each press assigns a freshly allocated array,
     * so a later press never changes an array already passed to transmit.
     */
    private int mPattern[];
    int mTotalSize;
    /**
     * Fetched once in onCreateView from the host activity. Every listener checks it for null and
     * for hasIrEmitter before sending, so on devices without IR a press produces only the
     * vibration.
     */
    private ConsumerIrManager irManager;
    /**
     * Simple class name of the host activity, captured when the view is created.
     */
    String activityName;
    /**
     * Application context reached through the host's base context. Holding it does not keep the
     * activity itself alive.
     */
    Context context;
    /**
     * Host activity saved at view creation. The button listeners use it to look up the vibrator
     * service on every press.
     */
    Activity hostActivity;
    /**
     * View binding for the remote layout. It is valid only between onCreateView and onDestroyView,
     * which sets it back to null.
     */
    private FragmentRemoteirBinding binding;
    /**
     * Timing string of the most recently pressed button. Each listener writes it just before
     * splitting it, so its value depends only on the last press.
     */
    private String pattern;
    /**
     * Tokens from splitting the pattern on a single space. Two adjacent spaces in a string would
     * produce an empty token, and Integer.parseInt would throw NumberFormatException on it inside
     * the click handler.
     */
    private String[] patternTokens;




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching (false), because the fragment framework adds the returned
        // root view to the container itself.
        binding = FragmentRemoteirBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        // getActivity() is non-null here because onCreateView runs while the fragment is attached.
        // The IR service lookup itself can still yield null where the platform offers no such
        // service, and every listener handles that case.
        irManager = (ConsumerIrManager) getActivity().getSystemService( Context.CONSUMER_IR_SERVICE );
        context = getActivity().getBaseContext().getApplicationContext();
        activityName = getActivity().getClass().getSimpleName();
        hostActivity = getActivity();
        // Each button: short haptic tick, then the pattern (in carrier cycles) scaled to microseconds and sent over IR
        view.findViewById( R.id.Select).setOnClickListener(  new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The vibrator is looked up again on every press rather than cached. The null and
                // hasVibrator checks keep devices without vibration hardware on the silent path.
                // Vibrating requires the VIBRATE permission.
                Vibrator vibrator = (Vibrator)hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null && vibrator.hasVibrator()) {
                    // From API 26 (O) the call takes a VibrationEffect: here a 20 ms one-shot at
                    // the device's default amplitude.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        // Older releases use the long overload, which vibrates for the same 20 ms
                        // with no amplitude control, so the tick length is the same on every API
                        // level.
                        vibrator.vibrate(20);
                    }
                }
                // Durations alternate on and off, starting with on. The opening pair 126, 63 is
                // followed by pairs whose on value is 16 and whose off value is 16 or 48. The
                // closing 2721 is the silent gap after the last burst. Every value keeps its
                // meaning only in its position, so an inserted or deleted token shifts every later
                // on/off role.
                pattern = "126 63 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 48 16 16 16 16 16 48 16 16 16 48 16 16 16 16 16 48 16 16 16 16 16 48 16 48 16 2721";
                // Splitting keeps the token order, and transmit depends on that order because it
                // reads the array as alternating on and off periods.
                patternTokens = pattern.split(" ");
                // The list copy is only read, through size and get, in the loop below.
                List<String> values = new ArrayList<String>(Arrays.asList(patternTokens));
                // Sized to the token count, so every token becomes exactly one duration in the
                // array.
                mPattern = new int[values.size()];
                for (int i = 0; i < values.size(); i++) {
                    int time=Integer.parseInt(values.get(i));
                    // Worked numbers with factor 27: 126 → 3402 µs, 63 → 1701, 16 → 432, 48 →
                    // 1296, and the trailing 2721 → 73467 µs. The factor is just under one period
                    // of the 36364 Hz carrier sent below (1,000,000 / 36364 ≈ 27.5). The largest
                    // value in this class, 3712 × 27, stays far inside int range.
                    mPattern[i] = time*27;
                }
                // When the service is missing or the device has no emitter, the send is skipped
                // without any message. The vibration has already run, so the press is still felt.
                if ((irManager != null) && irManager.hasIrEmitter()) {
                    // The first argument is the carrier frequency in Hz; the second is the pattern
                    // in microseconds. The 36364 Hz carrier goes with the factor 27 above, so
                    // changing one without the other changes every duration relative to the
                    // carrier.
                    irManager.transmit( 36364, mPattern );
                }
            }
        } );
        view.findViewById( R.id.Menu).setOnClickListener(  new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same vibrate, parse and send steps as the first listener, but this button uses
                // factor 29 and a 34000 Hz carrier, the pairing most buttons in this class use.
                Vibrator vibrator = (Vibrator)hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null && vibrator.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                }
                // Like most strings here, it shares the opening 126 63 and a long common run of
                // on/off pairs with the first button's string. It differs only in some later off
                // values (16 versus 48), so edits must keep each token in its place.
                pattern = "126 63 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 48 16 48 16 16 16 16 16 16 16 16 16 16 16 48 16 48 16 48 16 48 16 2721";
                patternTokens = pattern.split(" ");
                List<String> values = new ArrayList<String>(Arrays.asList(patternTokens));
                mPattern = new int[values.size()];
                for (int i = 0; i < values.size(); i++) {
                    int time=Integer.parseInt(values.get(i));
                    // Worked numbers with factor 29: 126 → 3654 µs, 63 → 1827, 16 → 464, 48 →
                    // 1392, 2721 → 78909 µs. The factor sits just under one period of 34000 Hz
                    // (1,000,000 / 34000 ≈ 29.4). Scaling with 27 instead would shorten every
                    // duration by about 7%.
                    mPattern[i] = time*29;
                }
                if ((irManager != null) && irManager.hasIrEmitter()) {
                    // 34000 Hz must stay paired with the factor 29 above, for the same reason as
                    // the first button's pairing of 36364 Hz with 27.
                    irManager.transmit( 34000, mPattern );
                }
            }
        } );
        view.findViewById( R.id.Channel_Up).setOnClickListener(  new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same factor 29 and 34000 Hz carrier as the listener above. Only the timing
                // string differs.
                Vibrator vibrator = (Vibrator)hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null && vibrator.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                }
                // The opening pair and trailing gap match the previous button (3654 µs on, 78909
                // µs final gap). Only the later off values differ.
                pattern = "126 63 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 48 16 48 16 16 16 16 16 16 16 16 16 48 16 16 16 48 16 48 16 16 16 48 16 2721";
                patternTokens = pattern.split(" ");
                List<String> values = new ArrayList<String>(Arrays.asList(patternTokens));
                mPattern = new int[values.size()];
                for (int i = 0; i < values.size(); i++) {
                    int time=Integer.parseInt(values.get(i));
                    mPattern[i] = time*29;
                }
                if ((irManager != null) && irManager.hasIrEmitter()) {
                    irManager.transmit( 34000, mPattern );
                }
            }
        } );
        view.findViewById( R.id.Power).setOnClickListener(  new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same steps as the other factor-29 buttons. The vibration runs before parsing, so
                // a malformed string would still give the tick before the parse exception.
                Vibrator vibrator = (Vibrator)hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null && vibrator.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                }
                // Its later section has more 48-valued off periods than its neighbours. Each one
                // becomes 1392 µs after scaling, against 464 µs for a 16.
                pattern = "126 63 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 48 16 48 16 48 16 48 16 16 16 16 16 48 16 16 16 48 16 48 16 48 16 48 16 16 16 48 16 2721";
                patternTokens = pattern.split(" ");
                List<String> values = new ArrayList<String>(Arrays.asList(patternTokens));
                mPattern = new int[values.size()];
                for (int i = 0; i < values.size(); i++) {
                    int time=Integer.parseInt(values.get(i));
                    mPattern[i] = time*29;
                }
                if ((irManager != null) && irManager.hasIrEmitter()) {
                    irManager.transmit( 34000, mPattern );
                }
            }
        } );
        view.findViewById( R.id.Navigate_Left).setOnClickListener(  new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Factor 29 and 34000 Hz again. Nothing here depends on the other listeners except
                // the shared fields, which this press overwrites.
                Vibrator vibrator = (Vibrator)hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null && vibrator.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                }
                // Ends in 2720 rather than 2721, so its final gap is 78880 µs (2720 × 29) instead
                // of 78909 µs.
                pattern = "126 63 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 48 16 48 16 16 16 16 16 48 16 16 16 16 16 48 16 48 16 48 16 16 16 16 16 48 16 48 16 2720";
                patternTokens = pattern.split(" ");
                List<String> values = new ArrayList<String>(Arrays.asList(patternTokens));
                mPattern = new int[values.size()];
                for (int i = 0; i < values.size(); i++) {
                    int time=Integer.parseInt(values.get(i));
                    mPattern[i] = time*29;
                }
                if ((irManager != null) && irManager.hasIrEmitter()) {
                    irManager.transmit( 34000, mPattern );
                }
            }
        } );
        view.findViewById( R.id.Navigate_Up).setOnClickListener(  new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same vibrate, parse and send sequence with factor 29 and a 34000 Hz carrier.
                Vibrator vibrator = (Vibrator)hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null && vibrator.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                }
                // Opening and final gap match the common 126 63 … 2721 form. The button is
                // distinguished only by the positions of its 48-valued off periods.
                pattern = "126 63 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 48 16 16 16 16 16 48 16 16 16 16 16 48 16 16 16 48 16 16 16 16 16 48 16 48 16 2721";
                patternTokens = pattern.split(" ");
                List<String> values = new ArrayList<String>(Arrays.asList(patternTokens));
                mPattern = new int[values.size()];
                for (int i = 0; i < values.size(); i++) {
                    int time=Integer.parseInt(values.get(i));
                    mPattern[i] = time*29;
                }
                if ((irManager != null) && irManager.hasIrEmitter()) {
                    irManager.transmit( 34000, mPattern );
                }
            }
        } );
        view.findViewById( R.id.Navigate_Down).setOnClickListener(  new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Factor 29, 34000 Hz. The array from any earlier press is replaced, not reused.
                Vibrator vibrator = (Vibrator)hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null && vibrator.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                }
                // Same 126 63 opening and 2721 final gap. After scaling, the total on-time is
                // fixed by the count of 16-valued on periods, and the varying off values change
                // the overall length.
                pattern = "126 63 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 48 16 16 16 48 16 16 16 16 16 48 16 16 16 48 16 48 16 16 16 48 16 16 16 16 16 48 16 48 16 2721";
                patternTokens = pattern.split(" ");
                List<String> values = new ArrayList<String>(Arrays.asList(patternTokens));
                mPattern = new int[values.size()];
                for (int i = 0; i < values.size(); i++) {
                    int time=Integer.parseInt(values.get(i));
                    mPattern[i] = time*29;
                }
                if ((irManager != null) && irManager.hasIrEmitter()) {
                    irManager.transmit( 34000, mPattern );
                }
            }
        } );
        view.findViewById( R.id.Navigate_Right).setOnClickListener(  new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same steps and pairing as the other factor-29 buttons.
                Vibrator vibrator = (Vibrator)hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null && vibrator.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                }
                // Final gap 2721 → 78909 µs, as for most 34000 Hz buttons.
                pattern = "126 63 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 48 16 48 16 48 16 16 16 16 16 48 16 16 16 48 16 48 16 48 16 48 16 16 16 16 16 48 16 48 16 2721";
                patternTokens = pattern.split(" ");
                List<String> values = new ArrayList<String>(Arrays.asList(patternTokens));
                mPattern = new int[values.size()];
                for (int i = 0; i < values.size(); i++) {
                    int time=Integer.parseInt(values.get(i));
                    mPattern[i] = time*29;
                }
                if ((irManager != null) && irManager.hasIrEmitter()) {
                    irManager.transmit( 34000, mPattern );
                }
            }
        } );
        view.findViewById( R.id.Volume_Down).setOnClickListener(  new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Factor 29 and 34000 Hz. A missing emitter leaves only the vibration.
                Vibrator vibrator = (Vibrator)hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null && vibrator.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                }
                // Standard 126 63 opening and 2721 gap. Only off values in the second half set
                // this button apart.
                pattern = "126 63 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 48 16 16 16 48 16 2721";
                patternTokens = pattern.split(" ");
                List<String> values = new ArrayList<String>(Arrays.asList(patternTokens));
                mPattern = new int[values.size()];
                for (int i = 0; i < values.size(); i++) {
                    int time=Integer.parseInt(values.get(i));
                    mPattern[i] = time*29;
                }
                if ((irManager != null) && irManager.hasIrEmitter()) {
                    irManager.transmit( 34000, mPattern );
                }
            }
        } );
        view.findViewById( R.id.Volume_Up).setOnClickListener(  new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Factor 29, 34000 Hz, same sequence of steps.
                Vibrator vibrator = (Vibrator)hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null && vibrator.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                }
                // Opens with 127 instead of 126, so the first on period is 3683 µs (127 × 29)
                // rather than 3654 µs. The rest keeps the common layout.
                pattern = "127 63 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 48 16 2721";
                patternTokens = pattern.split(" ");
                List<String> values = new ArrayList<String>(Arrays.asList(patternTokens));
                mPattern = new int[values.size()];
                for (int i = 0; i < values.size(); i++) {
                    int time=Integer.parseInt(values.get(i));
                    mPattern[i] = time*29;
                }
                if ((irManager != null) && irManager.hasIrEmitter()) {
                    irManager.transmit( 34000, mPattern );
                }
            }
        } );
        view.findViewById( R.id.Channel_Down).setOnClickListener(  new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same factor-29, 34000 Hz handling as the volume and navigation buttons.
                Vibrator vibrator = (Vibrator)hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null && vibrator.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                }
                // Opening 126 63 and final 2721 as usual. The off values in the latter half are
                // what differ.
                pattern = "126 63 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 48 16 16 16 48 16 48 16 16 16 16 16 48 16 16 16 48 16 16 16 48 16 48 16 16 16 48 16 2721";
                patternTokens = pattern.split(" ");
                List<String> values = new ArrayList<String>(Arrays.asList(patternTokens));
                mPattern = new int[values.size()];
                for (int i = 0; i < values.size(); i++) {
                    int time=Integer.parseInt(values.get(i));
                    mPattern[i] = time*29;
                }
                if ((irManager != null) && irManager.hasIrEmitter()) {
                    irManager.transmit( 34000, mPattern );
                }
            }
        } );
        view.findViewById( R.id.Input).setOnClickListener(  new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Factor 29 and 34000 Hz.
                Vibrator vibrator = (Vibrator)hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null && vibrator.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                }
                // Also opens with 127 (3683 µs after scaling) and ends in 2721 (78909 µs).
                pattern = "127 63 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 48 16 16 16 16 16 16 16 16 16 48 16 2721";
                patternTokens = pattern.split(" ");
                List<String> values = new ArrayList<String>(Arrays.asList(patternTokens));
                mPattern = new int[values.size()];
                for (int i = 0; i < values.size(); i++) {
                    int time=Integer.parseInt(values.get(i));
                    mPattern[i] = time*29;
                }
                if ((irManager != null) && irManager.hasIrEmitter()) {
                    irManager.transmit( 34000, mPattern );
                }
            }
        } );
        view.findViewById( R.id.Guide).setOnClickListener(  new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This button goes back to factor 27 with a 36364 Hz carrier, the same pairing as
                // the first listener, so its durations come out about 7% shorter than the 34000 Hz
                // buttons' would for equal counts.
                Vibrator vibrator = (Vibrator)hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null && vibrator.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                }
                // Worked through with 27: 126 → 3402 µs, 63 → 1701, 2721 → 73467 µs.
                pattern = "126 63 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 48 16 16 16 16 16 48 16 16 16 48 16 16 16 16 16 48 16 16 16 16 16 48 16 48 16 2721";
                patternTokens = pattern.split(" ");
                List<String> values = new ArrayList<String>(Arrays.asList(patternTokens));
                mPattern = new int[values.size()];
                for (int i = 0; i < values.size(); i++) {
                    int time=Integer.parseInt(values.get(i));
                    mPattern[i] = time*27;
                }
                if ((irManager != null) && irManager.hasIrEmitter()) {
                    irManager.transmit( 36364, mPattern );
                }
            }
        } );
        view.findViewById( R.id.AV).setOnClickListener(  new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Factor 27 with a 36364 Hz carrier, like the button above.
                Vibrator vibrator = (Vibrator)hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null && vibrator.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                }
                // Opens 127 64 and uses off values 15 and 47 instead of 16 and 48, with a final
                // gap of 2749. Scaled by 27 these give 3429, 1728, 405, 1269 and 74223 µs.
                pattern = "127 64 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 47 16 15 16 15 16 15 16 15 16 47 16 2749";
                patternTokens = pattern.split(" ");
                List<String> values = new ArrayList<String>(Arrays.asList(patternTokens));
                mPattern = new int[values.size()];
                for (int i = 0; i < values.size(); i++) {
                    int time=Integer.parseInt(values.get(i));
                    mPattern[i] = time*27;
                }
                if ((irManager != null) && irManager.hasIrEmitter()) {
                    irManager.transmit( 36364, mPattern );
                }
            }
        } );
        view.findViewById( R.id.Netflix).setOnClickListener(  new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Factor 27 with a 37000 Hz carrier: 1,000,000 / 37000 ≈ 27.03, so here the factor
                // is almost exactly one carrier period.
                Vibrator vibrator = (Vibrator)hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null && vibrator.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                }
                // The token list holds two frames. After the first frame's final gap of 2748 it
                // starts again at 128 64 and ends with 3700, so one press sends both frames in a
                // single transmit call. Scaled: 128 → 3456 µs, 2748 → 74196 µs, 3700 → 99900 µs.
                pattern = "128 64 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 47 16 16 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 47 16 47 16 47 16 47 16 47 16 47 16 16 16 47 16 47 16 47 16 47 16 16 16 2748 128 64 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 47 16 16 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 47 16 47 16 47 16 47 16 47 16 47 16 16 16 47 16 47 16 47 16 47 16 16 16 3700";
                patternTokens = pattern.split(" ");
                List<String> values = new ArrayList<String>(Arrays.asList(patternTokens));
                mPattern = new int[values.size()];
                for (int i = 0; i < values.size(); i++) {
                    int time=Integer.parseInt(values.get(i));
                    mPattern[i] = time*27;
                }
                if ((irManager != null) && irManager.hasIrEmitter()) {
                    // 37000 Hz is shared by every two-frame button in this class, each with factor
                    // 27.
                    irManager.transmit( 37000, mPattern );
                }
            }
        } );
        view.findViewById( R.id.Apps).setOnClickListener(  new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same two-frame layout, factor 27 and 37000 Hz as the button above.
                Vibrator vibrator = (Vibrator)hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null && vibrator.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                }
                // Two frames again, 128 64 … 2748 and 128 64 … 3700. Off values are 15 and 47,
                // giving 405 µs and 1269 µs after scaling.
                pattern = "128 64 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 47 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 47 16 47 16 47 16 47 16 15 16 15 16 15 16 47 16 15 16 47 16 47 16 15 16 15 16 15 16 15 16 15 16 2748 128 64 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 47 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 47 16 47 16 47 16 47 16 15 16 15 16 15 16 47 16 15 16 47 16 47 16 15 16 15 16 15 16 15 16 15 16 3700";
                patternTokens = pattern.split(" ");
                List<String> values = new ArrayList<String>(Arrays.asList(patternTokens));
                mPattern = new int[values.size()];
                for (int i = 0; i < values.size(); i++) {
                    int time=Integer.parseInt(values.get(i));
                    mPattern[i] = time*27;
                }
                if ((irManager != null) && irManager.hasIrEmitter()) {
                    irManager.transmit( 37000, mPattern );
                }
            }
        } );
        view.findViewById( R.id.Home).setOnClickListener(  new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Factor 27 with a 37000 Hz carrier.
                Vibrator vibrator = (Vibrator)hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null && vibrator.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                }
                // Two frames whose gaps are 2734 and 3681 rather than 2748 and 3700. Scaled by 27
                // these become 73818 µs and 99387 µs.
                pattern = "128 64 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 47 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 47 16 15 16 47 16 15 16 47 16 15 16 15 16 47 16 15 16 15 16 47 16 47 16 47 16 15 16 15 16 15 16 2734 128 64 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 47 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 47 16 15 16 47 16 15 16 47 16 15 16 15 16 47 16 15 16 15 16 47 16 47 16 47 16 15 16 15 16 15 16 3681";
                patternTokens = pattern.split(" ");
                List<String> values = new ArrayList<String>(Arrays.asList(patternTokens));
                mPattern = new int[values.size()];
                for (int i = 0; i < values.size(); i++) {
                    int time=Integer.parseInt(values.get(i));
                    mPattern[i] = time*27;
                }
                if ((irManager != null) && irManager.hasIrEmitter()) {
                    irManager.transmit( 37000, mPattern );
                }
            }
        } );
        view.findViewById( R.id.Option).setOnClickListener(  new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Single frame with factor 27, sent at 36364 Hz rather than 37000 Hz.
                Vibrator vibrator = (Vibrator)hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null && vibrator.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                }
                // Opens 127 63, off values 15 and 47, final gap 2745 → 74115 µs (2745 × 27).
                pattern = "127 63 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 47 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 47 16 47 16 47 16 15 16 15 16 47 16 15 16 47 16 15 16 47 16 47 16 47 16 15 16 47 16 15 16 15 16 2745";
                patternTokens = pattern.split(" ");
                List<String> values = new ArrayList<String>(Arrays.asList(patternTokens));
                mPattern = new int[values.size()];
                for (int i = 0; i < values.size(); i++) {
                    int time=Integer.parseInt(values.get(i));
                    mPattern[i] = time*27;
                }
                if ((irManager != null) && irManager.hasIrEmitter()) {
                    irManager.transmit( 36364, mPattern );
                }
            }
        } );
        view.findViewById( R.id.Exit).setOnClickListener(  new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Factor 27, sent at a 37037 Hz carrier, a frequency no other button here uses
                // (1,000,000 / 37037 ≈ 27.0).
                Vibrator vibrator = (Vibrator)hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null && vibrator.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                }
                // Here the on values are 15 rather than 16, and the off values vary among 16, 17,
                // 48 and 49. Scaled by 27: 15 → 405, 16 → 432, 17 → 459, 48 → 1296, 49 → 1323, and
                // the final 2749 → 74223 µs.
                pattern = "127 64 15 16 15 48 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 17 15 16 15 16 15 48 15 16 15 16 15 16 15 17 15 16 15 16 15 16 15 16 15 16 15 48 15 17 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 49 15 48 15 16 15 16 15 48 15 16 15 48 15 48 15 48 15 49 15 16 15 16 15 48 15 16 15 48 15 17 15 2749";
                patternTokens = pattern.split(" ");
                List<String> values = new ArrayList<String>(Arrays.asList(patternTokens));
                mPattern = new int[values.size()];
                for (int i = 0; i < values.size(); i++) {
                    int time=Integer.parseInt(values.get(i));
                    mPattern[i] = time*27;
                }
                if ((irManager != null) && irManager.hasIrEmitter()) {
                    irManager.transmit( 37037, mPattern );
                }
            }
        } );
        view.findViewById( R.id.One).setOnClickListener(  new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The digit buttons from here through Zero all use factor 29 with a 34000 Hz
                // carrier.
                Vibrator vibrator = (Vibrator)hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null && vibrator.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                }
                // Opens with 127 (3683 µs) and ends with the common 2721 gap (78909 µs).
                pattern = "127 63 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 48 16 2721";
                patternTokens = pattern.split(" ");
                List<String> values = new ArrayList<String>(Arrays.asList(patternTokens));
                mPattern = new int[values.size()];
                for (int i = 0; i < values.size(); i++) {
                    int time=Integer.parseInt(values.get(i));
                    mPattern[i] = time*29;
                }
                if ((irManager != null) && irManager.hasIrEmitter()) {
                    irManager.transmit( 34000, mPattern );
                }
            }
        } );
        view.findViewById( R.id.Two).setOnClickListener(  new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Factor 29, 34000 Hz.
                Vibrator vibrator = (Vibrator)hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null && vibrator.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                }
                // Opens with 126 (3654 µs), final gap 2721.
                pattern = "126 63 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 48 16 16 16 16 16 48 16 2721";
                patternTokens = pattern.split(" ");
                List<String> values = new ArrayList<String>(Arrays.asList(patternTokens));
                mPattern = new int[values.size()];
                for (int i = 0; i < values.size(); i++) {
                    int time=Integer.parseInt(values.get(i));
                    mPattern[i] = time*29;
                }
                if ((irManager != null) && irManager.hasIrEmitter()) {
                    irManager.transmit( 34000, mPattern );
                }
            }
        } );
        view.findViewById( R.id.Three).setOnClickListener(  new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Factor 29, 34000 Hz.
                Vibrator vibrator = (Vibrator)hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null && vibrator.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                }
                // Ends in 2714 rather than 2721, so the final gap is 78706 µs (2714 × 29).
                pattern = "127 63 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 48 16 16 16 16 16 48 16 2714";
                patternTokens = pattern.split(" ");
                List<String> values = new ArrayList<String>(Arrays.asList(patternTokens));
                mPattern = new int[values.size()];
                for (int i = 0; i < values.size(); i++) {
                    int time=Integer.parseInt(values.get(i));
                    mPattern[i] = time*29;
                }
                if ((irManager != null) && irManager.hasIrEmitter()) {
                    irManager.transmit( 34000, mPattern );
                }
            }
        } );
        view.findViewById( R.id.Four).setOnClickListener(  new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Factor 29, 34000 Hz.
                Vibrator vibrator = (Vibrator)hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null && vibrator.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                }
                // Opens with 127 and ends with 2721, like the One button. Only the off-value
                // positions differ.
                pattern = "127 63 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 48 16 16 16 16 16 48 16 16 16 16 16 16 16 48 16 48 16 16 16 16 16 48 16 16 16 16 16 48 16 2721";
                patternTokens = pattern.split(" ");
                List<String> values = new ArrayList<String>(Arrays.asList(patternTokens));
                mPattern = new int[values.size()];
                for (int i = 0; i < values.size(); i++) {
                    int time=Integer.parseInt(values.get(i));
                    mPattern[i] = time*29;
                }
                if ((irManager != null) && irManager.hasIrEmitter()) {
                    irManager.transmit( 34000, mPattern );
                }
            }
        } );
        view.findViewById( R.id.Five).setOnClickListener(  new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Factor 29, 34000 Hz.
                Vibrator vibrator = (Vibrator)hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null && vibrator.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                }
                // Opens with 127, final gap 2721 → 78909 µs.
                pattern = "127 63 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 48 16 16 16 16 16 48 16 2721";
                patternTokens = pattern.split(" ");
                List<String> values = new ArrayList<String>(Arrays.asList(patternTokens));
                mPattern = new int[values.size()];
                for (int i = 0; i < values.size(); i++) {
                    int time=Integer.parseInt(values.get(i));
                    mPattern[i] = time*29;
                }
                if ((irManager != null) && irManager.hasIrEmitter()) {
                    irManager.transmit( 34000, mPattern );
                }
            }
        } );
        view.findViewById( R.id.Six).setOnClickListener(  new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Factor 29, 34000 Hz.
                Vibrator vibrator = (Vibrator)hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null && vibrator.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                }
                // Opens with 126 but ends in 2714, so its final gap is 78706 µs, the same as
                // Three's.
                pattern = "126 63 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 48 16 16 16 48 16 16 16 16 16 16 16 48 16 16 16 48 16 16 16 48 16 16 16 16 16 48 16 2714";
                patternTokens = pattern.split(" ");
                List<String> values = new ArrayList<String>(Arrays.asList(patternTokens));
                mPattern = new int[values.size()];
                for (int i = 0; i < values.size(); i++) {
                    int time=Integer.parseInt(values.get(i));
                    mPattern[i] = time*29;
                }
                if ((irManager != null) && irManager.hasIrEmitter()) {
                    irManager.transmit( 34000, mPattern );
                }
            }
        } );
        view.findViewById( R.id.Seven).setOnClickListener(  new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Factor 29, 34000 Hz.
                Vibrator vibrator = (Vibrator)hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null && vibrator.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                }
                // Standard 126 opening and 2721 gap.
                pattern = "126 63 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 48 16 16 16 48 16 16 16 16 16 16 16 16 16 48 16 48 16 16 16 48 16 16 16 16 16 48 16 2721";
                patternTokens = pattern.split(" ");
                List<String> values = new ArrayList<String>(Arrays.asList(patternTokens));
                mPattern = new int[values.size()];
                for (int i = 0; i < values.size(); i++) {
                    int time=Integer.parseInt(values.get(i));
                    mPattern[i] = time*29;
                }
                if ((irManager != null) && irManager.hasIrEmitter()) {
                    irManager.transmit( 34000, mPattern );
                }
            }
        } );
        view.findViewById( R.id.Eight).setOnClickListener(  new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Factor 29, 34000 Hz.
                Vibrator vibrator = (Vibrator)hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null && vibrator.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                }
                // Ends in 2720, giving a final gap of 78880 µs (2720 × 29).
                pattern = "126 63 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 48 16 48 16 16 16 48 16 16 16 16 16 16 16 48 16 48 16 48 16 16 16 48 16 16 16 16 16 48 16 2720";
                patternTokens = pattern.split(" ");
                List<String> values = new ArrayList<String>(Arrays.asList(patternTokens));
                mPattern = new int[values.size()];
                for (int i = 0; i < values.size(); i++) {
                    int time=Integer.parseInt(values.get(i));
                    mPattern[i] = time*29;
                }
                if ((irManager != null) && irManager.hasIrEmitter()) {
                    irManager.transmit( 34000, mPattern );
                }
            }
        } );
        view.findViewById( R.id.Nine).setOnClickListener(  new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Factor 29, 34000 Hz.
                Vibrator vibrator = (Vibrator)hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null && vibrator.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                }
                // Opens with 127 (3683 µs), final gap 2721.
                pattern = "127 63 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 48 16 16 16 16 16 48 16 2721";
                patternTokens = pattern.split(" ");
                List<String> values = new ArrayList<String>(Arrays.asList(patternTokens));
                mPattern = new int[values.size()];
                for (int i = 0; i < values.size(); i++) {
                    int time=Integer.parseInt(values.get(i));
                    mPattern[i] = time*29;
                }
                if ((irManager != null) && irManager.hasIrEmitter()) {
                    irManager.transmit( 34000, mPattern );
                }
            }
        } );
        view.findViewById( R.id.Zero).setOnClickListener(  new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Last of the digit buttons. Same factor 29 and 34000 Hz carrier.
                Vibrator vibrator = (Vibrator)hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null && vibrator.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                }
                // Standard 126 63 opening and 2721 gap. Only off values in the second half
                // distinguish it from the other digits.
                pattern = "126 63 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 48 16 48 16 16 16 16 16 16 16 48 16 16 16 16 16 48 16 48 16 16 16 16 16 48 16 2721";
                patternTokens = pattern.split(" ");
                List<String> values = new ArrayList<String>(Arrays.asList(patternTokens));
                mPattern = new int[values.size()];
                for (int i = 0; i < values.size(); i++) {
                    int time=Integer.parseInt(values.get(i));
                    mPattern[i] = time*29;
                }
                if ((irManager != null) && irManager.hasIrEmitter()) {
                    irManager.transmit( 34000, mPattern );
                }
            }
        } );
        view.findViewById( R.id.Play).setOnClickListener(  new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The playback buttons from here to the end use factor 27 with a 37000 Hz carrier
                // and two-frame strings.
                Vibrator vibrator = (Vibrator)hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null && vibrator.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                }
                // Two frames, 128 64 … 2748 then 128 64 … 3700, both sent in one transmit call:
                // 74196 µs between the frames and 99900 µs after the second.
                pattern = "128 64 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 47 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 47 16 47 16 15 16 15 16 47 16 15 16 15 16 47 16 15 16 2748 128 64 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 47 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 47 16 47 16 15 16 15 16 47 16 15 16 15 16 47 16 15 16 3700";
                patternTokens = pattern.split(" ");
                List<String> values = new ArrayList<String>(Arrays.asList(patternTokens));
                mPattern = new int[values.size()];
                for (int i = 0; i < values.size(); i++) {
                    int time=Integer.parseInt(values.get(i));
                    mPattern[i] = time*27;
                }
                if ((irManager != null) && irManager.hasIrEmitter()) {
                    irManager.transmit( 37000, mPattern );
                }
            }
        } );
        view.findViewById( R.id.Rewind).setOnClickListener(  new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Factor 27, 37000 Hz.
                Vibrator vibrator = (Vibrator)hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null && vibrator.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                }
                // Two-frame layout with gaps 2748 and 3700, off values 15 and 47.
                pattern = "128 64 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 47 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 47 16 47 16 47 16 15 16 47 16 47 16 15 16 15 16 47 16 15 16 2748 128 64 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 47 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 47 16 47 16 47 16 15 16 47 16 47 16 15 16 15 16 47 16 15 16 3700";
                patternTokens = pattern.split(" ");
                List<String> values = new ArrayList<String>(Arrays.asList(patternTokens));
                mPattern = new int[values.size()];
                for (int i = 0; i < values.size(); i++) {
                    int time=Integer.parseInt(values.get(i));
                    mPattern[i] = time*27;
                }
                if ((irManager != null) && irManager.hasIrEmitter()) {
                    irManager.transmit( 37000, mPattern );
                }
            }
        } );
        view.findViewById( R.id.Forward).setOnClickListener(  new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Factor 27, 37000 Hz.
                Vibrator vibrator = (Vibrator)hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null && vibrator.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                }
                // Same two-frame layout and gaps as the Rewind string. The buttons differ only in
                // off-value positions within each frame.
                pattern = "128 64 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 47 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 47 16 47 16 15 16 15 16 15 16 15 16 47 16 47 16 15 16 47 16 15 16 47 16 15 16 15 16 47 16 15 16 2748 128 64 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 47 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 47 16 47 16 15 16 15 16 15 16 15 16 47 16 47 16 15 16 47 16 15 16 47 16 15 16 15 16 47 16 15 16 3700";
                patternTokens = pattern.split(" ");
                List<String> values = new ArrayList<String>(Arrays.asList(patternTokens));
                mPattern = new int[values.size()];
                for (int i = 0; i < values.size(); i++) {
                    int time=Integer.parseInt(values.get(i));
                    mPattern[i] = time*27;
                }
                if ((irManager != null) && irManager.hasIrEmitter()) {
                    irManager.transmit( 37000, mPattern );
                }
            }
        } );
        view.findViewById( R.id.Pause).setOnClickListener(  new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Factor 27, 37000 Hz.
                Vibrator vibrator = (Vibrator)hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null && vibrator.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                }
                // Uses off values 15 and 48 instead of 15 and 47, and longer gaps of 2758 and
                // 3712. Scaled by 27 these give 1296, 74466 and 100224 µs, so this is the longest
                // single period sent by any button.
                pattern = "128 64 16 15 16 48 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 48 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 48 16 48 16 15 16 15 16 48 16 15 16 15 16 15 16 15 16 48 16 15 16 15 16 15 16 15 16 15 16 48 16 48 16 15 16 15 16 15 16 48 16 15 16 15 16 48 16 15 16 2758 128 64 16 15 16 48 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 48 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 48 16 48 16 15 16 15 16 48 16 15 16 15 16 15 16 15 16 48 16 15 16 15 16 15 16 15 16 15 16 48 16 48 16 15 16 15 16 15 16 48 16 15 16 15 16 48 16 15 16 3712";
                patternTokens = pattern.split(" ");
                List<String> values = new ArrayList<String>(Arrays.asList(patternTokens));
                mPattern = new int[values.size()];
                for (int i = 0; i < values.size(); i++) {
                    int time=Integer.parseInt(values.get(i));
                    mPattern[i] = time*27;
                }
                if ((irManager != null) && irManager.hasIrEmitter()) {
                    irManager.transmit( 37000, mPattern );
                }
            }
        } );
        view.findViewById( R.id.Stop).setOnClickListener(  new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Factor 27, 37000 Hz.
                Vibrator vibrator = (Vibrator)hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null && vibrator.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                }
                // Two frames with gaps 2749 and 3700 → 74223 µs and 99900 µs.
                pattern = "128 64 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 47 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 47 16 47 16 47 16 47 16 15 16 47 16 15 16 15 16 47 16 15 16 2749 128 64 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 47 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 47 16 47 16 47 16 47 16 15 16 47 16 15 16 15 16 47 16 15 16 3700";
                patternTokens = pattern.split(" ");
                List<String> values = new ArrayList<String>(Arrays.asList(patternTokens));
                mPattern = new int[values.size()];
                for (int i = 0; i < values.size(); i++) {
                    int time=Integer.parseInt(values.get(i));
                    mPattern[i] = time*27;
                }
                if ((irManager != null) && irManager.hasIrEmitter()) {
                    irManager.transmit( 37000, mPattern );
                }
            }
        } );
        view.findViewById( R.id.Fast_Rewind).setOnClickListener(  new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Factor 27, 37000 Hz.
                Vibrator vibrator = (Vibrator)hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null && vibrator.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                }
                // Two frames, gaps 2748 and 3700, off values 15 and 47 (405 µs and 1269 µs after
                // scaling).
                pattern = "128 64 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 47 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 47 16 47 16 47 16 15 16 47 16 47 16 15 16 15 16 47 16 15 16 2748 128 64 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 47 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 47 16 47 16 47 16 15 16 47 16 47 16 15 16 15 16 47 16 15 16 3700";
                patternTokens = pattern.split(" ");
                List<String> values = new ArrayList<String>(Arrays.asList(patternTokens));
                mPattern = new int[values.size()];
                for (int i = 0; i < values.size(); i++) {
                    int time=Integer.parseInt(values.get(i));
                    mPattern[i] = time*27;
                }
                if ((irManager != null) && irManager.hasIrEmitter()) {
                    irManager.transmit( 37000, mPattern );
                }
            }
        } );
        view.findViewById( R.id.Fast_Forward).setOnClickListener(  new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Last listener: factor 27 and a 37000 Hz carrier, like the other playback
                // buttons.
                Vibrator vibrator = (Vibrator)hostActivity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null && vibrator.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(20);
                    }
                }
                // Two frames ending in 2748 and 3700, so one press spans two repetitions in a
                // single transmit call.
                pattern = "128 64 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 47 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 47 16 47 16 15 16 15 16 15 16 15 16 47 16 47 16 15 16 47 16 15 16 47 16 15 16 15 16 47 16 15 16 2748 128 64 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 47 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 47 16 47 16 15 16 15 16 15 16 15 16 47 16 47 16 15 16 47 16 15 16 47 16 15 16 15 16 47 16 15 16 3700";
                patternTokens = pattern.split(" ");
                List<String> values = new ArrayList<String>(Arrays.asList(patternTokens));
                mPattern = new int[values.size()];
                for (int i = 0; i < values.size(); i++) {
                    int time=Integer.parseInt(values.get(i));
                    mPattern[i] = time*27;
                }
                if ((irManager != null) && irManager.hasIrEmitter()) {
                    irManager.transmit( 37000, mPattern );
                }
            }
        } );
        // Returns the binding's root with every listener attached. The listeners reach state only
        // through this fragment's fields, never through the binding.
        return view;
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
        super.onDestroyView();
        // Nulling the binding after super lets the view hierarchy be garbage-collected while the
        // fragment instance lives on, for example on the back stack. The button listeners are
        // attached to those views and go away with them.
        binding = null;
    }
}
