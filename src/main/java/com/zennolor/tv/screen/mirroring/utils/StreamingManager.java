/*
 * Keeps, for the whole process, the device picked for screen mirroring and a flag saying whether
 * the screen is being streamed, and other parts of the app read both. The kind of device is told
 * by which Connect SDK service it carries, looked up by name. startStreaming and showContent
 * choose their way of reaching the TV from that, and do nothing for a device that has none of the
 * services they check.
 */
package com.zennolor.tv.screen.mirroring.utils;

import android.content.Context;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.DLNAService;
import com.connectsdk.service.RokuService;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the TV that screen mirroring goes to and whether the screen is being streamed, and tells
 * that TV what to show.
 */
public class StreamingManager {

    /**
     * Made on the first getInstance call; getInstance is synchronized so two threads never make
     * two instances.
     */
    private static StreamingManager instance;

    private final Context context;
    private ConnectableDevice device;
    /**
     * volatile, so a change made on one thread is seen by reads on others.
     */
    private volatile boolean screenStreaming;

    private StreamingManager(Context context) {
        this.context = context;
    }

    public static synchronized StreamingManager getInstance(Context context) {
        if (instance == null) {
            // Keeps the application context, so the singleton never holds on to the activity that
            // first asked for it.
            instance = new StreamingManager(context.getApplicationContext());
        }
        return instance;
    }

    /** The TV chosen in ConnectActivity. */
    public void setDevice(ConnectableDevice device) {
        this.device = device;
    }

    /**
     * True as soon as a device has been set, whatever the state of its connection.
     */
    public boolean isDeviceConnected() {
        return device != null;
    }

    public boolean isDeviceSamsung() {
        return device != null && device.getServiceByName("Samsung") != null;
    }

    public boolean isRoku() {
        return device != null && device.getServiceByName("Roku") != null;
    }

    /** True when the TV plays the stream itself, as a media renderer, rather than in its browser. */
    public boolean isDirectCast() {
        return device != null && device.getServiceByName("DLNA") != null;
    }

    public boolean isScreenStreaming() {
        return screenStreaming;
    }

    public void setScreenStreaming(boolean screenStreaming) {
        this.screenStreaming = screenStreaming;
    }

    /**
     * Tells the TV to show the stream at the URL: a Samsung TV opens it in its browser, a media
     * renderer plays it.
     */
    public void startStreaming(String url) {
        // The "Samsung" check comes first, so a device that carries both that service and "DLNA"
        // gets the browser path.
        if (isDeviceSamsung()) {
            try {
                // The command nests data inside params inside the outer message, so the URL ends
                // up at params.data.metaTag. If building it throws, nothing is sent.
                JSONObject data = new JSONObject().put("appId", "org.tizen.browser")
                        .put("action_type", "NATIVE_LAUNCH").put("metaTag", url);
                JSONObject params = new JSONObject().put("event", "ed.apps.launch").put("to", "host").put("data", data);
                String command = new JSONObject().put("method", "ms.channel.emit").put("params", params).toString();
                SamsungWebSocket.getInstance().openSocketWithCommand(context, device.getIpAddress(), device.getIpAddress(), command);
            } catch (JSONException ignored) {
            }
        } else if (isDirectCast()) {
            ((DLNAService) device.getServiceByName("DLNA")).playMedia(url, "video/x-motion-jpeg", "Screen Mirroring");
        }
    }

    /** Shows one image on the TV (Roku). */
    public void showContent(String title, String mimeType, String url) {
        // Only a device with the "Roku" service is shown anything; for any other device the call
        // does nothing.
        if (isRoku()) {
            ((RokuService) device.getServiceByName("Roku")).displayImage(url);
        }
    }
}
