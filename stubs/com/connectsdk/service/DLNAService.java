/*
 * Replacement for the Connect SDK (com.connectsdk), which no registry here serves: the members
 * this app calls, doing their work for real.
 */
package com.connectsdk.service;

import android.util.Log;

import com.connectsdk.service.config.ServiceDescription;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A UPnP media renderer: media plays through its AVTransport service, SetAVTransportURI then Play,
 * each a SOAP action sent in order on a background thread.
 */
public class DLNAService extends DeviceService {

    private static final String AV_TRANSPORT = "urn:schemas-upnp-org:service:AVTransport:1";
    private static final ExecutorService sender = Executors.newSingleThreadExecutor();

    public DLNAService(ServiceDescription serviceDescription) {
        super(serviceDescription);
    }

    /**
     * This takes only the URL, type and title, and a failure reaches only the log, whereas the
     * library's playMedia also takes a description, an icon, a looping flag and a launch listener
     * that hears the outcome.
     */
    public void playMedia(String url, String mimeType, String title) {
        String metadata = "<DIDL-Lite xmlns=\"urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/\" "
                + "xmlns:dc=\"http://purl.org/dc/elements/1.1/\" xmlns:upnp=\"urn:schemas-upnp-org:metadata-1-0/upnp/\">"
                + "<item id=\"0\" parentID=\"-1\" restricted=\"1\"><dc:title>" + escape(title) + "</dc:title>"
                + "<upnp:class>object.item.videoItem</upnp:class><res protocolInfo=\"http-get:*:" + mimeType + ":*\">"
                + escape(url) + "</res></item></DIDL-Lite>";
        sender.execute(() -> {
            try {
                action("SetAVTransportURI", "<CurrentURI>" + escape(url) + "</CurrentURI><CurrentURIMetaData>"
                        + escape(metadata) + "</CurrentURIMetaData>");
                action("Play", "<Speed>1</Speed>");
            } catch (IOException e) {
                Log.w("DLNAService", "the renderer did not take the media", e);
            }
        });
    }

    private void action(String name, String arguments) throws IOException {
        String body = "<?xml version=\"1.0\" encoding=\"utf-8\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\" "
                + "s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body><u:" + name + " xmlns:u=\""
                + AV_TRANSPORT + "\"><InstanceID>0</InstanceID>" + arguments + "</u:" + name + "></s:Body></s:Envelope>";
        HttpURLConnection connection = (HttpURLConnection) new URL(getServiceDescription().getControlURL()).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "text/xml; charset=\"utf-8\"");
        connection.setRequestProperty("SOAPAction", "\"" + AV_TRANSPORT + "#" + name + "\"");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        int status = connection.getResponseCode();
        connection.disconnect();
        if (status != 200) {
            throw new IOException(name + " answered " + status);
        }
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
