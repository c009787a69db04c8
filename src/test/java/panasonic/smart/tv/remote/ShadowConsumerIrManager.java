/*
 * Replaces the IR manager for tests. Construction does nothing, hasIrEmitter answers the static
 * hasEmitter flag, and each transmit is appended to the static frames list, which tests read and
 * reset() clears while turning the emitter back on.
 */
package panasonic.smart.tv.remote;

import android.content.Context;
import android.hardware.ConsumerIrManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/**
 * Test-side stand-in for the phone's IR emitter, which Robolectric lacks (getSystemService gives
 * null there). It reports an emitter, unless a test turns it off, and records each transmit.
 */
@Implements(ConsumerIrManager.class)
public class ShadowConsumerIrManager {

    /** One transmitted frame: carrier frequency in Hz and the on/off durations in microseconds. */
    public static final class Frame {
        public final int frequency;
        public final int[] pattern;

        Frame(int frequency, int[] pattern) {
            this.frequency = frequency;
            this.pattern = pattern;
        }
    }

    /**
     * Shared by every instance and kept across tests until reset(), in transmit order.
     */
    public static final List<Frame> frames = new ArrayList<>();
    public static boolean hasEmitter = true;

    @Implementation
    protected void __constructor__(Context context) {
        // the real constructor looks the IR service up, which Robolectric does not have
    }

    @Implementation
    protected boolean hasIrEmitter() {
        return hasEmitter;
    }

    @Implementation
    protected void transmit(int carrierFrequency, int[] pattern) {
        // The pattern is cloned, so a caller reusing its array cannot change a frame already
        // recorded.
        frames.add(new Frame(carrierFrequency, pattern.clone()));
    }

    /** Called before each test. */
    public static void reset() {
        frames.clear();
        hasEmitter = true;
    }
}
