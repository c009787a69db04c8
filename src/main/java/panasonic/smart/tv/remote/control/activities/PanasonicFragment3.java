/*
 * Turns button presses on a TV remote screen into infrared transmissions from a Fragment whose
 * layout is inflated through a view-binding class. onCreateView inflates the layout and fetches
 * the IR service and host Activity once. It then attaches a separate anonymous click listener to
 * each of 26 buttons. Every listener follows the same path: a 20 ms vibration when a vibrator
 * exists, then its own space-separated integer string is split, parsed and multiplied by 27 into
 * the shared mPattern array, which is handed to ConsumerIrManager.transmit with that button's
 * carrier frequency. The pattern fields are scratch state that each press overwrites, and
 * onDestroyView drops the binding once the view is gone.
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
import panasonic.smart.tv.remote.databinding.FragmentPanasonic3Binding;

/**
 * Each remote button's signal lives inline in its own listener as a string plus a carrier
 * frequency, so changing one button means editing only that listener; the OnClickListener this
 * class implements is not the one the buttons use.
 */
public class PanasonicFragment3 extends Fragment implements View.OnClickListener {

    /**
     * Holds the inflated binding only between onCreateView and onDestroyView; it is set to null
     * there so the fragment does not keep the destroyed view tree reachable while the fragment
     * instance itself lives on.
     */
    private FragmentPanasonic3Binding binding;
    /**
     * Fetched once per onCreateView from the host Activity and read by every listener; each
     * listener checks it for null and for hasIrEmitter before transmitting, so a device without an
     * IR blaster only gets the haptic tap.
     */
    private ConsumerIrManager irManager;
    /**
     * Durations handed to transmit, in the microseconds that ConsumerIrManager expects. Each press
     * allocates a fresh array sized to its token count and stores it here, replacing the previous
     * button's array. Click callbacks all run on the main thread, so two presses never fill this
     * array at the same time.
     */
    private int[] mPattern;
    /**
     * Raw space-separated integers for the button pressed last; every listener reassigns it before
     * splitting, so its value between presses is just whatever the previous press left.
     */
    private String pattern;
    /**
     * Result of splitting pattern on a single space. The strings must keep exactly one space
     * between numbers: a double, leading or trailing-then-content space yields an empty token, and
     * Integer.parseInt throws NumberFormatException on it, ending the press before transmit.
     */
    private String[] patternTokens;
    int mTotalSize;
    Context context;
    String activityName;
    /**
     * The host Activity, captured in onCreateView; the listeners reach the vibrator service
     * through it.
     */
    Activity hostActivity;

    /**
     * Builds the view and wires every button. The listeners read irManager and hostActivity
     * through the fields, so those are assigned before any setOnClickListener call; no click can
     * arrive before this method returns the view, so they are always set when a listener runs.
     */
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself; passing true as well would add the view a second time.
        binding = FragmentPanasonic3Binding.inflate(inflater, container, false);
        // The buttons below are found on this root with findViewById rather than through the
        // binding's fields. Every ID used must exist in the inflated layout, otherwise
        // findViewById returns null and the chained setOnClickListener throws NullPointerException
        // during inflation.
        View view = binding.getRoot();

        // getSystemService may return null for the consumer IR service on devices that lack it,
        // which is why each listener tests irManager for null before use.
        irManager = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
        context = getActivity().getBaseContext().getApplicationContext();
        activityName = getActivity().getClass().getSimpleName();
        // Kept so each listener can fetch the vibrator at press time through the Activity rather
        // than holding a Vibrator from creation.
        hostActivity = getActivity();


        // Select: a 20 ms tap, then the string below is parsed and sent at a 36809 Hz carrier.
        // Every other button listener in this method repeats these same steps, differing only in
        // its string and frequency.
        view.findViewById(R.id.Select).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Looked up on each press; the null check and hasVibrator let a device with no
                // vibration motor skip the tap and still go on to the transmission below.
                Vibrator vib = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE) ;
                //Vibrate for 20 milliseconds
                if (vib != null && vib.hasVibrator()) {

                    // VibrationEffect exists only from API 26, so devices below that fall to the
                    // else branch and use the older duration-only overload.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vib.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));

                    } else {
                        //deprecated in API 26
                        vib.vibrate(20);

                    }

                }

                // Tokens here come in equal pairs, so after scaling each pair becomes two
                // consecutive entries of the same length: the leading 127 127 65 65 turns into
                // 3429, 3429, 1755, 1755 microseconds, and each 2770 or 2769 token becomes 74790
                // or 74763.
                pattern= "127 127 65 65 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 15 15 16 16 16 16 48 48 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 48 48 16 16 16 16 16 16 48 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 48 16 16 17 17 15 15 16 16 16 16 16 16 16 16 48 48 16 16 17 17 15 15 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 16 16 16 16 48 48 16 16 17 17 16 16 16 16 16 16 48 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 2770 2770 127 127 65 65 16 16 16 16 16 16 49 49 15 15 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 16 16 48 48 16 16 16 16 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 48 48 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 15 15 16 16 16 16 48 48 16 16 16 16 16 16 17 17 16 16 16 16 16 16 48 48 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 16 16 16 16 48 48 16 16 16 16 16 16 16 16 16 16 48 48 16 16 16 16 16 16 17 17 15 15 16 16 16 16 2769 2769 128 128 65 65 16 16 16 16 16 16 48 48 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 15 15 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 15 15 48 48 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 16 16 48 48 16 16 16 16 16 16 16 16 16 16 17 17 16 16 48 48 16 16 16 16 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 48 48 16 16 16 16 16 16 48 48 16 16 16 16 16 16 17 17 15 15 48 48 16 16 16 16 16 16 16 16 16 16 17 17 15 15 2769 2769";
                // Splitting keeps the written order, which matters because transmit reads the
                // array as alternating emitter-on and emitter-off durations, starting with on at
                // index 0.
                patternTokens = pattern.split(" ");
                // The copy has the same length and order as the array. list.size() equals
                // patternTokens.length.
                List<String> list = new ArrayList<>(Arrays.asList(patternTokens));
                // One int slot per token, so token i always lands at index i and the on/off
                // alternation of the string is kept exactly.
                mPattern = new int[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    int number = Integer.parseInt(list.get(i));
                    // Scaling by 27 turns each token into microseconds: 16 gives 432, 49 gives
                    // 1323, 48 gives 1296. The largest token anywhere in these listeners, 3700,
                    // gives 99900, so the product stays far inside int range.
                    mPattern[i] = number * 27;

                }
                // Both tests are needed: the manager itself may be null, and a non-null manager
                // can still report no emitter. In either case the press ends after the vibration,
                // with mPattern built but never sent.
                if (irManager != null && irManager.hasIrEmitter()) {
                    // The first argument is the carrier frequency in hertz; this button uses
                    // 36809, the same value as Channel_Up, Navigate_Left, Navigate_Up,
                    // Channel_Down, Exit, Two and Eight.
                    irManager.transmit(36809,mPattern);
                }

            }
        });

        // Menu: the same vibrate, parse and scale steps, sent at 37000 Hz. Unlike Select, its
        // tokens are not written in equal pairs, so each token maps to its own on or off length.
        view.findViewById(R.id.Menu).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                // A missing vibrator skips only the haptic tap; control still falls through to the
                // pattern code below, as in every listener.
                Vibrator vib = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE) ;
                //Vibrate for 20 milliseconds
                if (vib != null && vib.hasVibrator()) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vib.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));

                    } else {
                        //deprecated in API 26
                        vib.vibrate(20);

                    }

                }

                // After scaling, the leading tokens 128 64 16 16 16 47 become 3456, 1728, 432,
                // 432, 432 and 1269 microseconds, and the closing 3700 becomes 99900, the longest
                // single entry any button sends.
                pattern= "128 64 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 47 16 16 16 47 16 16 16 16 16 47 16 16 16 16 16 47 16 16 16 47 16 47 16 3700";
                patternTokens = pattern.split(" ");
                // A mutable copy of the token array; its size equals patternTokens.length, so the
                // loop below visits every token once.
                List<String> list = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern = new int[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    int number = Integer.parseInt(list.get(i));
                    // The parse and the multiplication are redone on every press; nothing is
                    // cached between presses, so an edited string takes effect with no other
                    // change.
                    mPattern[i] = number * 27;

                }
                if (irManager != null && irManager.hasIrEmitter()) {
                    // 37000 Hz for Menu; the frequency is a literal in each listener, so changing
                    // it here affects no other button.
                    irManager.transmit(37000,mPattern);
                }
            }
        });

        // Channel up: a 36809 Hz signal built from three blocks, each closed by a pair of 2781 or
        // 2782 tokens.
        view.findViewById(R.id.Channel_Up).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                // The vibrator is fetched through hostActivity, captured in onCreateView, so the
                // listener does not depend on getActivity still returning the Activity at press
                // time.
                Vibrator vib = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE) ;
                //Vibrate for 20 milliseconds
                if (vib != null && vib.hasVibrator()) {

                    // Same API 26 split as the other listeners: createOneShot with the default
                    // amplitude on newer devices, the plain 20 ms overload before that.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vib.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));

                    } else {
                        //deprecated in API 26
                        vib.vibrate(20);

                    }

                }

                // The first two blocks end in 2781 pairs, each scaled to 2781 × 27 = 75087
                // microseconds; the last block ends in 2782 pairs, giving 75114.
                pattern= "127 127 65 65 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 16 16 16 16 16 16 48 48 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 48 48 16 16 17 17 15 15 48 48 16 16 16 16 16 16 16 16 16 16 17 17 15 15 16 16 16 16 16 16 16 16 48 48 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 16 16 16 16 48 48 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 15 15 48 48 16 16 16 16 16 16 16 16 16 16 49 49 16 16 16 16 16 16 49 49 15 15 2781 2781 127 127 65 65 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 15 15 16 16 16 16 48 48 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 48 48 16 16 16 16 16 16 48 48 16 16 16 16 16 16 16 16 16 16 17 17 15 15 16 16 16 16 16 16 16 16 48 48 16 16 17 17 15 15 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 16 16 16 16 48 48 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 15 15 48 48 16 16 16 16 16 16 16 16 16 16 49 49 16 16 16 16 16 16 48 48 16 16 2781 2781 127 127 65 65 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 15 15 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 48 48 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 16 16 16 16 16 16 48 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 15 15 16 16 16 16 48 48 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 49 49 16 16 16 16 16 16 48 48 16 16 2782 2782";
                // Splitting is done again on every press; the tokens from the previous button are
                // discarded when patternTokens is reassigned.
                patternTokens = pattern.split(" ");
                List<String> list = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern = new int[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    int number = Integer.parseInt(list.get(i));
                    // A token that is not a plain decimal integer would throw
                    // NumberFormatException here and abort the press before anything is sent.
                    mPattern[i] = number * 27;

                }
                if (irManager != null && irManager.hasIrEmitter()) {
                    // Sent only when an emitter is present, at 36809 Hz.
                    irManager.transmit(36809,mPattern);
                }
            }
        });

        // Power: one block closed by a 2784 pair, sent at 37037 Hz.
        view.findViewById(R.id.Power).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                // As in the other listeners, the tap is attempted first, so feedback comes before
                // the IR work starts.
                Vibrator vib = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE) ;
                //Vibrate for 20 milliseconds
                if (vib != null && vib.hasVibrator()) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vib.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));

                    } else {
                        //deprecated in API 26
                        vib.vibrate(20);

                    }

                }

                // The opening 127 127 65 65 scales to 3429, 3429, 1755, 1755 microseconds as in
                // Select, and each closing 2784 becomes 75168.
                pattern= "127 127 65 65 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 15 15 16 16 16 16 48 48 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 48 48 16 16 16 16 16 16 48 48 16 16 16 16 16 16 16 16 16 16 17 17 15 15 16 16 16 16 16 16 16 16 48 48 16 16 17 17 15 15 16 16 16 16 48 48 16 16 16 16 16 16 49 49 16 16 48 48 16 16 49 49 16 16 48 48 16 16 17 17 15 15 16 16 16 16 48 48 16 16 16 16 16 16 49 49 16 16 48 48 16 16 16 16 16 16 48 48 16 16 16 16 16 16 49 49 16 16 2784 2784";
                patternTokens = pattern.split(" ");
                List<String> list = new ArrayList<>(Arrays.asList(patternTokens));
                // A new array per press, so an earlier button's longer pattern never leaves stale
                // values past the end of this one.
                mPattern = new int[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    int number = Integer.parseInt(list.get(i));
                    // Same ×27 scaling as every listener: a 17 token gives 459 and a 15 gives 405
                    // microseconds.
                    mPattern[i] = number * 27;

                }
                if (irManager != null && irManager.hasIrEmitter()) {
                    // 37037 Hz, the frequency most of the remaining buttons also use.
                    irManager.transmit(37037,mPattern);
                }
            }
        });

        // Left: three blocks separated by 2773 pairs, sent at 36809 Hz.
        view.findViewById(R.id.Navigate_Left).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                // Per-press lookup again; a null or motorless vibrator skips the tap and the code
                // continues to the IR steps.
                Vibrator vib = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE) ;
                //Vibrate for 20 milliseconds
                if (vib != null && vib.hasVibrator()) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vib.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));

                    } else {
                        //deprecated in API 26
                        vib.vibrate(20);

                    }

                }

                // The second block opens with 128 128 rather than 127 127, so its first two
                // entries are 3456 instead of 3429 microseconds; each 2773 token becomes 74871.
                pattern= "127 127 65 65 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 15 15 16 16 16 16 48 48 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 48 48 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 48 16 16 17 17 15 15 16 16 16 16 48 48 16 16 49 49 16 16 48 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 48 16 16 49 49 16 16 48 48 16 16 49 49 16 16 16 16 16 16 48 48 16 16 17 17 16 16 16 16 16 16 16 16 16 16 2773 2773 128 128 65 65 15 15 16 16 16 16 48 48 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 15 15 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 48 16 16 49 49 16 16 16 16 16 16 48 48 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 49 49 16 16 48 48 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 48 48 16 16 49 49 16 16 48 48 16 16 16 16 16 16 48 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 2773 2773 127 127 65 65 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 16 16 16 16 16 16 48 48 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 48 48 16 16 16 16 16 16 48 48 16 16 16 16 16 16 16 16 16 16 17 17 15 15 16 16 16 16 16 16 16 16 48 48 16 16 17 17 15 15 16 16 16 16 48 48 16 16 49 49 16 16 48 48 16 16 16 16 16 16 17 17 15 15 16 16 16 16 16 16 16 16 48 48 16 16 49 49 16 16 48 48 16 16 49 49 16 16 16 16 16 16 48 48 16 16 17 17 16 16 16 16 16 16 16 16 16 16 2773 2773";
                patternTokens = pattern.split(" ");
                List<String> list = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern = new int[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    int number = Integer.parseInt(list.get(i));
                    // Each parsed token is written to the same index it came from, keeping the
                    // on/off order of the string.
                    mPattern[i] = number * 27;

                }
                if (irManager != null && irManager.hasIrEmitter()) {
                    // Transmit is only reached when the guard above passes; otherwise mPattern
                    // simply holds this button's data until the next press replaces it.
                    irManager.transmit(36809,mPattern);

                }
            }
        });



        // Up: three blocks ending in 2781 pairs, sent at 36809 Hz.
        view.findViewById(R.id.Navigate_Up).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                // The vibrator service is fetched through the host Activity on each press; nothing
                // keeps a Vibrator reference between presses.
                Vibrator vib = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE) ;
                //Vibrate for 20 milliseconds
                if (vib != null && vib.hasVibrator()) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vib.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));

                    } else {
                        //deprecated in API 26
                        vib.vibrate(20);

                    }

                }

                // The third block opens 127 127 64 64, so its second pair is 1728 microseconds
                // rather than the 1755 that 65 65 yields in the first block.
                pattern= "127 127 65 65 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 15 15 16 16 16 16 48 48 16 16 16 16 16 16 17 17 15 15 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 48 48 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 48 16 16 16 16 16 16 16 16 16 16 48 48 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 15 15 48 48 16 16 48 48 16 16 16 16 16 16 48 48 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 2781 2781 128 128 65 65 16 16 16 16 16 16 48 48 16 16 17 17 15 15 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 48 48 16 16 48 48 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 15 15 48 48 16 16 16 16 16 16 16 16 16 16 49 49 16 16 16 16 16 16 49 49 15 15 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 48 48 16 16 16 16 16 16 49 49 16 16 16 16 16 16 49 49 15 15 16 16 16 16 16 16 16 16 16 16 16 16 2781 2781 127 127 64 64 16 16 17 17 16 16 48 48 16 16 16 16 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 15 15 16 16 16 16 48 48 16 16 49 49 16 16 16 16 16 16 48 48 16 16 17 17 15 15 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 49 49 16 16 16 16 16 16 48 48 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 48 48 16 16 48 48 16 16 16 16 16 16 49 49 16 16 16 16 16 16 48 48 16 16 16 16 16 16 17 17 16 16 16 16 16 16 2781 2781";
                patternTokens = pattern.split(" ");
                List<String> list = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern = new int[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    int number = Integer.parseInt(list.get(i));
                    // Scaling: the 2781 separators become 75087 microseconds; 48 and 49 give 1296
                    // and 1323.
                    mPattern[i] = number * 27;

                }
                if (irManager != null && irManager.hasIrEmitter()) {
                    // 36809 Hz carrier for this button.
                    irManager.transmit(36809,mPattern);
                }
            }
        });

        // Down: three blocks closed by 2781 pairs, sent at 37037 Hz.
        view.findViewById(R.id.Navigate_Down).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                // Same haptic step as the other listeners, guarded by the null and hasVibrator
                // checks.
                Vibrator vib = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE) ;
                //Vibrate for 20 milliseconds
                if (vib != null && vib.hasVibrator()) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vib.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));

                    } else {
                        //deprecated in API 26
                        vib.vibrate(20);

                    }

                }

                // The third block starts 25 25 162 162 and contains 13, 14 and 15 tokens; scaled,
                // these are 675, 675, 4374, 4374, 351, 378 and 405 microseconds. The loop applies
                // the same multiplication to them as to any other value.
                pattern= "127 127 65 65 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 15 15 16 16 16 16 48 48 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 48 48 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 48 16 16 17 17 15 15 16 16 16 16 16 16 16 16 48 48 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 16 16 48 48 16 16 16 16 16 16 49 49 16 16 48 48 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 2781 2781 127 127 64 64 16 16 17 17 16 16 48 48 16 16 16 16 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 15 15 16 16 16 16 48 48 16 16 49 49 16 16 16 16 16 16 48 48 16 16 17 17 15 15 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 48 48 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 48 48 16 16 16 16 16 16 48 48 16 16 49 49 16 16 16 16 16 16 48 48 16 16 16 16 16 16 17 17 16 16 16 16 16 16 2781 2781 25 25 162 162 16 16 16 16 14 14 49 49 16 16 16 16 15 15 17 17 14 14 16 16 14 14 17 17 13 13 17 17 15 15 16 16 16 16 16 16 15 15 17 17 15 15 17 17 16 16 16 16 16 16 16 16 16 16 48 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 48 48 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 15 15 16 16 16 16 48 48 16 16 16 16 16 16 17 17 16 16 16 16 16 16 48 48 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 48 16 16 16 16 16 16 49 49 16 16 48 48 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 2781 2781";
                patternTokens = pattern.split(" ");
                List<String> list = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern = new int[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    int number = Integer.parseInt(list.get(i));
                    // No token range is enforced: whatever integer is written is multiplied by 27
                    // and sent as is.
                    mPattern[i] = number * 27;

                }
                if (irManager != null && irManager.hasIrEmitter()) {
                    // Sent at 37037 Hz, not the 36809 used by Up and Left.
                    irManager.transmit(37037,mPattern);
                }

            }

        });

        // Right: three blocks separated by 2770 and 2769 pairs, sent at 37037 Hz.
        view.findViewById(R.id.Navigate_Right).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                // Vibrator lookup per press, as in every listener.
                Vibrator vib = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE) ;
                //Vibrate for 20 milliseconds
                if (vib != null && vib.hasVibrator()) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vib.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));

                    } else {
                        //deprecated in API 26
                        vib.vibrate(20);

                    }

                }

                // The first block's closing 2770 tokens become 74790 microseconds and the later
                // 2769 tokens become 74763.
                pattern= "127 127 65 65 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 15 15 16 16 16 16 48 48 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 48 48 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 48 16 16 17 17 15 15 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 48 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 2770 2770 127 127 65 65 16 16 16 16 16 16 49 49 15 15 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 16 16 48 48 16 16 16 16 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 48 48 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 15 15 16 16 16 16 48 48 16 16 16 16 16 16 17 17 15 15 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 48 48 16 16 16 16 16 16 17 17 15 15 16 16 16 16 2769 2769 128 128 65 65 16 16 16 16 16 16 48 48 16 16 17 17 15 15 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 15 15 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 48 16 16 48 48 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 15 15 48 48 16 16 16 16 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 48 48 16 16 17 17 16 16 16 16 16 16 16 16 16 16 48 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 48 16 16 48 48 16 16 16 16 16 16 16 16 16 16 17 17 15 15 2769 2769";
                patternTokens = pattern.split(" ");
                List<String> list = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern = new int[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    int number = Integer.parseInt(list.get(i));
                    // Parsed and scaled one token at a time; a failure on any token stops the
                    // whole press, so nothing partial is sent.
                    mPattern[i] = number * 27;

                }
                if (irManager != null && irManager.hasIrEmitter()) {
                    // 37037 Hz carrier.
                    irManager.transmit(37037,mPattern);
                }
            }
        });

        // Volume down: the only listener that uses a 36585 Hz carrier; its blocks close with 2782
        // and 2781 pairs.
        view.findViewById(R.id.Volume_Down).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                // The tap runs before parsing, so it is felt even if the IR part is skipped.
                Vibrator vib = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE) ;
                //Vibrate for 20 milliseconds
                if (vib != null && vib.hasVibrator()) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vib.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));

                    } else {
                        //deprecated in API 26
                        vib.vibrate(20);

                    }

                }

                // Each 2782 becomes 75114 microseconds and the final 2781 pair becomes 75087.
                pattern= "127 127 65 65 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 15 15 16 16 16 16 48 48 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 48 48 16 16 16 16 16 16 48 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 48 16 16 17 17 15 15 16 16 16 16 48 48 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 48 48 16 16 17 17 16 16 16 16 16 16 48 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 48 16 16 49 49 16 16 16 16 16 16 48 48 16 16 2782 2782 127 127 65 65 16 16 16 16 16 16 49 49 15 15 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 15 15 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 16 16 48 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 48 48 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 16 16 16 16 16 16 48 48 16 16 16 16 16 16 16 16 16 16 48 48 16 16 16 16 16 16 17 17 15 15 16 16 16 16 16 16 16 16 48 48 16 16 17 17 15 15 16 16 16 16 48 48 16 16 16 16 16 16 17 17 16 16 16 16 16 16 48 48 16 16 49 49 16 16 16 16 16 16 48 48 16 16 2782 2782 127 127 65 65 16 16 16 16 16 16 48 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 16 16 48 48 16 16 16 16 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 48 48 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 15 15 16 16 16 16 48 48 16 16 16 16 16 16 17 17 16 16 48 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 48 16 16 17 17 15 15 16 16 16 16 48 48 16 16 16 16 16 16 17 17 15 15 16 16 16 16 48 48 16 16 49 49 16 16 16 16 16 16 48 48 16 16 2781 2781";
                patternTokens = pattern.split(" ");
                List<String> list = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern = new int[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    int number = Integer.parseInt(list.get(i));
                    // The array length equals the token count, so every value written here stays
                    // in bounds.
                    mPattern[i] = number * 27;

                }
                if (irManager != null && irManager.hasIrEmitter()) {
                    // 36585 Hz, used by no other button in this fragment.
                    irManager.transmit(36585,mPattern);
                }
            }
        });

        // Volume up: three blocks each closed by a 2770 pair, sent at 37037 Hz.
        view.findViewById(R.id.Volume_Up).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                // Same vibrator handling as the other listeners.
                Vibrator vib = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE) ;
                //Vibrate for 20 milliseconds
                if (vib != null && vib.hasVibrator()) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vib.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));

                    } else {
                        //deprecated in API 26
                        vib.vibrate(20);

                    }

                }

                // The repeated 2770 tokens each scale to 74790 microseconds; the opening 127 127
                // 65 65 gives 3429, 3429, 1755, 1755.
                pattern= "127 127 65 65 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 16 16 16 16 16 16 48 48 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 48 48 16 16 17 17 15 15 48 48 16 16 16 16 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 48 48 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 16 16 16 16 16 16 48 48 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 48 48 16 16 17 17 15 15 48 48 16 16 2770 2770 127 127 65 65 16 16 16 16 16 16 49 49 15 15 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 16 16 48 48 16 16 16 16 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 48 48 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 16 16 16 16 16 16 48 48 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 15 15 48 48 16 16 16 16 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 48 48 16 16 16 16 16 16 49 49 16 16 2770 2770 127 127 65 65 16 16 16 16 16 16 48 48 16 16 16 16 16 16 16 16 16 16 17 17 15 15 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 48 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 16 16 48 48 16 16 49 49 16 16 16 16 16 16 48 48 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 48 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 16 16 48 48 16 16 49 49 15 15 16 16 16 16 48 48 16 16 2770 2770";
                patternTokens = pattern.split(" ");
                List<String> list = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern = new int[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    int number = Integer.parseInt(list.get(i));
                    // Shared ×27 scaling: a 16 token gives 432 microseconds, the value most
                    // entries take.
                    mPattern[i] = number * 27;

                }
                if (irManager != null && irManager.hasIrEmitter()) {
                    // 37037 Hz carrier.
                    irManager.transmit(37037,mPattern);
                }
            }
        });

        // Channel down: three blocks closed by 2774, 2773 and 2773 pairs, sent at 36809 Hz.
        view.findViewById(R.id.Channel_Down).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                // Per-press vibrator lookup through the captured Activity.
                Vibrator vib = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE) ;
                //Vibrate for 20 milliseconds
                if (vib != null && vib.hasVibrator()) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vib.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));

                    } else {
                        //deprecated in API 26
                        vib.vibrate(20);

                    }

                }

                // The first block's 2774 tokens become 74898 microseconds and the later 2773
                // tokens 74871; the third block opens with 128 128, giving 3456.
                pattern= "127 127 65 65 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 15 15 16 16 16 16 48 48 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 48 48 16 16 17 17 15 15 48 48 16 16 16 16 16 16 16 16 16 16 17 17 15 15 16 16 16 16 16 16 16 16 48 48 16 16 17 17 16 16 16 16 16 16 48 48 16 16 16 16 16 16 49 49 16 16 16 16 16 16 49 49 16 16 48 48 16 16 16 16 16 16 16 16 16 16 49 49 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 48 48 16 16 17 17 16 16 48 48 16 16 2774 2774 127 127 65 65 16 16 16 16 16 16 48 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 16 16 48 48 16 16 16 16 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 48 48 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 16 16 16 16 16 16 48 48 16 16 16 16 16 16 17 17 16 16 48 48 16 16 16 16 16 16 49 49 16 16 16 16 16 16 48 48 16 16 49 49 16 16 16 16 16 16 16 16 16 16 49 49 16 16 16 16 16 16 48 48 16 16 17 17 16 16 16 16 16 16 48 48 16 16 16 16 16 16 49 49 16 16 2773 2773 128 128 65 65 16 16 16 16 16 16 48 48 16 16 17 17 15 15 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 48 48 16 16 48 48 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 15 15 48 48 16 16 16 16 16 16 16 16 16 16 49 49 16 16 16 16 16 16 49 49 15 15 16 16 16 16 48 48 16 16 49 49 16 16 16 16 16 16 16 16 16 16 49 49 15 15 16 16 16 16 48 48 16 16 16 16 16 16 17 17 16 16 48 48 16 16 16 16 16 16 49 49 16 16 2773 2773";
                patternTokens = pattern.split(" ");
                List<String> list = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern = new int[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    int number = Integer.parseInt(list.get(i));
                    // Same multiply-by-27 step; the result overwrites the slot at the token's
                    // index in the fresh array.
                    mPattern[i] = number * 27;

                }
                if (irManager != null && irManager.hasIrEmitter()) {
                    // 36809 Hz carrier, matching Channel_Up.
                    irManager.transmit(36809,mPattern);
                }
            }
        });

        // Input: tokens are not paired, like Menu, and the same run is written twice, each run
        // ending in a 2715 token; sent at 37000 Hz.
        view.findViewById(R.id.Input).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                // Same haptic step as the other listeners.
                Vibrator vib = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE) ;
                //Vibrate for 20 milliseconds
                if (vib != null && vib.hasVibrator()) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vib.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));

                    } else {
                        //deprecated in API 26
                        vib.vibrate(20);

                    }

                }

                // Scaled, the opening 128 63 16 15 16 47 becomes 3456, 1701, 432, 405, 432, 1269
                // microseconds, and each closing 2715 becomes 73305.
                pattern= "128 63 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 47 16 15 16 15 16 15 16 15 16 47 16 2715 128 63 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 47 16 15 16 15 16 15 16 15 16 47 16 2715";
                patternTokens = pattern.split(" ");
                List<String> list = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern = new int[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    int number = Integer.parseInt(list.get(i));
                    // Each of the two runs is scaled independently by the same loop; the array
                    // simply holds them back to back.
                    mPattern[i] = number * 27;

                }
                if (irManager != null && irManager.hasIrEmitter()) {
                    // 37000 Hz carrier, shared with Menu, Netflix, Six and Zero.
                    irManager.transmit(37000,mPattern);
                }

            }

        });

        // AV: an unpaired-token run sent at 36364 Hz, one of two buttons using that frequency.
        view.findViewById(R.id.AV).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                // Vibrator obtained from hostActivity on each press.
                Vibrator vib = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE) ;
                //Vibrate for 20 milliseconds
                if (vib != null && vib.hasVibrator()) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vib.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));

                    } else {
                        //deprecated in API 26
                        vib.vibrate(20);

                    }

                }

                // The opening 127 64 becomes 3429 and 1728 microseconds, and the closing 2749
                // becomes 74223.
                pattern= "127 64 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 47 16 15 16 15 16 15 16 15 16 47 16 2749";
                patternTokens = pattern.split(" ");
                List<String> list = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern = new int[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    int number = Integer.parseInt(list.get(i));
                    // Every token is multiplied by the same 27 regardless of the carrier frequency
                    // passed to transmit.
                    mPattern[i] = number * 27;

                }
                if (irManager != null && irManager.hasIrEmitter()) {
                    // 36364 Hz, also used by Option.
                    irManager.transmit(36364,mPattern);
                }
            }
        });

        // Netflix: two runs of unpaired tokens, the first ending in 2748 and the second in 3700,
        // sent at 37000 Hz.
        view.findViewById(R.id.Netflix).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                // Same vibrator handling as the other listeners.
                Vibrator vib = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE) ;
                //Vibrate for 20 milliseconds
                if (vib != null && vib.hasVibrator()) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vib.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));

                    } else {
                        //deprecated in API 26
                        vib.vibrate(20);

                    }

                }
                // The 2748 token scales to 74196 microseconds and the final 3700 to 99900; the
                // opening 128 64 gives 3456 and 1728.
                pattern= "128 64 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 47 16 16 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 47 16 47 16 47 16 47 16 47 16 47 16 16 16 47 16 47 16 47 16 47 16 16 16 2748 128 64 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 47 16 16 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 47 16 47 16 47 16 47 16 47 16 47 16 16 16 47 16 47 16 47 16 47 16 16 16 3700";
                patternTokens = pattern.split(" ");
                List<String> list = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern = new int[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    int number = Integer.parseInt(list.get(i));
                    // The scaling loop handles both runs in one pass, since they are a single
                    // space-separated string.
                    mPattern[i] = number * 27;

                }
                if (irManager != null && irManager.hasIrEmitter()) {
                    // 37000 Hz carrier.
                    irManager.transmit(37000,mPattern);
                }
            }
        });

        // Option: a single unpaired-token run sent at 36364 Hz.
        view.findViewById(R.id.Option).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                // Vibrator fetched per press through the captured Activity.
                Vibrator vib = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE) ;
                //Vibrate for 20 milliseconds
                if (vib != null && vib.hasVibrator()) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vib.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));

                    } else {
                        //deprecated in API 26
                        vib.vibrate(20);

                    }

                }

                // The opening 127 63 scales to 3429 and 1701 microseconds, and the closing 2745 to
                // 74115.
                pattern= "127 63 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 15 16 47 16 47 16 15 16 15 16 47 16 15 16 15 16 15 16 15 16 47 16 47 16 47 16 15 16 15 16 47 16 15 16 47 16 15 16 47 16 47 16 47 16 15 16 47 16 15 16 15 16 2745";
                patternTokens = pattern.split(" ");
                List<String> list = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern = new int[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    int number = Integer.parseInt(list.get(i));
                    // Same ×27 scaling; 47 tokens become 1269 and 15 tokens 405 microseconds.
                    mPattern[i] = number * 27;

                }
                if (irManager != null && irManager.hasIrEmitter()) {
                    // 36364 Hz, matching AV.
                    irManager.transmit(36364,mPattern);
                }
            }
        });

        // Exit: three blocks closed by 2769, 2770 and 2769 pairs, sent at 36809 Hz.
        view.findViewById(R.id.Exit).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                // Same haptic step, skipped when there is no vibrator.
                Vibrator vib = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE) ;
                //Vibrate for 20 milliseconds
                if (vib != null && vib.hasVibrator()) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vib.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));

                    } else {
                        //deprecated in API 26
                        vib.vibrate(20);

                    }

                }

                // Each 2769 token becomes 74763 microseconds and each 2770 becomes 74790; the
                // second and third blocks open with 128 128, giving 3456.
                pattern= "127 127 65 65 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 15 15 16 16 16 16 48 48 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 48 48 16 16 16 16 16 16 48 48 16 16 16 16 16 16 16 16 16 16 17 17 15 15 16 16 16 16 16 16 16 16 48 48 16 16 17 17 15 15 16 16 16 16 48 48 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 48 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 2769 2769 128 128 65 65 16 16 16 16 16 16 48 48 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 15 15 16 16 16 16 16 16 16 16 48 48 16 16 49 49 16 16 16 16 16 16 49 49 15 15 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 15 15 16 16 16 16 16 16 16 16 48 48 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 2770 2770 128 128 65 65 16 16 16 16 16 16 48 48 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 15 15 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 17 17 15 15 16 16 16 16 16 16 16 16 16 16 16 16 49 49 15 15 48 48 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 16 16 48 48 16 16 16 16 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 15 15 48 48 16 16 16 16 16 16 16 16 16 16 17 17 15 15 48 48 16 16 16 16 16 16 16 16 16 16 17 17 15 15 2769 2769";
                patternTokens = pattern.split(" ");
                List<String> list = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern = new int[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    int number = Integer.parseInt(list.get(i));
                    // Token order is preserved through the list copy and this loop, so the on/off
                    // alternation written in the string is what is sent.
                    mPattern[i] = number * 27;

                }
                if (irManager != null && irManager.hasIrEmitter()) {
                    // 36809 Hz carrier.
                    irManager.transmit(36809,mPattern);
                }
            }
        });

        // Digit one: three blocks closed by 2778, 2778 and 2777 pairs, sent at 37037 Hz.
        view.findViewById(R.id.One).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                // Vibrator lookup on each press.
                Vibrator vib = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE) ;
                //Vibrate for 20 milliseconds
                if (vib != null && vib.hasVibrator()) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vib.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));

                    } else {
                        //deprecated in API 26
                        vib.vibrate(20);

                    }

                }

                // Each 2778 token scales to 75006 microseconds and the final 2777 tokens to 74979;
                // the third block opens 127 127 64 64, giving 1728 for the second pair.
                pattern= "127 127 65 65 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 16 16 16 16 16 16 48 48 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 48 48 16 16 17 17 15 15 48 48 16 16 16 16 16 16 16 16 16 16 17 17 15 15 16 16 16 16 16 16 16 16 48 48 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 15 15 48 48 16 16 16 16 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 15 15 16 16 16 16 16 16 16 16 48 48 16 16 2778 2778 127 127 65 65 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 15 15 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 48 16 16 16 16 16 16 17 17 15 15 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 48 48 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 16 16 16 16 16 16 48 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 16 16 16 16 16 16 48 48 16 16 2778 2778 127 127 64 64 16 16 17 17 16 16 48 48 16 16 16 16 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 16 16 16 16 16 16 48 48 16 16 49 49 16 16 16 16 16 16 48 48 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 15 15 16 16 16 16 16 16 16 16 48 48 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 15 15 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 2777 2777";
                patternTokens = pattern.split(" ");
                List<String> list = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern = new int[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    int number = Integer.parseInt(list.get(i));
                    // Same scaling step shared by every listener.
                    mPattern[i] = number * 27;

                }
                if (irManager != null && irManager.hasIrEmitter()) {
                    // 37037 Hz carrier.
                    irManager.transmit(37037,mPattern);
                }
            }
        });

        // Digit two: three blocks closed by 2769 and 2770 pairs, sent at 36809 Hz.
        view.findViewById(R.id.Two).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                // Same vibrator handling as the other listeners.
                Vibrator vib = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE) ;
                //Vibrate for 20 milliseconds
                if (vib != null && vib.hasVibrator()) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vib.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));

                    } else {
                        //deprecated in API 26
                        vib.vibrate(20);

                    }

                }

                // The 2769 tokens become 74763 microseconds and the 2770 tokens 74790.
                pattern= "127 127 65 65 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 15 15 16 16 16 16 48 48 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 48 48 16 16 16 16 16 16 48 48 16 16 16 16 16 16 16 16 16 16 17 17 15 15 16 16 16 16 16 16 16 16 48 48 16 16 17 17 16 16 16 16 16 16 48 48 16 16 16 16 16 16 17 17 16 16 16 16 16 16 48 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 48 16 16 17 17 15 15 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 2769 2769 128 128 65 65 16 16 16 16 16 16 48 48 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 15 15 48 48 16 16 16 16 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 48 48 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 15 15 16 16 16 16 48 48 16 16 16 16 16 16 17 17 16 16 48 48 16 16 16 16 16 16 16 16 16 16 17 17 16 16 48 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 2770 2770 127 127 65 65 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 15 15 16 16 16 16 16 16 16 16 48 48 16 16 17 17 15 15 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 15 15 48 48 16 16 48 48 16 16 16 16 16 16 48 48 16 16 16 16 16 16 17 17 15 15 16 16 16 16 16 16 16 16 16 16 16 16 49 49 15 15 16 16 16 16 16 16 16 16 48 48 16 16 17 17 16 16 16 16 16 16 16 16 16 16 48 48 16 16 17 17 16 16 16 16 16 16 16 16 16 16 48 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 16 16 48 48 16 16 2770 2770";
                patternTokens = pattern.split(" ");
                List<String> list = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern = new int[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    int number = Integer.parseInt(list.get(i));
                    // Every entry is token × 27; for example 17 becomes 459.
                    mPattern[i] = number * 27;

                }
                if (irManager != null && irManager.hasIrEmitter()) {
                    // 36809 Hz carrier.
                    irManager.transmit(36809,mPattern);
                }
            }
        });

        // Digit three: three blocks closed by 2769 and 2770 pairs, sent at 37037 Hz.
        view.findViewById(R.id.Three).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                // Vibrator fetched through hostActivity per press.
                Vibrator vib = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE) ;
                //Vibrate for 20 milliseconds
                if (vib != null && vib.hasVibrator()) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vib.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));

                    } else {
                        //deprecated in API 26
                        vib.vibrate(20);

                    }

                }

                // Scaling works as for digit two: 2769 gives 74763 and 2770 gives 74790
                // microseconds, and the second block opens 128 128, giving 3456.
                pattern= "127 127 65 65 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 15 15 16 16 16 16 48 48 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 48 48 16 16 16 16 16 16 48 48 16 16 16 16 16 16 16 16 16 16 17 17 15 15 16 16 16 16 16 16 16 16 48 48 16 16 17 17 16 16 16 16 16 16 16 16 16 16 48 48 16 16 17 17 16 16 16 16 16 16 48 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 2769 2769 128 128 65 65 16 16 16 16 16 16 48 48 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 15 15 48 48 16 16 16 16 16 16 16 16 16 16 17 17 15 15 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 48 48 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 15 15 16 16 16 16 48 48 16 16 16 16 16 16 17 17 15 15 16 16 16 16 48 48 16 16 16 16 16 16 17 17 16 16 48 48 16 16 16 16 16 16 16 16 16 16 17 17 16 16 16 16 16 16 48 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 2770 2770 127 127 65 65 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 15 15 16 16 16 16 16 16 16 16 48 48 16 16 17 17 15 15 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 15 15 48 48 16 16 48 48 16 16 17 17 16 16 48 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 15 15 16 16 16 16 16 16 16 16 16 16 16 16 49 49 15 15 16 16 16 16 16 16 16 16 48 48 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 16 16 48 48 16 16 2770 2770";
                patternTokens = pattern.split(" ");
                List<String> list = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern = new int[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    int number = Integer.parseInt(list.get(i));
                    // Same ×27 scaling.
                    mPattern[i] = number * 27;

                }
                if (irManager != null && irManager.hasIrEmitter()) {
                    // 37037 Hz, where digit two uses 36809.
                    irManager.transmit(37037,mPattern);
                }
            }
        });

        // Digit four: three blocks each closed by a 2781 pair, sent at 37037 Hz.
        view.findViewById(R.id.Four).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                // Same haptic step as the other listeners.
                Vibrator vib = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE) ;
                //Vibrate for 20 milliseconds
                if (vib != null && vib.hasVibrator()) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vib.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));

                    } else {
                        //deprecated in API 26
                        vib.vibrate(20);

                    }

                }

                // Each 2781 becomes 75087 microseconds; the third block opens with 128 128, giving
                // 3456 instead of 3429.
                pattern= "127 127 65 65 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 15 15 16 16 16 16 48 48 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 48 48 16 16 17 17 15 15 48 48 16 16 16 16 16 16 16 16 16 16 17 17 15 15 16 16 16 16 16 16 16 16 48 48 16 16 17 17 16 16 16 16 16 16 48 48 16 16 49 49 16 16 16 16 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 48 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 15 15 2781 2781 127 127 65 65 16 16 16 16 16 16 49 49 15 15 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 15 15 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 16 16 48 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 48 48 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 16 16 16 16 16 16 48 48 16 16 16 16 16 16 16 16 16 16 48 48 16 16 49 49 16 16 16 16 16 16 16 16 16 16 48 48 16 16 17 17 16 16 16 16 16 16 16 16 16 16 48 48 16 16 48 48 16 16 16 16 16 16 16 16 16 16 17 17 15 15 16 16 16 16 16 16 16 16 48 48 16 16 2781 2781 128 128 65 65 16 16 16 16 16 16 48 48 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 15 15 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 15 15 48 48 16 16 16 16 16 16 16 16 16 16 17 17 15 15 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 48 48 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 48 16 16 16 16 16 16 16 16 16 16 48 48 16 16 48 48 16 16 17 17 16 16 16 16 16 16 48 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 48 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 15 15 16 16 16 16 48 48 16 16 2781 2781";
                patternTokens = pattern.split(" ");
                List<String> list = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern = new int[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    int number = Integer.parseInt(list.get(i));
                    // Same ×27 scaling.
                    mPattern[i] = number * 27;

                }
                if (irManager != null && irManager.hasIrEmitter()) {
                    // 37037 Hz carrier.
                    irManager.transmit(37037,mPattern);
                }
            }
        });

        // Digit five: three blocks each closed by a 2770 pair, sent at 37037 Hz.
        view.findViewById(R.id.Five).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                // Vibrator lookup per press.
                Vibrator vib = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE) ;
                //Vibrate for 20 milliseconds
                if (vib != null && vib.hasVibrator()) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vib.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));

                    } else {
                        //deprecated in API 26
                        vib.vibrate(20);

                    }

                }

                // Each 2770 token scales to 74790 microseconds; every block opens 127 127 65 65,
                // giving 3429, 3429, 1755, 1755.
                pattern= "127 127 65 65 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 15 15 16 16 16 16 48 48 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 48 48 16 16 16 16 16 16 48 48 16 16 16 16 16 16 16 16 16 16 17 17 15 15 16 16 16 16 16 16 16 16 48 48 16 16 17 17 15 15 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 16 16 16 16 48 48 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 2770 2770 127 127 65 65 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 16 16 16 16 16 16 48 48 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 48 48 16 16 17 17 15 15 48 48 16 16 16 16 16 16 16 16 16 16 17 17 15 15 16 16 16 16 16 16 16 16 48 48 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 16 16 16 16 48 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 2770 2770 127 127 65 65 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 16 16 16 16 16 16 48 48 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 48 48 16 16 17 17 15 15 48 48 16 16 16 16 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 48 48 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 16 16 16 16 48 48 16 16 17 17 15 15 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 48 16 16 2770 2770";
                patternTokens = pattern.split(" ");
                List<String> list = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern = new int[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    int number = Integer.parseInt(list.get(i));
                    // Same ×27 scaling.
                    mPattern[i] = number * 27;

                }
                if (irManager != null && irManager.hasIrEmitter()) {
                    // 37037 Hz carrier.
                    irManager.transmit(37037,mPattern);
                }
            }
        });

        // Digit six: a single unpaired-token run ending in 3700, sent at 37000 Hz.
        view.findViewById(R.id.Six).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                // Same vibrator handling as the other listeners.
                Vibrator vib = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE) ;
                //Vibrate for 20 milliseconds
                if (vib != null && vib.hasVibrator()) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vib.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));

                    } else {
                        //deprecated in API 26
                        vib.vibrate(20);

                    }

                }

                // The opening 128 64 gives 3456 and 1728 microseconds, and the closing 3700 gives
                // 99900.
                pattern= "128 64 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 47 16 16 16 16 16 47 16 16 16 16 16 16 16 16 16 47 16 16 16 47 16 16 16 16 16 16 16 47 16 16 16 16 16 16 16 47 16 47 16 16 16 16 16 47 16 47 16 3700";
                patternTokens = pattern.split(" ");
                List<String> list = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern = new int[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    int number = Integer.parseInt(list.get(i));
                    // Same ×27 scaling.
                    mPattern[i] = number * 27;

                }
                if (irManager != null && irManager.hasIrEmitter()) {
                    // 37000 Hz carrier, shared with Menu, Input, Netflix and Zero.
                    irManager.transmit(37000,mPattern);
                }
            }
        });

        // Digit seven: three blocks each closed by a 2781 pair, sent at 37037 Hz.
        view.findViewById(R.id.Seven).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                // Vibrator fetched per press through the captured Activity.
                Vibrator vib = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE) ;
                //Vibrate for 20 milliseconds
                if (vib != null && vib.hasVibrator()) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vib.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));

                    } else {
                        //deprecated in API 26
                        vib.vibrate(20);

                    }

                }

                // Each 2781 token becomes 75087 microseconds; the third block opens 128 128,
                // giving 3456.
                pattern= "127 127 65 65 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 15 15 16 16 16 16 48 48 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 48 48 16 16 16 16 16 16 48 48 16 16 16 16 16 16 16 16 16 16 17 17 15 15 16 16 16 16 16 16 16 16 48 48 16 16 17 17 15 15 16 16 16 16 16 16 16 16 48 48 16 16 49 49 16 16 16 16 16 16 49 49 15 15 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 48 48 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 48 48 16 16 2781 2781 127 127 65 65 16 16 16 16 16 16 49 49 15 15 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 16 16 48 48 16 16 16 16 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 48 48 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 15 15 16 16 16 16 48 48 16 16 16 16 16 16 17 17 16 16 16 16 16 16 48 48 16 16 49 49 16 16 16 16 16 16 48 48 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 48 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 48 16 16 2781 2781 128 128 65 65 16 16 16 16 16 16 48 48 16 16 17 17 15 15 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 48 48 16 16 48 48 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 15 15 48 48 16 16 16 16 16 16 16 16 16 16 17 17 16 16 48 48 16 16 49 49 15 15 16 16 16 16 48 48 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 48 48 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 48 16 16 2781 2781";
                patternTokens = pattern.split(" ");
                List<String> list = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern = new int[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    int number = Integer.parseInt(list.get(i));
                    // Same ×27 scaling.
                    mPattern[i] = number * 27;

                }
                if (irManager != null && irManager.hasIrEmitter()) {
                    // 37037 Hz carrier.
                    irManager.transmit(37037,mPattern);
                }
            }
        });

        // Digit eight: three blocks each closed by a 2773 pair, sent at 36809 Hz.
        view.findViewById(R.id.Eight).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                // Same haptic step as the other listeners.
                Vibrator vib = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE) ;
                //Vibrate for 20 milliseconds
                if (vib != null && vib.hasVibrator()) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vib.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));

                    } else {
                        //deprecated in API 26
                        vib.vibrate(20);

                    }

                }

                // Each 2773 token scales to 74871 microseconds; the third block opens 127 127 64
                // 64, so its second pair is 1728.
                pattern= "127 127 65 65 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 15 15 16 16 16 16 48 48 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 48 48 16 16 16 16 16 16 48 48 16 16 16 16 16 16 16 16 16 16 17 17 15 15 16 16 16 16 16 16 16 16 48 48 16 16 17 17 15 15 16 16 16 16 48 48 16 16 49 49 16 16 48 48 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 48 48 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 16 16 48 48 16 16 2773 2773 128 128 65 65 16 16 16 16 16 16 48 48 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 15 15 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 48 16 16 16 16 16 16 16 16 16 16 17 17 15 15 16 16 16 16 16 16 16 16 16 16 16 16 49 49 15 15 48 48 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 16 16 48 48 16 16 16 16 16 16 16 16 16 16 48 48 16 16 48 48 16 16 49 49 16 16 16 16 16 16 49 49 15 15 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 48 48 16 16 49 49 15 15 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 2773 2773 127 127 64 64 16 16 16 16 16 16 48 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 16 16 16 16 16 16 48 48 16 16 49 49 16 16 16 16 16 16 48 48 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 49 49 16 16 48 48 16 16 49 49 16 16 16 16 16 16 48 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 48 16 16 49 49 16 16 48 48 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 48 48 16 16 2773 2773";
                patternTokens = pattern.split(" ");
                List<String> list = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern = new int[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    int number = Integer.parseInt(list.get(i));
                    // Same ×27 scaling.
                    mPattern[i] = number * 27;

                }
                if (irManager != null && irManager.hasIrEmitter()) {
                    // 36809 Hz carrier.
                    irManager.transmit(36809,mPattern);
                }
            }
        });

        // Digit nine: three blocks each closed by a 2770 pair, sent at 37037 Hz.
        view.findViewById(R.id.Nine).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                // Vibrator lookup per press.
                Vibrator vib = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE) ;
                //Vibrate for 20 milliseconds
                if (vib != null && vib.hasVibrator()) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vib.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));

                    } else {
                        //deprecated in API 26
                        vib.vibrate(20);

                    }

                }

                // Each 2770 token becomes 74790 microseconds; all three blocks open with 127 127
                // 65 65.
                pattern= "127 127 65 65 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 15 15 16 16 16 16 48 48 16 16 16 16 16 16 17 17 15 15 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 48 48 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 48 16 16 17 17 15 15 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 48 48 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 2770 2770 127 127 65 65 16 16 16 16 16 16 49 49 15 15 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 16 16 48 48 16 16 16 16 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 48 48 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 15 15 16 16 16 16 48 48 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 48 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 2770 2770 127 127 65 65 16 16 16 16 16 16 48 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 15 15 48 48 16 16 16 16 16 16 16 16 16 16 17 17 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 48 48 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 17 17 15 15 16 16 16 16 48 48 16 16 16 16 16 16 17 17 15 15 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 48 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 16 16 16 16 16 16 16 16 16 16 16 16 49 49 16 16 2770 2770";
                patternTokens = pattern.split(" ");
                List<String> list = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern = new int[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    int number = Integer.parseInt(list.get(i));
                    // Same ×27 scaling.
                    mPattern[i] = number * 27;

                }
                if (irManager != null && irManager.hasIrEmitter()) {
                    // 37037 Hz carrier.
                    irManager.transmit(37037,mPattern);
                }
            }
        });

        // Digit zero: the same unpaired-token run written twice, each ending in 2710, sent at
        // 37000 Hz.
        view.findViewById(R.id.Zero).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                // Same vibrator handling as the other listeners.
                Vibrator vib = (Vibrator) hostActivity.getSystemService(Context.VIBRATOR_SERVICE) ;
                //Vibrate for 20 milliseconds
                if (vib != null && vib.hasVibrator()) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vib.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));

                    } else {
                        //deprecated in API 26
                        vib.vibrate(20);

                    }

                }

                // The opening 128 63 16 16 becomes 3456, 1701, 432, 432 microseconds, and each
                // closing 2710 becomes 73170.
                pattern= "128 63 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 47 16 47 16 16 16 16 16 16 16 47 16 16 16 16 16 47 16 47 16 16 16 16 16 47 16 2710 128 63 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 47 16 16 16 16 16 47 16 47 16 16 16 16 16 16 16 47 16 16 16 16 16 47 16 47 16 16 16 16 16 47 16 2710";
                patternTokens = pattern.split(" ");




                // Same copy into a list as the other listeners; its size sets the array length
                // below.
                List<String> list = new ArrayList<>(Arrays.asList(patternTokens));
                mPattern = new int[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    int number = Integer.parseInt(list.get(i));
                    // Same ×27 scaling as every other button.
                    mPattern[i] = number * 27;

                }
                if (irManager != null && irManager.hasIrEmitter()) {
                    // 37000 Hz carrier.
                    irManager.transmit(37000,mPattern);
                }
            }
        });

        // The binding root is returned so the fragment manager attaches this same view tree, the
        // one the listeners were attached to.
        return view;
    }




    /**
     * Only defers to the base class; the IR manager, captured Activity and listeners set up in
     * onCreateView stay as they are across pause and resume.
     */
    @Override
    public void onResume() {

        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Cleared after super.onDestroyView so the fragment drops its reference to the old view
        // tree; a later onCreateView inflates a fresh binding and wires the buttons again.
        binding = null;
    }
    /**
     * No button in onCreateView registers this fragment as its listener, since each gets its own
     * anonymous listener, so none of those buttons reaches this method.
     */
    @Override
    public void onClick(View v) {

    }

}
