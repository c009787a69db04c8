package panasonic.smart.tv.remote;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.net.BindException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.BooleanSupplier;

import panasonic.smart.tv.remote.control.manager.AndroidTVManager;
import standin.AndroidTv;

/** Starts stand-in TVs on 127.0.0.1 and waits on what they and the app do. */
public final class StandInTvs {

    private StandInTvs() {
    }

    /** A stand-in Android TV on a free pair of adjacent ports. */
    public static AndroidTv androidTv(boolean v2) throws Exception {
        Random random = new Random();
        while (true) {
            try {
                // Base ports run from 20000 to 59999, so the adjacent second port stays within
                // 60000. A bound port throws BindException and another random base is tried, with
                // no limit on tries.
                return new AndroidTv(20000 + random.nextInt(40000), v2);
            } catch (BindException taken) {
                // try another pair
            }
        }
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Idling runs callbacks posted to the main looper, which the condition often depends
            // on.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        // Checks once more after the deadline, so a condition that just came true passes;
        // otherwise the test fails with "timed out".
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Records the manager's callbacks by name. */
    public static class Events implements AndroidTVManager.ConnectionListener {
        public final List<String> heard = new ArrayList<>();

        public void onPinRequested() {
            heard.add("pin");
        }

        public void onConnected() {
            heard.add("connected");
        }

        public void onConnectionFailed() {
            heard.add("failed");
        }

        public void onSocketConnectionFailed() {
            heard.add("unreachable");
        }
    }

    /** Connects and pairs the manager with the TV, as SearchActivity does. */
    public static void pair(AndroidTVManager manager, AndroidTv tv) throws InterruptedException {
        Events events = new Events();
        manager.connect("127.0.0.1", tv.remotePort, tv.v2);
        manager.setListener(events);
        // The PIN must be asked for before the TV's code is sent as the secret.
        await(() -> events.heard.contains("pin"));
        manager.setSecret(tv.code);
        await(() -> events.heard.contains("connected"));
    }
}
