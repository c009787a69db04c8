/*
 * Checks that the remote and control screens of MainActivity turn clicks, swipes and voice into
 * what an AndroidTv from StandInTvs receives, in both protocol versions. Each test resets
 * TestState, builds MainActivity and gets the AndroidTVManager for it. StandInTvs.pair connects
 * that manager to the TV before any screen is opened. Presses reach the TV asynchronously, so
 * checks wait on tv.keys or tv.voice. Further tests cover the ad shown every fifth press, the
 * rating prompt and a failed pairing.
 */
package panasonic.smart.tv.remote.control.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.media.AudioRecord;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.ads.FullScreenAd;
import com.zennolor.tv.screen.mirroring.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;

import panasonic.smart.tv.remote.R;
import panasonic.smart.tv.remote.StandInTvs;
import panasonic.smart.tv.remote.TestState;
import panasonic.smart.tv.remote.control.fragments.ControlFragment;
import standin.AndroidTv;

@RunWith(RobolectricTestRunner.class)
public class AndroidTvRemoteTest {

    /**
     * Pairs of button id and the key code the TV must receive, in click order, compared index by
     * index with tv.keys. Source and input both send KEYCODE_TV_INPUT, and back and exit both send
     * KEYCODE_BACK.
     */
    private static final int[][] REMOTE_KEYS = {
            {R.id.btn_power, KeyEvent.KEYCODE_POWER}, {R.id.btn_tv, KeyEvent.KEYCODE_TV},
            {R.id.btn_home, KeyEvent.KEYCODE_HOME}, {R.id.btn_source, KeyEvent.KEYCODE_TV_INPUT},
            {R.id.btn_input, KeyEvent.KEYCODE_TV_INPUT}, {R.id.btn_apps, KeyEvent.KEYCODE_ALL_APPS},
            {R.id.btn_back, KeyEvent.KEYCODE_BACK}, {R.id.btn_exit, KeyEvent.KEYCODE_BACK},
            {R.id.btn_up, KeyEvent.KEYCODE_DPAD_UP}, {R.id.btn_left, KeyEvent.KEYCODE_DPAD_LEFT},
            {R.id.btn_right, KeyEvent.KEYCODE_DPAD_RIGHT}, {R.id.btn_down, KeyEvent.KEYCODE_DPAD_DOWN},
            {R.id.btn_ok, KeyEvent.KEYCODE_DPAD_CENTER}, {R.id.btn_volup, KeyEvent.KEYCODE_VOLUME_UP},
            {R.id.btn_voldown, KeyEvent.KEYCODE_VOLUME_DOWN}, {R.id.btn_chup, KeyEvent.KEYCODE_CHANNEL_UP},
            {R.id.btn_chdown, KeyEvent.KEYCODE_CHANNEL_DOWN}, {R.id.btn_menu, KeyEvent.KEYCODE_MENU},
            {R.id.btn_mute, KeyEvent.KEYCODE_VOLUME_MUTE}, {R.id.btn_sleep, KeyEvent.KEYCODE_SLEEP}
    };

    private MainActivity activity;
    private AndroidTVManager manager;

    @Before
    public void start() {
        TestState.reset();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        manager = AndroidTVManager.getInstance(activity);
    }

    /**
     * Clicks an entry and idles the looper so the fragment is placed. It returns the container,
     * where the new screen's buttons are looked up.
     */
    private View open(int entry) {
        activity.findViewById(entry).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.container);
    }

    @Test
    public void remoteAndControlKeysReachThePairedTvInBothVersions() throws Exception {
        // One round with the older protocol and one with v2. Each round resets state, gets the
        // manager again and pairs a new TV.
        for (boolean v2 : new boolean[]{false, true}) {
            TestState.reset();
            manager = AndroidTVManager.getInstance(activity);
            try (AndroidTv tv = StandInTvs.androidTv(v2)) {
                StandInTvs.pair(manager, tv);

                View remote = open(R.id.remote);
                for (int[] key : REMOTE_KEYS) {
                    remote.findViewById(key[0]).performClick();
                }
                // All twenty buttons are clicked before waiting, so the index-by-index check also
                // shows that keys arrive in click order.
                await(tv, REMOTE_KEYS.length);
                for (int i = 0; i < REMOTE_KEYS.length; i++) {
                    assertEquals(REMOTE_KEYS[i][1], (int) tv.keys.get(i));
                }

                // Cleared so the control screen counts from zero: ten digits plus four media
                // buttons make 14.
                tv.keys.clear();
                View control = open(R.id.control);
                int[] digits = {R.id.btn_0, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4,
                        R.id.btn_5, R.id.btn_6, R.id.btn_7, R.id.btn_8, R.id.btn_9};
                for (int digit : digits) {
                    control.findViewById(digit).performClick();
                }
                control.findViewById(R.id.btn_rewind).performClick();
                control.findViewById(R.id.btn_play).performClick();
                control.findViewById(R.id.btn_pause).performClick();
                control.findViewById(R.id.btn_forward).performClick();
                await(tv, 14);
                // Digit i arrives as KEYCODE_0 + i; rewind and forward send MEDIA_PREVIOUS and
                // MEDIA_NEXT.
                for (int i = 0; i < 10; i++) {
                    assertEquals(KeyEvent.KEYCODE_0 + i, (int) tv.keys.get(i));
                }
                assertEquals(List.of(KeyEvent.KEYCODE_MEDIA_PREVIOUS, KeyEvent.KEYCODE_MEDIA_PLAY,
                        KeyEvent.KEYCODE_MEDIA_PAUSE, KeyEvent.KEYCODE_MEDIA_NEXT), tv.keys.subList(10, 14));
            }
        }
    }

    @Test
    public void swipesOnThePadSendTheDpadKeysAndTapsSelect() throws Exception {
        try (AndroidTv tv = StandInTvs.androidTv(true)) {
            StandInTvs.pair(manager, tv);
            View control = open(R.id.control);
            View pad = control.findViewById(R.id.view_swipe);
            // While the digits show, the pad must send nothing, so the first expected key comes
            // from the swipe made after the mouse button.
            swipe(pad, 0, -300); // nothing while the digits show
            // The mouse button shows the pad and switches its icon to btn_mouse_active.
            control.findViewById(R.id.btn_mouse).performClick();
            assertEquals(View.VISIBLE, pad.getVisibility());
            assertEquals(R.drawable.btn_mouse_active, shadowOf(((android.widget.ImageButton)
                    control.findViewById(R.id.btn_mouse)).getDrawable()).getCreatedFromResId());
            // Screen y grows downward, so −300 on y is up and +300 is down; a swipe with no
            // movement is a tap and sends DPAD_CENTER.
            swipe(pad, 0, -300);
            swipe(pad, 300, 0);
            swipe(pad, -300, 0);
            swipe(pad, 0, 300);
            swipe(pad, 0, 0);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
            swipe(pad, 0, 0); // a quick second tap selects again
            control.findViewById(R.id.btn_back).performClick();
            control.findViewById(R.id.btn_home).performClick();
            // Eight keys in total, in exactly this order: four directions, two selects, back,
            // home.
            await(tv, 8);
            assertEquals(List.of(KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_LEFT,
                    KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_DPAD_CENTER,
                    KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_HOME), tv.keys);
        }
    }

    /**
     * Builds one gesture from (100, 400): a down, five moves each a further fifth of the way at 10
     * ms steps, and an up at the end point 60 ms after the down. For dy −300, y runs 340, 280,
     * 220, 160, 100. All events share the down time, so the view sees a single gesture.
     */
    private static void swipe(View pad, int dx, int dy) {
        long down = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 100, 400, 0));
        for (int step = 1; step <= 5; step++) {
            pad.dispatchTouchEvent(MotionEvent.obtain(down, down + 10 * step, MotionEvent.ACTION_MOVE,
                    100 + dx * step / 5f, 400 + dy * step / 5f, 0));
        }
        pad.dispatchTouchEvent(MotionEvent.obtain(down, down + 60, MotionEvent.ACTION_UP, 100 + dx, 400 + dy, 0));
    }

    @Test
    public void voiceSendsItsConfigAndAudioThenStopsInBothVersions() throws Exception {
        // Voice needs RECORD_AUDIO, granted once on the application for both rounds.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        for (boolean v2 : new boolean[]{false, true}) {
            TestState.reset();
            manager = AndroidTVManager.getInstance(activity);
            try (AndroidTv tv = StandInTvs.androidTv(v2)) {
                StandInTvs.pair(manager, tv);
                View control = open(R.id.control);
                // A key timed before voice gives the baseline for the key sent after voice.
                long before = pressAndTime(tv, control, R.id.btn_1);
                control.findViewById(R.id.btn_voice).performClick();
                // Three voice messages mean begin, config and a first audio message have arrived.
                // The fragment's recorder and reading thread are kept so they can be checked once
                // voice stops.
                StandInTvs.await(() -> tv.voice.size() >= 3);
                ControlFragment fragment = (ControlFragment) activity.getSupportFragmentManager()
                        .findFragmentById(R.id.container);
                AudioRecord recorder = fragment.audioRecord;
                Thread reader = fragment.recordThread;
                // The second click stops voice; the TV must then get exactly one end.
                control.findViewById(R.id.btn_voice).performClick();
                StandInTvs.await(() -> tv.voice.contains("end"));
                // the microphone is given back and the reader ends
                assertEquals(AudioRecord.STATE_UNINITIALIZED, recorder.getState());
                reader.join(5000);
                assertFalse(reader.isAlive());
                // a key right after voice is not held behind the recorder's last chunk
                long after = pressAndTime(tv, control, R.id.btn_2);
                // The key after voice must take less than ten times the baseline plus 500 ms; a 20
                // ms baseline allows anything under 700 ms.
                assertTrue(after + " ms after voice, " + before + " ms before", after < 10 * before + 500);
                pressAndTime(tv, control, R.id.btn_3);
                assertEquals("begin", tv.voice.get(0));
                assertEquals("config 8000 16 2", tv.voice.get(1));
                // The audio message must carry a positive whole number with no leading zero.
                assertTrue(tv.voice.get(2), tv.voice.get(2).matches("audio [1-9][0-9]*"));
                assertEquals("end", tv.voice.get(tv.voice.size() - 1));
                assertEquals(1, tv.voice.stream().filter("end"::equals).count());
            }
        }
    }

    @Test
    public void everyFifthPressAsksConsentAndShowsAnAd() throws Exception {
        try (AndroidTv tv = StandInTvs.androidTv(true)) {
            StandInTvs.pair(manager, tv);
            View remote = open(R.id.remote);
            // Four OK presses show no ad and the fifth shows one. The count carries across
            // screens, so presses six to ten on the control screen bring the second ad.
            for (int press = 1; press <= 4; press++) {
                remote.findViewById(R.id.btn_ok).performClick();
            }
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(FullScreenAd.shown.isEmpty());
            remote.findViewById(R.id.btn_ok).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, FullScreenAd.shown.size());

            View control = open(R.id.control);
            for (int press = 6; press <= 10; press++) {
                control.findViewById(R.id.btn_5).performClick();
            }
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(2, FullScreenAd.shown.size());
        }
    }

    @Test
    public void theRatingPromptComesTenSecondsInUntilTheUserHasRated() {
        open(R.id.remote);
        // Advances the looper 11 s, past the ten seconds after which the prompt appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        // Rate later only closes the prompt; opening the remote again brings it back after another
        // 11 s.
        prompt.findViewById(R.id.dialog_rating_button_rate_later).performClick();
        assertFalse(prompt.isShowing());

        open(R.id.control);
        open(R.id.remote);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        // Never rate stores buffer1 as true in the yesrated preferences and logs Review process
        // completed under >>>>>>myTag.
        prompt.findViewById(R.id.dialog_rating_button_never_rate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prompt.isShowing());
        assertTrue(activity.getSharedPreferences("yesrated", Context.MODE_PRIVATE).getBoolean("buffer1", false));
        assertTrue(ShadowLog.getLogsForTag(">>>>>>myTag").stream()
                .anyMatch(log -> log.msg.equals("Review process completed")));

        // Reset so getLatestDialog reports only dialogs created from here on; null then shows that
        // no prompt appeared.
        ShadowDialog.reset();
        open(R.id.control);
        open(R.id.remote);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aWrongCodeFailsAndTheTvStillAsksForOne() throws Exception {
        // For each version the same manager connects twice to one TV: once with a wrong code, then
        // again.
        for (boolean v2 : new boolean[]{false, true}) {
            try (AndroidTv tv = StandInTvs.androidTv(v2)) {
                // Events records the manager's listener callbacks by name, in order.
                StandInTvs.Events events = new StandInTvs.Events();
                manager.setListener(events);
                manager.connect("127.0.0.1", tv.remotePort, v2);
                StandInTvs.await(() -> events.heard.contains("pin"));
                String code = tv.code;
                // Changes only the last character: a code ending in 0 gets 1, and any other ending
                // becomes 0, so 482910 turns into 482911 and 482913 into 482910.
                String wrong = code.substring(0, code.length() - 1) + (code.endsWith("0") ? "1" : "0");
                manager.setSecret(wrong);
                StandInTvs.await(() -> events.heard.contains("failed"));

                // A new connect after the failure must ask for a code again, so heard ends as pin,
                // failed, pin; disconnect runs before the try block closes the TV.
                manager.connect("127.0.0.1", tv.remotePort, v2);
                StandInTvs.await(() -> events.heard.size() == 3);
                assertEquals(List.of("pin", "failed", "pin"), events.heard);
                manager.disconnect();
            }
        }
    }

    /** Presses the key and answers how many milliseconds it took to reach the TV. */
    private static long pressAndTime(AndroidTv tv, View screen, int key) throws InterruptedException {
        // Key count taken before the click; the wait ends when it grows, and the time measured is
        // wall-clock time, not looper time.
        int keys = tv.keys.size();
        long start = System.currentTimeMillis();
        screen.findViewById(key).performClick();
        StandInTvs.await(() -> tv.keys.size() > keys);
        return System.currentTimeMillis() - start;
    }

    /**
     * Waits until at least this many keys have arrived, then asserts exactly that many, so any
     * extra key fails the test.
     */
    private static void await(AndroidTv tv, int keys) throws InterruptedException {
        StandInTvs.await(() -> tv.keys.size() >= keys);
        assertEquals(keys, tv.keys.size());
    }
}
