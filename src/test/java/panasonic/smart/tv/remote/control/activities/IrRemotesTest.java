/*
 * Opens each IR remote from the main screen and presses its keys through the IR manager shadow. It
 * checks that every wired key vibrates for 20 ms and transmits exactly one frame, that a frame's
 * durations are whole carrier periods, that Select, AV, Option and the digits each send a distinct
 * code, and that without an emitter a press only vibrates. open() clicks an entry and returns the
 * button group, press() clicks one key after letting the last vibration end, and code() reduces a
 * frame to a string of short and long durations.
 */
package panasonic.smart.tv.remote.control.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;

import com.zennolor.tv.screen.mirroring.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVibrator;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import panasonic.smart.tv.remote.R;
import panasonic.smart.tv.remote.ShadowConsumerIrManager;
import panasonic.smart.tv.remote.TestState;

@RunWith(RobolectricTestRunner.class)
public class IrRemotesTest {

    private static final int[] ENTRIES = {
            R.id.card_view_panasonic1, R.id.card_view_panasonic2, R.id.card_view_panasonic3,
            R.id.card_view_panasonic5, R.id.card_view_panasonic8, R.id.card_view_panasonic10,
            R.id.card_view_panasonic11
    };

    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    /**
     * The vibrator shadow reports whether a vibration is running and how long it is, which press()
     * checks.
     */
    private final ShadowVibrator vibrator =
            shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE));

    @Before
    public void freshState() {
        TestState.reset();
    }

    private ViewGroup open(int entry) {
        activity.findViewById(entry).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.AllButtons);
    }

    /** Presses one key after the last tick has ended, and checks that it ticked for 20 ms. */
    private void press(View key) {
        // Advancing the clock 50 ms lets the previous 20 ms vibration finish, so the check after
        // the click sees only this press.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertFalse(vibrator.isVibrating());
        key.performClick();
        assertTrue(vibrator.isVibrating());
        assertEquals(20, vibrator.getMilliseconds());
    }

    @Test
    public void everyKeyOfEveryRemoteTicksAndTransmitsOneFrame() {
        for (int entry : ENTRIES) {
            ViewGroup keys = open(entry);
            int wired = 0;
            for (int i = 0; i < keys.getChildCount(); i++) {
                View key = keys.getChildAt(i);
                // Only children with a click listener count as keys; all other children are
                // skipped.
                if (!key.hasOnClickListeners()) {
                    continue;
                }
                int before = ShadowConsumerIrManager.frames.size();
                press(key);
                assertEquals(before + 1, ShadowConsumerIrManager.frames.size());
                ShadowConsumerIrManager.Frame frame = ShadowConsumerIrManager.frames.get(before);
                // The carrier must lie between 34 and 38.1 kHz.
                assertTrue(frame.frequency >= 34000 && frame.frequency <= 38100);
                assertTrue(frame.pattern.length > 10);
                wired++;
            }
            // At least 18 keys must be wired on each remote; the message names the entry that
            // falls short.
            assertTrue("remote " + activity.getResources().getResourceEntryName(entry), wired >= 18);
        }
    }

    @Test
    public void patternIsCarrierCyclesTimesThePeriod() {
        press(open(R.id.card_view_panasonic8).findViewById(R.id.Select));
        ShadowConsumerIrManager.Frame frame = ShadowConsumerIrManager.frames.get(0);
        assertEquals(38000, frame.frequency);
        assertEquals(68, frame.pattern.length);
        // Durations are carrier cycles times the 26 µs period the test uses at 38 kHz: 345 cycles
        // give 8970 µs, 169 give 4394, and the last of 68 entries, 3795 cycles, gives 98670.
        assertEquals(345 * 26, frame.pattern[0]);
        assertEquals(169 * 26, frame.pattern[1]);
        assertEquals(3795 * 26, frame.pattern[67]);

        press(open(R.id.card_view_panasonic1).findViewById(R.id.Power));
        frame = ShadowConsumerIrManager.frames.get(1);
        // This remote's first duration must be a whole number of 27 or 29 µs periods.
        assertTrue(frame.pattern[0] % 27 == 0 || frame.pattern[0] % 29 == 0);
    }

    @Test
    public void selectAvOptionAndTheDigitsSendCodesOfTheirOwn() {
        int[] ids = {R.id.Select, R.id.AV, R.id.Option, R.id.Zero, R.id.One, R.id.Two, R.id.Three,
                R.id.Four, R.id.Five, R.id.Six, R.id.Seven, R.id.Eight, R.id.Nine};
        for (int entry : ENTRIES) {
            ViewGroup keys = open(entry);
            // A fresh set per remote, so codes need only differ within one remote; keys a layout
            // lacks are skipped.
            Set<String> codes = new HashSet<>();
            for (int id : ids) {
                View key = keys.findViewById(id);
                if (key != null) {
                    assertTrue(activity.getResources().getResourceEntryName(entry) + " "
                            + activity.getResources().getResourceEntryName(id), codes.add(code(key)));
                }
            }
        }
    }

    /**
     * Presses the key and answers its frame's shape after the header, up to the first gap: each
     * duration is long or short against the shortest one.
     */
    private String code(View key) {
        press(key);
        int[] pattern = ShadowConsumerIrManager.frames.get(ShadowConsumerIrManager.frames.size() - 1).pattern;
        int shortest = Arrays.stream(pattern).min().getAsInt();
        StringBuilder shape = new StringBuilder();
        // Indexes 0 and 1 are the header pair, and reading stops at the first duration of at least
        // ten times the shortest, the gap. With a shortest of 440, durations 440, 1320, 5000 read
        // "sL": 1320 exceeds 880, and reading stops at 5000, which reaches 4400.
        for (int i = 2; i < pattern.length && pattern[i] < 10 * shortest; i++) {
            shape.append(pattern[i] > 2 * shortest ? 'L' : 's');
        }
        return shape.toString();
    }

    @Test
    public void withoutAnEmitterAPressOnlyTicks() {
        // Set after the activity is built but before any press; each press must still vibrate, as
        // press() checks.
        ShadowConsumerIrManager.hasEmitter = false;
        ViewGroup keys = open(R.id.card_view_panasonic2);
        press(keys.findViewById(R.id.Power));
        press(keys.findViewById(R.id.Volume_Up));
        assertTrue(ShadowConsumerIrManager.frames.isEmpty());
    }
}
