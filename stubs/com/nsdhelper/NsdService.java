/*
 * Replacement for the NsdHelper library (com.nsdhelper), which no registry here serves: the
 * members this app calls, over Android's NsdManager.
 */
package com.nsdhelper;

import android.net.nsd.NsdServiceInfo;

/** A service NSD found or registered: its name, type, address and port. */
public class NsdService {
    private final String name;
    private final String type;
    private final String hostIp;
    private final int port;

    public NsdService(NsdServiceInfo info) {
        name = info.getServiceName();
        type = info.getServiceType();
        hostIp = info.getHost() == null ? null : info.getHost().getHostAddress();
        port = info.getPort();
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getHostIp() {
        return hostIp;
    }

    public int getPort() {
        return port;
    }
}
