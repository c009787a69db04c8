/*
 * Replacement for the Connect SDK (com.connectsdk), which no registry here serves: the members
 * this app calls, doing their work for real.
 */
package com.connectsdk.discovery.provider;

import android.content.Context;
import android.util.Log;
import android.util.Xml;

import com.connectsdk.core.Util;
import com.connectsdk.discovery.DiscoveryFilter;
import com.connectsdk.discovery.DiscoveryProvider;
import com.connectsdk.discovery.DiscoveryProviderListener;
import com.connectsdk.service.config.ServiceDescription;

import org.xmlpull.v1.XmlPullParser;

import java.io.IOException;
import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Finds UPnP devices over SSDP: it asks on the Wi-Fi network for each filter's search target,
 * then reads the device description that an answer's LOCATION names. Where the phone has no Wi-Fi
 * address nothing is sent.
 */
public class SSDPDiscoveryProvider implements DiscoveryProvider {

    private static final String TAG = "SSDPDiscoveryProvider";
    private static final String MULTICAST_ADDRESS = "239.255.255.250";
    private static final int SSDP_PORT = 1900;

    private final Context context;
    private final List<DiscoveryProviderListener> listeners = new CopyOnWriteArrayList<>();
    private List<DiscoveryFilter> filters = new CopyOnWriteArrayList<>();
    private final ExecutorService reader = Executors.newSingleThreadExecutor();
    volatile boolean isRunning;

    public SSDPDiscoveryProvider(Context context) {
        this.context = context;
    }

    @Override
    public void start() {
        if (isRunning) {
            return;
        }
        isRunning = true;
        // Each start searches only once: the library repeats M-SEARCH on a timer and reports
        // services as removed once they stop answering, while here onServiceRemoved is never
        // called.
        Thread searcher = new Thread(this::search, "ssdp");
        searcher.setDaemon(true);
        searcher.start();
    }

    private void search() {
        try {
            InetAddress local = Util.getIpAddress(context);
            // The socket is bound to a spare port and joins no multicast group, so only unicast
            // replies to the M-SEARCH arrive and not the NOTIFY announcements that the library
            // also listens for.
            try (MulticastSocket socket = new MulticastSocket(new InetSocketAddress(local, 0))) {
                socket.setSoTimeout(1000);
                for (DiscoveryFilter filter : filters) {
                    byte[] request = ("M-SEARCH * HTTP/1.1\r\nHOST: " + MULTICAST_ADDRESS + ":" + SSDP_PORT
                            + "\r\nMAN: \"ssdp:discover\"\r\nMX: 2\r\nST: " + filter.getServiceFilter() + "\r\n\r\n")
                            .getBytes(StandardCharsets.US_ASCII);
                    socket.send(new DatagramPacket(request, request.length, InetAddress.getByName(MULTICAST_ADDRESS), SSDP_PORT));
                }
                byte[] buffer = new byte[4096];
                while (isRunning) {
                    DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                    try {
                        socket.receive(packet);
                        handleResponse(new String(packet.getData(), 0, packet.getLength(), StandardCharsets.US_ASCII));
                    } catch (SocketTimeoutException quiet) {
                        // keep listening until stopped
                    }
                }
            }
        } catch (UnknownHostException noWifi) {
            Log.i(TAG, "no Wi-Fi address: nothing to search");
        } catch (IOException e) {
            Log.w(TAG, "search failed", e);
        }
    }

    /** An SSDP answer or announcement: a device of a wanted type gets its description read. */
    void handleResponse(String message) {
        Map<String, String> headers = new HashMap<>();
        for (String line : message.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon > 0) {
                headers.put(line.substring(0, colon).trim().toUpperCase(Locale.ROOT), line.substring(colon + 1).trim());
            }
        }
        String target = headers.containsKey("ST") ? headers.get("ST") : headers.get("NT");
        String location = headers.get("LOCATION");
        for (DiscoveryFilter filter : filters) {
            if (filter.getServiceFilter().equals(target) && location != null) {
                reader.execute(() -> describe(filter, location, headers.get("USN")));
            }
        }
    }

    private void describe(DiscoveryFilter filter, String location, String usn) {
        try {
            URL url = new URL(location);
            ServiceDescription description = new ServiceDescription();
            description.setUUID(usn);
            description.setServiceFilter(filter.getServiceFilter());
            description.setServiceID(filter.getServiceId());
            description.setIpAddress(url.getHost());
            description.setPort(url.getPort() < 0 ? url.getDefaultPort() : url.getPort());
            description.setLastDetection(System.currentTimeMillis());
            try (InputStream in = url.openStream()) {
                XmlPullParser parser = Xml.newPullParser();
                parser.setInput(in, null);
                String serviceType = null;
                for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                    if (event != XmlPullParser.START_TAG) {
                        continue;
                    }
                    String tag = parser.getName();
                    if (tag.equals("friendlyName")) {
                        description.setFriendlyName(parser.nextText());
                    } else if (tag.equals("modelName")) {
                        description.setModelName(parser.nextText());
                    } else if (tag.equals("manufacturer")) {
                        description.setManufacturer(parser.nextText());
                    } else if (tag.equals("serviceType")) {
                        serviceType = parser.nextText();
                    } else if (tag.equals("controlURL") && serviceType != null && serviceType.contains(":AVTransport:")) {
                        description.setControlURL(new URL(url, parser.nextText()).toString());
                    }
                }
            }
            for (DiscoveryProviderListener listener : listeners) {
                listener.onServiceAdded(this, description);
            }
        } catch (Exception e) {
            Log.w(TAG, "no description at " + location, e);
        }
    }

    @Override
    public void stop() {
        isRunning = false;
    }

    @Override
    public void restart() {
        stop();
        start();
    }

    @Override
    public void reset() {
        stop();
    }

    @Override
    public void rescan() {
        restart();
    }

    @Override
    public void addListener(DiscoveryProviderListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(DiscoveryProviderListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void addDeviceFilter(DiscoveryFilter filter) {
        filters.add(filter);
    }

    @Override
    public void removeDeviceFilter(DiscoveryFilter filter) {
        filters.remove(filter);
    }

    @Override
    public void setFilters(List<DiscoveryFilter> filters) {
        this.filters = filters;
    }

    @Override
    public boolean isEmpty() {
        return filters.isEmpty();
    }
}
