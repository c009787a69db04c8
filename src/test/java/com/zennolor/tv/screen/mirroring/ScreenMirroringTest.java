/*
 * Robolectric tests that take the user through screen mirroring, from MainActivity to
 * ScreenMirroringActivity, then to ConnectActivity when no TV is chosen yet. Each TV is a local
 * server object whose SSDP answer is given to discovery through Announcer. The helpers must run in
 * order: chooseTv, then startMirroring, which hands over the capture grant and runs the
 * StreamingService itself, then stopMirroring. Each test then checks what its TV received:
 * transport commands and an MJPEG stream on port 8084, browser launch messages, or per-frame image
 * URLs on port 8085. TestState is reset before each test, and the service field holds any service
 * still running so teardown can end it.
 */
package com.zennolor.tv.screen.mirroring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.display.DisplayManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.connectsdk.discovery.provider.Announcer;
import com.zennolor.tv.screen.mirroring.services.StreamingService;
import com.zennolor.tv.screen.mirroring.utils.StreamingManager;
import com.zennolor.tv.screen.mirroring.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import panasonic.smart.tv.remote.R;
import panasonic.smart.tv.remote.ScreenCapture;
import panasonic.smart.tv.remote.StandInTvs;
import panasonic.smart.tv.remote.TestState;
import standin.MediaRenderer;
import standin.Roku;
import standin.SamsungTv;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenMirroringTest {

    /**
     * The app's own address, which appears in every URL it hands to a TV, so the expected strings
     * are built from it.
     */
    private final String ip = Utils.getIPAddress(true);
    private MainActivity main;
    private ActivityController<ScreenMirroringActivity> controller;
    private ScreenMirroringActivity mirroring;
    private ServiceController<StreamingService> service;

    @Before
    public void start() {
        // Clears shared state first, so what an earlier test left behind can't show up in this
        // one.
        TestState.reset();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.screen_mirroring).performClick();
        // Builds the mirroring activity from the intent MainActivity started, as the tap would
        // have.
        controller = Robolectric.buildActivity(ScreenMirroringActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        mirroring = controller.get();
    }

    @After
    public void stopService() {
        // The field is null once stopMirroring has run, so the service is destroyed here only when
        // a test ended while still streaming.
        if (service != null) {
            service.destroy();
        }
    }

    private Button action() {
        return mirroring.findViewById(R.id.btn_stop);
    }

    private ViewGroup segments() {
        return mirroring.findViewById(R.id.segment);
    }

    private int segmentCount() {
        int count = 0;
        // The segmented control holds rows of buttons, so the total adds up each row's children;
        // for example, 3 for a media renderer and 2 for the SamsungTv.
        for (int row = 0; row < segments().getChildCount(); row++) {
            count += ((ViewGroup) segments().getChildAt(row)).getChildCount();
        }
        return count;
    }

    /** Start with no TV: ConnectActivity lists what discovery answers; the user picks the TV. */
    private void chooseTv(String ssdpAnswer) throws InterruptedException {
        // With no TV chosen yet, the action button opens ConnectActivity instead of starting
        // capture.
        action().performClick();
        Intent intent = shadowOf(mirroring).getNextStartedActivity();
        assertEquals(ConnectActivity.class.getName(), intent.getComponent().getClassName());
        ConnectActivity connect = Robolectric.buildActivity(ConnectActivity.class, intent).setup().get();
        Announcer.ssdp(ssdpAnswer);
        RecyclerView list = connect.findViewById(R.id.recycler);
        // Discovery answers on another thread, so the test waits until the one answering TV has
        // been listed.
        StandInTvs.await(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        // The list creates child views only once it has been measured and laid out, so without
        // this getChildAt(0) would have no row to click.
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        assertTrue(connect.isFinishing());
        // Pausing and resuming runs the activity's resume path, as when the user comes back from
        // ConnectActivity, so it picks up the chosen TV.
        controller.pause().resume();
    }

    /** Start, grant the capture, and run the service the activity started. */
    private void startMirroring() {
        // Clicking START asks for capture through an activity result, and the test answers it with
        // RESULT_OK.
        action().performClick();
        ShadowActivity.IntentForResult capture = shadowOf(mirroring).getNextStartedActivityForResult();
        shadowOf(mirroring).receiveResult(capture.intent, Activity.RESULT_OK, new Intent());
        // Robolectric only records the started service, so the test builds it from that intent and
        // delivers the start command itself.
        service = Robolectric.buildService(StreamingService.class,
                shadowOf(mirroring.getApplication()).getNextStartedService()).create().startCommand(0, 1);
        assertTrue(ScreenCapture.capturing());
        assertEquals("STOP", action().getText().toString());
    }

    private void stopMirroring() {
        action().performClick();
        assertEquals(StreamingService.class.getName(),
                shadowOf(mirroring.getApplication()).getNextStoppedService().getComponent().getClassName());
        // The click only asks for the service to stop, so the test destroys it and clears the
        // field, which keeps teardown from destroying it twice.
        service.destroy();
        service = null;
        assertFalse(StreamingManager.getInstance(mirroring).isScreenStreaming());
        assertEquals("START", action().getText().toString());
    }

    private static String get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return connection.getContentType() + "\n" + new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
        }
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        // Reads one byte at a time, with no buffering, so the JPEG bytes after the headers stay in
        // the stream; CR is dropped and end of stream ends the line too, so "HTTP/1.0 200 OK\r\n"
        // becomes "HTTP/1.0 200 OK".
        for (int c = in.read(); c != '\n' && c >= 0; c = in.read()) {
            if (c != '\r') {
                line.append((char) c);
            }
        }
        return line.toString();
    }

    @Test
    public void mirrorsToAMediaRendererThroughTheMotionJpegStream() throws Exception {
        try (MediaRenderer renderer = new MediaRenderer()) {
            assertEquals("START", action().getText().toString());
            assertEquals(3, segmentCount());
            chooseTv(renderer.ssdpAnswer());
            assertEquals(3, segmentCount());
            startMirroring();

            // The renderer gets two transport actions: the stream URL on port 8084, then Play.
            StandInTvs.await(() -> renderer.actions.size() == 2);
            assertEquals(List.of("SetAVTransportURI http://" + ip + ":8084/stream.mjpeg", "Play"), renderer.actions);
            assertTrue(get("http://127.0.0.1:8084/viewStream").contains("<img src=\"/stream.mjpeg\""));

            // the screen then stays still: a renderer that connects now still gets that frame
            ScreenCapture.frame();
            // Waits until the app logs ">>>>imageReader6" under that tag, so the frame has been
            // handled before a new client connects.
            StandInTvs.await(() -> ShadowLog.getLogsForTag(">>>>OnImageAvailable").stream()
                    .anyMatch(log -> log.msg.equals(">>>>imageReader6")));
            try (Socket stream = new Socket("127.0.0.1", 8084)) {
                stream.setSoTimeout(5000);
                // A raw HTTP/1.0 request is used, so the multipart stream can be read part by part
                // instead of through HttpURLConnection.
                stream.getOutputStream().write("GET /stream.mjpeg HTTP/1.0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                InputStream in = stream.getInputStream();
                assertEquals("HTTP/1.0 200 OK", readLine(in));
                assertEquals("Content-Type: multipart/x-mixed-replace; boundary=frame", readLine(in));
                while (!readLine(in).isEmpty()) {
                    // the rest of the answer's headers
                }
                assertEquals("--frame", readLine(in));
                assertEquals("Content-Type: image/jpeg", readLine(in));
                // Each part gives its byte count in a header, followed by a blank line, which the
                // next read skips.
                int length = Integer.parseInt(readLine(in).replace("Content-Length: ", ""));
                readLine(in);
                byte[] jpeg = new byte[length];
                new DataInputStream(in).readFully(jpeg);
                // JPEG data always starts with the bytes FF D8.
                assertEquals((byte) 0xFF, jpeg[0]);
                assertEquals((byte) 0xD8, jpeg[1]);
            }

            stopMirroring();
            // Only a refused connection shows the server has closed; a successful connection or
            // any other IOException keeps the wait going.
            StandInTvs.await(() -> {
                try (Socket ignored = new Socket("127.0.0.1", 8084)) {
                    return false;
                } catch (IOException stopped) {
                    return stopped instanceof ConnectException;
                }
            });
        }
    }

    @Test
    public void aSamsungTvOpensTheStreamPageInItsBrowserAndStopClosesTheSocket() throws Exception {
        try (SamsungTv tv = new SamsungTv()) {
            chooseTv(tv.ssdpAnswer());
            assertEquals(2, segmentCount());
            startMirroring();
            StandInTvs.await(() -> tv.messages.size() == 2);
            assertTrue(tv.messages.get(0), tv.messages.get(0).contains("ed.apps.launch"));
            // JSON may escape slashes as "\/", so they are put back before looking for the stream
            // page URL.
            assertTrue(tv.messages.get(0), tv.messages.get(0).replace("\\/", "/").contains("http://" + ip + ":8084/viewStream"));
            // The second message presses Enter, after the launch that opens the page.
            assertTrue(tv.messages.get(1), tv.messages.get(1).contains("KEY_ENTER"));
            stopMirroring();
            StandInTvs.await(() -> !tv.open);
        }
    }

    @Test
    public void aRokuIsShownAFreshFrameUrlEvery200Ms() throws Exception {
        try (Roku roku = new Roku()) {
            chooseTv(roku.ssdpAnswer());
            // For a Roku the stream choices are hidden completely.
            assertEquals(View.GONE, segments().getVisibility());
            startMirroring();
            // Runs the main-thread posts due in the first 600 ms, which sends the first frame URL
            // on port 8085; its name is a six-letter session id followed by _0.jpg.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            StandInTvs.await(() -> roku.requests.size() == 1);
            String first = roku.requests.get(0);
            assertTrue(first, first.matches("POST /input/15985\\?t=p&u=http%3A%2F%2F" + ip.replace(".", "\\.")
                    + "%3A8085%2F[a-z]{6}_0\\.jpg&tr=crossfade"));

            for (int step = 0; step < 20; step++) { // the frames start 4 s in
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            }
            StandInTvs.await(() -> roku.requests.size() >= 3);
            // A copy, so the checks below read a fixed list while the Roku may still be receiving
            // requests.
            List<String> requests = new ArrayList<>(roku.requests);
            assertTrue(requests.get(1), requests.get(1).contains("_1.jpg"));
            assertTrue(requests.get(2), requests.get(2).contains("_2.jpg"));

            ScreenCapture.frame();
            // Pulls the session id out of the first URL, so the third frame's URL can be requested
            // directly.
            String session = first.replaceAll(".*%2F([a-z]{6})_0.*", "$1");
            StandInTvs.await(() -> {
                try {
                    // Polls until the frame server returns that image with a JPEG type and the FF
                    // D8 start bytes.
                    return get("http://127.0.0.1:8085/" + session + "_2.jpg").startsWith("image/jpeg\n\u00FF\u00D8");
                } catch (IOException notYet) {
                    return false;
                }
            });
            stopMirroring();

            // stopped before the frames start, it asks nothing more of the Roku
            Thread.sleep(500);
            int asked = roku.requests.size();
            startMirroring();
            stopMirroring();
            // Runs well past the 4 s point where frames would start, so any request left scheduled
            // by the short run would show up in the count.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            Thread.sleep(500);
            assertEquals(asked, roku.requests.size());
        }
    }

    @Test
    public void aTurnOfTheDeviceRebuildsTheCaptureOnOneDisplayAndStopEndsTheSensing() throws Exception {
        SensorManager sensors = (SensorManager) mirroring.getSystemService(Context.SENSOR_SERVICE);
        // Robolectric has no sensors until one is added, so an accelerometer is registered for the
        // activity to listen to.
        Sensor gravity = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(gravity);
        DisplayManager displays = (DisplayManager) mirroring.getSystemService(Context.DISPLAY_SERVICE);
        try (MediaRenderer renderer = new MediaRenderer()) {
            chooseTv(renderer.ssdpAnswer());
            startMirroring();
            int shown = displays.getDisplays().length;
            // Gravity of 9.8 along x reads as the device turned onto its side.
            shadowOf(sensors).sendSensorEventToListeners(
                    SensorEventBuilder.newBuilder().setSensor(gravity).setValues(new float[]{9.8f, 0, 0}).build());
            // Rebuilding the capture after the turn leaves the number of displays unchanged and
            // capture running.
            assertEquals(shown, displays.getDisplays().length);
            assertTrue(ScreenCapture.capturing());

            stopMirroring();
            // Stopping must unregister every sensor listener.
            assertTrue(shadowOf(sensors).getListeners().isEmpty());
        }
    }

    @Test
    public void aRefusedCaptureShowsPermissionDenied() throws Exception {
        try (MediaRenderer renderer = new MediaRenderer()) {
            chooseTv(renderer.ssdpAnswer());
            action().performClick();
            ShadowActivity.IntentForResult capture = shadowOf(mirroring).getNextStartedActivityForResult();
            // A refused grant comes back with no data intent at all.
            shadowOf(mirroring).receiveResult(capture.intent, Activity.RESULT_CANCELED, null);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Permission Denied", shadowOf(dialog).getTitle().toString());
            // A refused grant starts no service and leaves the button at START.
            assertEquals(null, shadowOf(mirroring.getApplication()).getNextStartedService());
            assertEquals("START", action().getText().toString());
        }
    }

    @Test
    public void miracastOpensTheCastSettingsOrSaysNotSupported() {
        ViewGroup firstRow = (ViewGroup) segments().getChildAt(0);
        // The third segment of the first row is absolute position 2.
        firstRow.getChildAt(2).performClick();
        assertEquals(2, ((segmented_control.widget.custom.android.com.segmentedcontrol.SegmentedControl) segments())
                .getLastSelectedAbsolutePosition());
        action().performClick();
        // In that mode the action opens the system's cast settings instead of a capture request.
        assertEquals(Settings.ACTION_CAST_SETTINGS, shadowOf(mirroring).getNextStartedActivity().getAction());

        // With activity checking on, Robolectric throws for an intent that no activity handles, so
        // the same click now takes the app's not-supported path and shows a toast.
        shadowOf(mirroring.getApplication()).checkActivities(true);
        action().performClick();
        assertEquals("Device not supported", ShadowToast.getTextOfLatestToast());
    }
}
