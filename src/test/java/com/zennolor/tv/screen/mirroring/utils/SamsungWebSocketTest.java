package com.zennolor.tv.screen.mirroring.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import panasonic.smart.tv.remote.StandInTvs;
import panasonic.smart.tv.remote.TestState;
import panasonic.smart.tv.remote.control.utils.AppPreferences;
import standin.SamsungTv;

@RunWith(RobolectricTestRunner.class)
public class SamsungWebSocketTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private SamsungWebSocket socket;

    @Before
    public void start() {
        // Clears the singleton and the preferences before getInstance, so a token saved by one
        // test cannot turn up in the next test's connection path.
        TestState.reset();
        socket = SamsungWebSocket.getInstance();
    }

    private void connect(SamsungTv tv) throws InterruptedException {
        socket.openSocket(context, "tv1", "127.0.0.1");
        // A connection counts as done only once the TV sees it open and the token it handed out
        // has been saved under the TV's id plus "_token", here "tv1_token".
        StandInTvs.await(() -> tv.open && !AppPreferences.getInstance(context).getString("tv1_token").isEmpty());
    }

    @Test
    public void keepsTheTokenAndShowsItOnTheNextConnection() throws Exception {
        try (SamsungTv tv = new SamsungTv()) {
            connect(tv);
            // No token is saved yet, so the first path must carry only the name query.
            assertFalse(tv.connections.get(0), tv.connections.get(0).contains("token="));
            assertTrue(tv.connections.get(0).startsWith("/api/v2/channels/samsung.remote.control?name="));
            assertEquals(tv.token, AppPreferences.getInstance(context).getString("tv1_token"));
            socket.closeSocket();
            StandInTvs.await(() -> !tv.open);

            connect(tv);
            // The second connection reuses the saved token, appended to the same path as
            // "&token=".
            assertTrue(tv.connections.get(1), tv.connections.get(1).endsWith("&token=" + tv.token));
        }
    }

    @Test
    public void aCommandIsFollowedByEnterOrByClosingTheSocket() throws Exception {
        try (SamsungTv tv = new SamsungTv()) {
            socket.openSocketWithCommand(context, "tv1", "127.0.0.1", "{\"method\":\"first\"}");
            StandInTvs.await(() -> tv.messages.size() == 2);
            assertEquals("{\"method\":\"first\"}", tv.messages.get(0));
            assertEquals("KEY_ENTER", dataOfCmd(tv.messages.get(1)));
            assertTrue(tv.open);
            socket.closeSocket();
            StandInTvs.await(() -> !tv.open);

            // The extra true asks for the socket to close after the command, so the command is the
            // only new message and the TV sees the socket closed.
            socket.openSocketWithCommand(context, "tv1", "127.0.0.1", "{\"method\":\"second\"}", true);
            StandInTvs.await(() -> tv.messages.size() == 3 && !tv.open);
            assertEquals("{\"method\":\"second\"}", tv.messages.get(2));
            // Waits a little longer to prove no Enter key arrives late after the close; the count
            // must stay at three.
            Thread.sleep(300);
            assertEquals(3, tv.messages.size());
        }
    }

    @Test
    public void sendsKeysTouchMovesAndGoesHomeBeforeClosing() throws Exception {
        try (SamsungTv tv = new SamsungTv()) {
            connect(tv);
            socket.sendKeyCommand("KEY_VOLUP");
            StandInTvs.await(() -> tv.messages.size() == 1);
            JSONObject params = new JSONObject(tv.messages.get(0)).getJSONObject("params");
            assertEquals("Click", params.getString("Cmd"));
            assertEquals("SendRemoteKey", params.getString("TypeOfRemote"));
            assertEquals("KEY_VOLUP", params.getString("DataOfCmd"));

            socket.sendCommandTouchMove(10, 20);
            StandInTvs.await(() -> tv.messages.size() == 2);
            params = new JSONObject(tv.messages.get(1)).getJSONObject("params");
            assertEquals("Move", params.getString("Cmd"));
            assertEquals("ProcessMouseDevice", params.getString("TypeOfRemote"));
            assertEquals(10, params.getJSONObject("position").getInt("x"));
            assertEquals(20, params.getJSONObject("position").getInt("y"));

            // homeAndClose must send KEY_HOME before the socket closes, so the TV records it as
            // the third message.
            socket.homeAndClose();
            StandInTvs.await(() -> tv.messages.size() == 3 && !tv.open);
            assertEquals("KEY_HOME", dataOfCmd(tv.messages.get(2)));
        }
    }

    private static String dataOfCmd(String message) throws Exception {
        return new JSONObject(message).getJSONObject("params").getString("DataOfCmd");
    }
}
