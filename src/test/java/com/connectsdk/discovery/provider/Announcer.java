package com.connectsdk.discovery.provider;

import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.discovery.DiscoveryProvider;

import javax.jmdns.JmDNS;
import javax.jmdns.ServiceEvent;
import javax.jmdns.ServiceInfo;
import javax.jmdns.impl.ServiceInfoImpl;

/**
 * Feeds discovery answers to the running providers through their own parse paths, as JmDNS or
 * the SSDP socket would; nothing is sent to the network.
 */
public final class Announcer {

    private Announcer() {
    }

    public static VisioDiscoveryProvider provider() {
        for (DiscoveryProvider provider : DiscoveryManager.getInstance().getDiscoveryProviders()) {
            if (provider instanceof VisioDiscoveryProvider) {
                return (VisioDiscoveryProvider) provider;
            }
        }
        throw new AssertionError("no zeroconf provider registered");
    }

    public static void resolved(String type, String name, String ip, int port) {
        ServiceInfoImpl info = new ServiceInfoImpl(type, name, "", port, 0, 0, false, "") {
            @Override
            @SuppressWarnings("deprecation")
            public String getHostAddress() {
                return ip;
            }
        };
        provider().jmdnsListener.serviceResolved(new ServiceEvent(info) {
            public JmDNS getDNS() {
                return null;
            }

            public String getType() {
                return type;
            }

            public String getName() {
                return name;
            }

            public ServiceInfo getInfo() {
                return info;
            }

            @Override
            public ServiceEvent clone() {
                return this;
            }
        });
    }

    /** Feeds an SSDP answer to the running SSDP provider's own parse path. */
    public static void ssdp(String answer) {
        for (DiscoveryProvider provider : DiscoveryManager.getInstance().getDiscoveryProviders()) {
            if (provider instanceof SSDPDiscoveryProvider) {
                ((SSDPDiscoveryProvider) provider).handleResponse(answer);
            }
        }
    }

    public static boolean running(VisioDiscoveryProvider provider) {
        return provider.isRunning;
    }
}
