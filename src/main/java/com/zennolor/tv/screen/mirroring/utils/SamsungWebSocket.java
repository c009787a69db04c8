/*
 * Keeps one WebSocket connection to a TV remote-control channel and sends key and pointer commands
 * over it as JSON text. openSocket connects on a background thread over TLS on port 8002, adding a
 * pairing token saved earlier for the device. onTextMessage saves any new token from the connect
 * event and sends a command queued by openSocketWithCommand. closeSocket, sendMessage and
 * sendKeyCommand each work on a new thread against a snapshot of the shared ws field, and sends
 * are dropped silently while no socket is open. Tokens are stored in AppPreferences under the
 * device id plus "_token".
 */
package com.zennolor.tv.screen.mirroring.utils;

import android.content.Context;
import android.os.StrictMode;
import android.util.Base64;
import android.util.Log;

import com.neovisionaries.ws.client.ThreadType;
import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketException;
import com.neovisionaries.ws.client.WebSocketFactory;
import com.neovisionaries.ws.client.WebSocketFrame;
import com.neovisionaries.ws.client.WebSocketListener;
import com.neovisionaries.ws.client.WebSocketState;

import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.net.ssl.SSLContext;

import panasonic.smart.tv.remote.control.utils.AppPreferences;

import org.json.JSONException;
import org.json.JSONObject;

public class SamsungWebSocket implements WebSocketListener {
    /**
     * Created on the first getInstance call; later calls return the same object.
     */
    private static SamsungWebSocket instance = null;
    private WebSocket ws;
    /**
     * context and currentDeviceId are set by openSocket and read by onTextMessage to store the
     * token for the device being connected.
     */
    private Context context;
    private String currentDeviceId;
    /**
     * haveCommandToExecute and commandCache hold one command to send once the connect event
     * arrives; the flag is cleared when it is sent or when opening fails.
     */
    private boolean haveCommandToExecute;
    private String commandCache;
    /**
     * When true, the queued command is followed by closing the socket instead of KEY_ENTER; it is
     * reset after one use.
     */
    private boolean autoClose = false;

    public SamsungWebSocket() {

    }

    /**
     * Every listener callback except onTextMessage(String) only logs its name; connection state is
     * read only through ws and isOpen.
     */
    @Override
    public void onStateChanged(WebSocket websocket, WebSocketState newState) throws Exception {
        Log.v(">>>>check",">>>>is onStateChanged");
    }

    @Override
    public void onConnected(WebSocket websocket, Map<String, List<String>> headers) throws Exception {
        Log.v(">>>>check",">>>>is onConnected");
    }

    @Override
    public void onConnectError(WebSocket websocket, WebSocketException exception) throws Exception {
        Log.v(">>>>check",">>>>is onConnectError");
    }

    @Override
    public void onDisconnected(WebSocket websocket, WebSocketFrame serverCloseFrame, WebSocketFrame clientCloseFrame, boolean closedByServer) throws Exception {
        Log.v(">>>>check",">>>>is onDisconnected");
    }

    @Override
    public void onFrame(WebSocket websocket, WebSocketFrame frame) throws Exception {
        Log.v(">>>>check",">>>>is onFrame");
    }

    @Override
    public void onContinuationFrame(WebSocket websocket, WebSocketFrame frame) throws Exception {
        Log.v(">>>>check",">>>>is onContinuationFrame");
    }

    @Override
    public void onTextFrame(WebSocket websocket, WebSocketFrame frame) throws Exception {
        Log.v(">>>>check",">>>>is onTextFrame");
    }

    @Override
    public void onBinaryFrame(WebSocket websocket, WebSocketFrame frame) throws Exception {
        Log.v(">>>>check",">>>>is onBinaryFrame");
    }

    @Override
    public void onCloseFrame(WebSocket websocket, WebSocketFrame frame) throws Exception {
        Log.v(">>>>check",">>>>is onCloseFrame");
    }

    @Override
    public void onPingFrame(WebSocket websocket, WebSocketFrame frame) throws Exception {
        Log.v(">>>>check",">>>>is onPingFrame");
    }

    @Override
    public void onPongFrame(WebSocket websocket, WebSocketFrame frame) throws Exception {
        Log.v(">>>>check",">>>>is onPongFrame");
    }

    @Override
    public void onTextMessage(WebSocket websocket, byte[] data) throws Exception {
        Log.v(">>>>check",">>>>is onTextMessage");
    }

    @Override
    public void onBinaryMessage(WebSocket websocket, byte[] binary) throws Exception {
        Log.v(">>>>check",">>>>is onBinaryMessage");
    }

    @Override
    public void onSendingFrame(WebSocket websocket, WebSocketFrame frame) throws Exception {
        Log.v(">>>>check",">>>>is onSendingFrame");
    }

    @Override
    public void onFrameSent(WebSocket websocket, WebSocketFrame frame) throws Exception {
        Log.v(">>>>check",">>>>is onFrameSent");
    }

    @Override
    public void onFrameUnsent(WebSocket websocket, WebSocketFrame frame) throws Exception {
        Log.v(">>>>check",">>>>is onFrameUnsent");
    }

    @Override
    public void onError(WebSocket websocket, WebSocketException cause) throws Exception {
        Log.v(">>>>check",">>>>is onError");
    }

    @Override
    public void onFrameError(WebSocket websocket, WebSocketException cause, WebSocketFrame frame) throws Exception {
        Log.v(">>>>check",">>>>is onFrameError");
    }

    @Override
    public void onMessageError(WebSocket websocket, WebSocketException cause, List<WebSocketFrame> frames) throws Exception {
        Log.v(">>>>check",">>>>is onMessageError");
    }

    @Override
    public void onMessageDecompressionError(WebSocket websocket, WebSocketException cause, byte[] compressed) throws Exception {
        Log.v(">>>>check",">>>>is onMessageDecompressionError");
    }

    @Override
    public void onTextMessageError(WebSocket websocket, WebSocketException cause, byte[] data) throws Exception {
        Log.v(">>>>check",">>>>is onTextMessageError");
    }

    @Override
    public void onSendError(WebSocket websocket, WebSocketException cause, WebSocketFrame frame) throws Exception {
        Log.v(">>>>check",">>>>is onSendError");
    }

    @Override
    public void onUnexpectedError(WebSocket websocket, WebSocketException cause) throws Exception {
        Log.v(">>>>check",">>>>is onUnexpectedError");
    }

    @Override
    public void handleCallbackError(WebSocket websocket, Throwable cause) throws Exception {
        Log.v(">>>>check",">>>>is handleCallbackError");
    }

    @Override
    public void onSendingHandshake(WebSocket websocket, String requestLine, List<String[]> headers) throws Exception {
        Log.v(">>>>check",">>>>is onSendingHandshake");
    }

    @Override
    public void onThreadCreated(WebSocket websocket, ThreadType threadType, Thread thread) throws Exception {
        Log.v(">>>>check",">>>>is onThreadCreated");
    }

    @Override
    public void onThreadStarted(WebSocket websocket, ThreadType threadType, Thread thread) throws Exception {
        Log.v(">>>>check",">>>>is onThreadStarted");
    }

    @Override
    public void onThreadStopping(WebSocket websocket, ThreadType threadType, Thread thread) throws Exception {
        Log.v(">>>>check",">>>>is onThreadStopping");
    }

    public static SamsungWebSocket getInstance() {
        if (instance == null)
            instance = new SamsungWebSocket();
        return instance;
    }

    /**
     * Returns at once; the connection is made on a new thread, so ws is not ready when this
     * returns, and any failure only prints a stack trace and drops a pending command.
     */
    public void openSocket(Context context, String deviceId, String host) {
        this.context = context;
        currentDeviceId = deviceId;

        new Thread() {
            @Override
            public void run() {
                // Connection attempts give up after 5000 ms.
                WebSocketFactory factory = new WebSocketFactory().setConnectionTimeout(5000);
                try {
                    // NaiveSSLContext plus disabled hostname verification let the handshake
                    // complete with whatever certificate the TV presents.
                    SSLContext sslContext = NaiveSSLContext.getInstance("TLS");
                    factory.setSSLContext(sslContext);
                    factory.setVerifyHostname(false);
                    // StrictMode thread policy is per thread, so this allows network calls only on
                    // this worker thread.
                    StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                    StrictMode.setThreadPolicy(policy);
                    // A device with no saved token reads back as an empty string from
                    // AppPreferences.getString, which selects the URL without a token parameter
                    // below.
                    String token = AppPreferences.getInstance(context).getString(deviceId + "_token");
                    // Any previous socket is disconnected before ws is reassigned.
                    if (ws != null) {
                        ws.disconnect();
                    }
                    if (token.length() == 0) {
                        // The name query parameter is the fixed app label, UTF-8 encoded and then
                        // Base64 without line breaks; the else form appends the saved token as
                        // &token=.
                        ws = factory.createSocket("https://" + host + ":8002/api/v2/channels/samsung.remote.control?name=" + Base64.encodeToString("Smart TV Cast".getBytes("UTF-8"), Base64.NO_WRAP));
                    } else ws = factory.createSocket("https://" + host + ":8002/api/v2/channels/samsung.remote.control?name=" + Base64.encodeToString("Smart TV Cast".getBytes("UTF-8"), Base64.NO_WRAP) + "&token=" + token);
                    // Registering this object routes text messages to onTextMessage; connect
                    // blocks this thread until the handshake succeeds or throws.
                    ws.addListener(SamsungWebSocket.this);
                    ws.connect();
                    Log.v(">>>>check",">>>>is samsung1");
                } catch (Exception exception) {
                    exception.printStackTrace();
                    haveCommandToExecute = false;
                }
            }
        }.start();
    }

    /**
     * Starts the connection and queues the command; onTextMessage sends it after the
     * channel-connect event, followed 1500 ms later by KEY_ENTER.
     */
    public void openSocketWithCommand(Context context, String deviceId, String host, String command) {
        openSocket(context, deviceId, host);
        haveCommandToExecute = true;
        commandCache = command;
    }

    /**
     * Same as the four-argument form, but with autoClose true the socket is closed 1500 ms after
     * the command instead of KEY_ENTER being sent.
     */
    public void openSocketWithCommand(Context context, String deviceId, String host, String command, boolean autoClose) {
        openSocket(context, deviceId, host);
        haveCommandToExecute = true;
        commandCache = command;
        this.autoClose = autoClose;
    }

    public void closeSocket() {
        new Thread() {
            @Override
            public void run() {
                // ws is read once so a concurrent reassignment cannot change the socket between
                // the check and the disconnect; ws is cleared only when that socket was open.
                WebSocket socket = ws;
                if (socket != null && socket.isOpen()) {
                    socket.disconnect();
                    ws = null;
                }
            }
        }.start();
    }

    /**
     * Runs on a new thread so a caller on the main thread does no network I/O; the text is dropped
     * when no socket is open.
     */
    public void sendMessage(String message) {
        new Thread() {
            @Override
            public void run() {
                WebSocket socket = ws;
                if (socket != null && socket.isOpen()) {
                    socket.sendText(message);
                }
            }
        }.start();
    }

    @Override
    public void onTextMessage(WebSocket websocket, String text) throws Exception {
        // A message that is not JSON, or that has no event key, throws JSONException out of this
        // callback.
        JSONObject json = new JSONObject(text);
        if (json.getString("event").equals("ms.channel.connect")) {
            // On the connect event a token in data replaces the one saved for the current device,
            // so the next openSocket for that device sends it.
            JSONObject data = json.getJSONObject("data");
            if (data != null && !data.isNull("token")) {
                String token = data.getString("token");
                AppPreferences.getInstance(context).saveData(currentDeviceId + "_token", token);
            }
            // The flag is cleared before sending so a repeated connect event does not resend the
            // command.
            if (haveCommandToExecute) {
                haveCommandToExecute = false;
                sendMessage(commandCache);
                Timer timer = new Timer();
                // After 1500 ms the timer either presses KEY_ENTER or, for autoClose, resets the
                // flag and closes the socket, then cancels itself so its thread ends.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        if (!autoClose)
                            sendKeyCommand("KEY_ENTER");
                        else {
                            autoClose = false;
                            closeSocket();
                        }
                        timer.cancel();
                    }
                }, 1500);
            }
        }
    }

    /**
     * Sends KEY_HOME and closes 500 ms later; both run on their own threads, so the delay lets the
     * key message go out before the disconnect.
     */
    public void homeAndClose() {
        sendKeyCommand("KEY_HOME");
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                closeSocket();
                timer.cancel();
            }
        },500);
    }

    /**
     * Builds a click of the named key in the ms.remote.control format. The open check runs on a
     * new thread, and sendMessage then sends from a second thread after checking again. On a
     * JSONException nothing is sent.
     */
    public void sendKeyCommand(String key) {
        new Thread() {
            @Override
            public void run() {
                WebSocket socket = ws;
                if (socket != null && socket.isOpen()) {
                    JSONObject json = new JSONObject();
                    try {
                        json.put("method", "ms.remote.control");
                        JSONObject params = new JSONObject();
                        params.put("Cmd", "Click");
                        params.put("DataOfCmd", key);
                        params.put("Option", "false");
                        params.put("TypeOfRemote", "SendRemoteKey");
                        json.put("params", params);
                        sendMessage(json.toString());
                    } catch (JSONException exception) {
                    }
                }
            }
        }.start();
    }

    /**
     * Unlike sendKeyCommand, the open check runs on the caller's thread; the move carries x and y
     * as given plus the current time in milliseconds, and the send still happens on a new thread.
     */
    public void sendCommandTouchMove(int X, int Y) {
        if (ws != null && ws.isOpen()) {
            JSONObject json = new JSONObject();
            try {
                json.put("method", "ms.remote.control");
                JSONObject params = new JSONObject();
                params.put("Cmd", "Move");
                params.put("TypeOfRemote", "ProcessMouseDevice");
                JSONObject position = new JSONObject();
                position.put("x", X);
                position.put("y", Y);
                position.put("Time", System.currentTimeMillis());
                params.put("position", position);
                json.put("params", params);
                sendMessage(json.toString());
            } catch (JSONException exception) {
            }
        }
    }
}
