/*
 * Test helper that plays the network's part in device discovery by calling the running providers'
 * own listeners and parse methods directly. It lives in the providers' package so it can reach
 * package-visible members such as jmdnsListener, isRunning and handleResponse. Zeroconf answers go
 * to the VisioDiscoveryProvider, either as a JmDNS resolve event or through Robolectric's
 * NsdManager shadow, whose discovery and resolve listeners the provider has to have registered
 * first. SSDP answers are given as raw response text to every SSDPDiscoveryProvider in the
 * DiscoveryManager.
 */
package com.connectsdk.discovery.provider;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.discovery.DiscoveryProvider;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowNsdManager;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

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
        // Takes the first matching provider, so the DiscoveryManager must already have one
        // registered; otherwise the test fails with the AssertionError.
        for (DiscoveryProvider provider : DiscoveryManager.getInstance().getDiscoveryProviders()) {
            if (provider instanceof VisioDiscoveryProvider) {
                return (VisioDiscoveryProvider) provider;
            }
        }
        throw new AssertionError("no zeroconf provider registered");
    }

    public static void resolved(String type, String name, String ip, int port) {
        // The overridden getHostAddress reports the given ip, which is the only address
        // information the event carries.
        ServiceInfoImpl info = new ServiceInfoImpl(type, name, "", port, 0, 0, false, "") {
            @Override
            @SuppressWarnings("deprecation")
            public String getHostAddress() {
                return ip;
            }
        };
        // ServiceEvent's accessors are all supplied here; getDNS returns null, so the listener
        // gets no JmDNS instance.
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
                // Returning this rather than a copy gives the listener the same info, whose host
                // address is the one overridden above.
                return this;
            }
        });
    }

    /** NSD finds and resolves a Vizio cast service, as the zeroconf provider's helper asks it to. */
    public static void vizio(String name, String ip, int port) throws UnknownHostException {
        // The order follows the real flow: the service is found with only its name and type, and
        // gets a host and port only before the resolve callback. Both lookups take the first
        // listener, so the provider must already be searching for this type and must have asked
        // for this service to be resolved.
        NsdServiceInfo found = new NsdServiceInfo();
        found.setServiceName(name);
        found.setServiceType("_viziocast._tcp.");
        nsd().getDiscoveryListeners("_viziocast._tcp.").get(0).onServiceFound(found);
        found.setHost(InetAddress.getByName(ip));
        found.setPort(port);
        nsd().getResolveListeners(found).get(0).onServiceResolved(found);
    }

    /** Whether the provider's NSD helper still searches or still announces its own service. */
    public static boolean nsdRunning() {
        // Described by the same name and type as the provider's own registered service, so the
        // shadow can find its registration listener.
        NsdServiceInfo own = new NsdServiceInfo();
        own.setServiceName("Chat");
        own.setServiceType("_http._tcp.");
        List<NsdManager.DiscoveryListener> searches = nsd().getDiscoveryListeners("_viziocast._tcp.");
        // A null or empty list of searches counts as stopped; the result is true if a search
        // remains or the registration listener does.
        return (searches != null && !searches.isEmpty()) || nsd().getRegistrationListener(own) != null;
    }

    private static ShadowNsdManager nsd() {
        // The shadow of the application's NsdManager, which records the listeners the provider
        // registered.
        return Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(NsdManager.class));
    }

    /** Feeds an SSDP answer to the running SSDP provider's own parse path. */
    public static void ssdp(String answer) {
        // The answer goes to every SSDP provider, and if there is none it is dropped without
        // error.
        for (DiscoveryProvider provider : DiscoveryManager.getInstance().getDiscoveryProviders()) {
            if (provider instanceof SSDPDiscoveryProvider) {
                ((SSDPDiscoveryProvider) provider).handleResponse(answer);
            }
        }
    }

    public static boolean running(VisioDiscoveryProvider provider) {
        // Reads the provider's package-visible state directly.
        return provider.isRunning;
    }
}
