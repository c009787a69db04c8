/*
 * Replacement for the Connect SDK (com.connectsdk), which no registry here serves: the members
 * this app calls, doing their work for real.
 */
package com.connectsdk.service;

import android.net.Uri;
import android.util.Log;

import com.connectsdk.service.config.ServiceDescription;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A Roku, told what to show through its External Control Protocol: plain HTTP POSTs to the
 * address and port it announced, sent in order on a background thread.
 */
public class RokuService extends DeviceService {

    /** The Roku channel that shows a picture from a URL. */
    private static final String MEDIA_CHANNEL = "15985";
    private static final ExecutorService sender = Executors.newSingleThreadExecutor();

    public RokuService(ServiceDescription serviceDescription) {
        super(serviceDescription);
    }

    /**
     * This takes only the URL and reports nothing back, whereas the library's displayImage also
     * takes a type, title, description, icon and a launch listener.
     */
    public void displayImage(String url) {
        String path = "input/" + MEDIA_CHANNEL + "?t=p&u=" + Uri.encode(url) + "&tr=crossfade";
        sender.execute(() -> {
            try {
                post(path);
            } catch (IOException e) {
                Log.w("RokuService", "the Roku did not take the image", e);
            }
        });
    }

    private void post(String path) throws IOException {
        ServiceDescription description = getServiceDescription();
        URL url = new URL("http://" + description.getIpAddress() + ":" + description.getPort() + "/" + path);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod("POST");
        connection.setFixedLengthStreamingMode(0);
        connection.setDoOutput(true);
        connection.getOutputStream().close();
        int status = connection.getResponseCode();
        connection.disconnect();
        if (status != 200) {
            throw new IOException("the Roku answered " + status);
        }
    }
}
