/*
 * Walks every network interface and its addresses in the order the system gives them, and returns
 * the first address of the asked family in text form. Any exception while listing ends the walk
 * with the same empty result as finding nothing.
 */
package com.zennolor.tv.screen.mirroring.utils;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Locale;

public class Utils {

    /**
     * This device's own address on the network: the first one of a non-loopback interface, IPv4
     * or IPv6 as asked; an empty string when there is none.
     */
    public static String getIPAddress(boolean useIPv4) {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (address.isLoopbackAddress()) {
                        continue;
                    }
                    String host = address.getHostAddress();
                    boolean isIPv4 = host.indexOf(':') < 0;
                    if (useIPv4 && isIPv4) {
                        return host;
                    }
                    if (!useIPv4 && !isIPv4) {
                        int zone = host.indexOf('%');
                        // The zone after '%' is cut off and the rest upper-cased, so
                        // "fe80::1%wlan0" becomes "FE80::1".
                        return (zone < 0 ? host : host.substring(0, zone)).toUpperCase(Locale.ROOT);
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return "";
    }
}
