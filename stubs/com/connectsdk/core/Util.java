/*
 * Replacement for the Connect SDK (com.connectsdk), which no registry here serves: the members
 * this app calls, doing their work for real.
 */
package com.connectsdk.core;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

import java.net.InetAddress;
import java.net.UnknownHostException;

public final class Util {

    public static final String T = "Connect SDK";

    private static final Handler handler = new Handler(Looper.getMainLooper());

    private Util() {
    }

    public static boolean isIPv4Address(String address) {
        if (address == null) {
            return false;
        }
        String[] parts = address.split("\\.", -1);
        if (parts.length != 4) {
            return false;
        }
        for (String part : parts) {
            if (!part.matches("[0-9]{1,3}") || Integer.parseInt(part) > 255) {
                return false;
            }
        }
        return true;
    }

    public static void runOnUI(Runnable runnable) {
        handler.post(runnable);
    }

    /** This device's Wi-Fi address; UnknownHostException where there is no Wi-Fi address. */
    public static InetAddress getIpAddress(Context context) throws UnknownHostException {
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        int ip = wifi == null || wifi.getConnectionInfo() == null ? 0 : wifi.getConnectionInfo().getIpAddress();
        if (ip == 0) {
            throw new UnknownHostException("no Wi-Fi address");
        }
        // the address comes in little-endian order
        return InetAddress.getByAddress(new byte[]{(byte) ip, (byte) (ip >> 8), (byte) (ip >> 16), (byte) (ip >> 24)});
    }
}
