/*
 * Drives the device search screen end to end under Robolectric. Each test resets TestState and
 * builds MainActivity. openSearch then taps the smarttv entry, takes the intent MainActivity
 * started and builds SearchActivity from it. Devices appear when Announcer reports a resolved
 * service, and pairing goes through the code dialog against an AndroidTv from StandInTvs listening
 * on a local port. UI work posted to the main looper runs only when the test idles it, while
 * replies from the TV are waited for with StandInTvs.await. The last tests check when the app-open
 * ad is scheduled or shown, through AppPreferences and FullScreenAd.shown.
 */
package panasonic.smart.tv.remote.control.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.connectsdk.discovery.provider.Announcer;
import com.connectsdk.discovery.provider.VisioDiscoveryProvider;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zennolor.tv.screen.mirroring.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

import panasonic.smart.tv.remote.R;
import panasonic.smart.tv.remote.StandInTvs;
import panasonic.smart.tv.remote.TestState;
import panasonic.smart.tv.remote.control.utils.AdsManager;
import panasonic.smart.tv.remote.control.utils.AppPreferences;
import standin.AndroidTv;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /**
     * Service type of the newer protocol; a device announced with it is logged with the services
     * value AndroidTV2, while the second test announces the same type without the 2.
     */
    private static final String V2 = "_androidtvremote2._tcp.local.";
    /**
     * Milliseconds in a day, 24 × 60 × 60 × 1000 = 86,400,000, compared with the appOpenDelay time
     * stamp that AppPreferences stores.
     */
    private static final long DAY = 86400000L;

    /**
     * Rebuilt before every test, and rebuilt again after a mid-test reset, since openSearch and
     * the remote checks click views on this instance.
     */
    private MainActivity main;

    @Before
    public void start() {
        TestState.reset();
        // setup() takes the activity through create, start, resume and visible, so its entries can
        // be clicked straight away.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Opens the search screen from the start, as a user does. */
    private SearchActivity openSearch() {
        return searchScreen().get();
    }

    /**
     * Clicks the smarttv entry and rebuilds the intent MainActivity started, so SearchActivity
     * gets the extras it would get in the app. The controller is returned so that a test can drive
     * pause, stop and destroy itself.
     */
    private ActivityController<SearchActivity> searchScreen() {
        main.findViewById(R.id.smarttv).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(SearchActivity.class, intent).setup();
    }

    private static String title(SearchActivity search) {
        return ((TextView) search.findViewById(R.id.tv_title)).getText().toString();
    }

    /**
     * Measures and lays out the list by hand at 1080×1920 so that RecyclerView creates child
     * views; without this, getChildAt returns null. The position is a child index, which equals
     * the adapter position only while the list is unscrolled.
     */
    private static View row(SearchActivity search, int position) {
        RecyclerView list = search.findViewById(R.id.recycler_devices);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(position);
    }

    /**
     * Polls with StandInTvs.await instead of idling the looper because the dialog depends on the
     * TV's reply. A dialog from an earlier step that is still showing would also satisfy the wait,
     * so tests call ShadowAlertDialog.reset() before waiting a second time.
     */
    private static AlertDialog awaitDialog() throws InterruptedException {
        StandInTvs.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * The dialog's custom view must be the EditText itself, or the cast fails; the code is set
     * before the positive button is clicked.
     */
    private static void enterCode(AlertDialog dialog, String code) {
        EditText input = (EditText) shadowOf(dialog).getView();
        input.setText(code);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void findsPairsAndHandsTheTvToTheRemote() throws Exception {
        try (AndroidTv tv = StandInTvs.androidTv(true)) {
            SearchActivity search = openSearch();
            // Before any announcement, the title shows the searching string.
            assertEquals(search.getString(R.string.searching), title(search));
            // The provider the screen started; the test checks it again after a device is picked,
            // when it must have stopped.
            VisioDiscoveryProvider provider = Announcer.provider();
            assertTrue(Announcer.running(provider));

            // One resolved service on loopback at the TV's remote port gives one row, the title "1
            // found" and a hidden progress bar.
            Announcer.resolved(V2, "Living Room TV", "127.0.0.1", tv.remotePort);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("1 found", title(search));
            assertEquals(View.GONE, search.findViewById(R.id.progressBar).getVisibility());
            assertEquals("Living Room TV", ((TextView) row(search, 0).findViewById(R.id.tv_name)).getText().toString());

            row(search, 0).performClick();
            AlertDialog dialog = awaitDialog();
            // Picking a device stops discovery and logs tv_selected as the first analytics event.
            assertFalse(Announcer.running(provider));
            assertEquals("tv_selected", FirebaseAnalytics.getInstance(search).events.get(0).first);
            assertEquals("AndroidTV2", FirebaseAnalytics.getInstance(search).events.get(0).second.getString("services"));

            // The code goes in lower-cased, and pairing must still succeed.
            enterCode(dialog, tv.code.toLowerCase());
            // A correct code finishes the search screen and stores connectedToDevice as true.
            StandInTvs.await(search::isFinishing);
            assertTrue(AppPreferences.getInstance(search).getBoolean("connectedToDevice"));

            // The paired connection then serves the remote screen: its power button must reach the
            // TV as KEYCODE_POWER.
            main.findViewById(R.id.remote).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            main.findViewById(R.id.btn_power).performClick();
            StandInTvs.await(() -> tv.keys.contains(KeyEvent.KEYCODE_POWER));
        }
    }

    @Test
    public void theOlderProtocolIsUsedForAnAndroidTvService() throws Exception {
        try (AndroidTv tv = StandInTvs.androidTv(false)) {
            SearchActivity search = openSearch();
            // The service type without the 2, paired with the TV from androidTv(false), must still
            // finish the screen with the code as given.
            Announcer.resolved("_androidtvremote._tcp.local.", "Bedroom TV", "127.0.0.1", tv.remotePort);
            shadowOf(Looper.getMainLooper()).idle();
            row(search, 0).performClick();
            enterCode(awaitDialog(), tv.code);
            StandInTvs.await(search::isFinishing);
        }
    }

    @Test
    public void aWrongCodeShowsConnectionFailedAndCancelDisconnects() throws Exception {
        try (AndroidTv tv = StandInTvs.androidTv(true)) {
            SearchActivity search = openSearch();
            Announcer.resolved(V2, "Living Room TV", "127.0.0.1", tv.remotePort);
            shadowOf(Looper.getMainLooper()).idle();
            row(search, 0).performClick();
            // A code that is surely wrong: 000001 if the real code is 000000, otherwise 000000.
            enterCode(awaitDialog(), "000000".equals(tv.code) ? "000001" : "000000");
            // A wrong code shows the connectionfailed toast and leaves the screen open for another
            // try.
            StandInTvs.await(() -> search.getString(R.string.connectionfailed).equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(search.isFinishing());

            // Clears the earlier dialog so that awaitDialog waits for the new one.
            ShadowAlertDialog.reset();
            row(search, 0).performClick();
            AlertDialog dialog = awaitDialog();
            // On the second try the device is still connected while the dialog shows; cancelling
            // must disconnect it, keep the screen open and leave connectedToDevice false.
            assertTrue(search.devices.get(0).connectableDevice.isConnected());
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(search.devices.get(0).connectableDevice.isConnected());
            assertFalse(search.isFinishing());
            assertFalse(AppPreferences.getInstance(search).getBoolean("connectedToDevice"));
        }
    }

    @Test
    public void anUnreachableTvOrOneWithoutARemoteServiceShowsConnectionFailed() throws Exception {
        // Binding port 0 yields a free port, and closing the socket leaves nothing listening on
        // it, so connecting there is refused.
        int closedPort;
        try (ServerSocket probe = new ServerSocket(0)) {
            closedPort = probe.getLocalPort();
        }
        SearchActivity search = openSearch();
        // Two unreachable devices, on different loopback addresses and both on the closed port;
        // clicking either row must show a Connection Failed dialog instead of the code prompt.
        Announcer.resolved(V2, "Gone TV", "127.0.0.1", closedPort);
        Announcer.vizio("Vizio TV", "127.0.0.2", closedPort);
        shadowOf(Looper.getMainLooper()).idle();
        row(search, 0).performClick();
        AlertDialog dialog = awaitDialog();
        assertEquals("Connection Failed", shadowOf(dialog).getMessage().toString());

        ShadowAlertDialog.reset();
        row(search, 1).performClick();
        assertEquals("Connection Failed", shadowOf(awaitDialog()).getMessage().toString());
        assertFalse(search.devices.get(1).connectableDevice.isConnected());
    }

    @Test
    public void closeOrTheCloseBroadcastStopsDiscovery() {
        SearchActivity search = openSearch();
        VisioDiscoveryProvider provider = Announcer.provider();
        assertTrue(Announcer.running(provider));
        assertTrue(Announcer.nsdRunning());
        // The close button finishes the screen and stops both the provider and the NSD discovery
        // at once, with no lifecycle calls.
        search.findViewById(R.id.btn_close).performClick();
        assertTrue(search.isFinishing());
        assertFalse(Announcer.running(provider));
        assertFalse(Announcer.nsdRunning());

        // A second screen, closed by the CLOSE_SEARCH broadcast; discovery is checked only after
        // the controller has been paused, stopped and destroyed.
        ActivityController<SearchActivity> screen = searchScreen();
        provider = Announcer.provider();
        main.sendBroadcast(new Intent("CLOSE_SEARCH"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.get().isFinishing());
        screen.pause().stop().destroy();
        assertFalse(Announcer.running(provider));
        assertFalse(Announcer.nsdRunning());
    }

    /** The app-open ad: a first start only schedules it three days ahead. */
    @Test
    public void firstStartOnlySchedulesTheAppOpenAd() {
        // Time taken before opening. A stored delay of at least 3 × 86,400,000 = 259,200,000 ms
        // past it shows the delay was set on this start.
        long before = System.currentTimeMillis();
        SearchActivity search = openSearch();
        AppPreferences preferences = AppPreferences.getInstance(search);
        assertTrue(preferences.getBoolean("appOpenDelaySetup"));
        assertTrue(preferences.getLong("appOpenDelay", 0) >= before + 3 * DAY);
        // On a first start no ad is shown and appOpenComplected stays false.
        assertTrue(FullScreenAd.shown.isEmpty());
        assertFalse(AdsManager.getInstance().appOpenComplected);
        assertEquals(60, AdsManager.adsInterval);
    }

    @Test
    public void laterTheAppOpenAdShowsOnceADayWhenLoaded() {
        // First pass: the delay lies a day ahead, so opening search shows nothing.
        AppPreferences preferences = AppPreferences.getInstance(main);
        preferences.saveData("appOpenDelaySetup", true);
        preferences.saveData("appOpenDelay", System.currentTimeMillis() + DAY);
        openSearch();
        assertTrue(FullScreenAd.shown.isEmpty());

        // Second pass from a reset state: a delay 1 ms in the past makes the ad due. Opening
        // search then shows one AppOpenAd and moves the delay to at least a day after the time
        // taken before opening.
        TestState.reset();
        preferences = AppPreferences.getInstance(main);
        preferences.saveData("appOpenDelaySetup", true);
        preferences.saveData("appOpenDelay", System.currentTimeMillis() - 1);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        long before = System.currentTimeMillis();
        openSearch();
        assertEquals(1, FullScreenAd.shown.size());
        assertTrue(FullScreenAd.shown.get(0) instanceof AppOpenAd);
        assertTrue(preferences.getLong("appOpenDelay", 0) >= before + DAY);
        assertTrue(AdsManager.getInstance().appOpenComplected);
    }

    @Test
    public void anAppOpenAdNotYetLoadedShowsWhenItArrives() {
        TestState.reset();
        AdsManager.getInstance().init(main);
        AppPreferences preferences = AppPreferences.getInstance(main);
        preferences.saveData("appOpenDelaySetup", true);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        assertTrue(search.needToShowAdsOpen);
        assertTrue(FullScreenAd.shown.isEmpty());

        AdsManager.getInstance().loadAppOpen();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, FullScreenAd.shown.size());
    }
}
