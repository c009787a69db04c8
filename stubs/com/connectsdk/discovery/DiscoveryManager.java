/*
 * Replacement for the Connect SDK (com.connectsdk), which no registry here serves: the members
 * this app calls, doing their work for real.
 */
package com.connectsdk.discovery;

import android.content.Context;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.provider.VisioDiscoveryProvider;
import com.connectsdk.service.config.ServiceDescription;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Runs the discovery providers and turns the services they find into devices, one per address,
 * reported to its listeners.
 */
public class DiscoveryManager implements DiscoveryProviderListener {

    public enum PairingLevel {
        OFF, ON
    }

    private static DiscoveryManager instance;

    private final Context context;
    private final List<DiscoveryProvider> providers = new CopyOnWriteArrayList<>();
    private final Map<String, ConnectableDevice> devices = new ConcurrentHashMap<>();
    private final List<DiscoveryManagerListener> listeners = new CopyOnWriteArrayList<>();
    private PairingLevel pairingLevel = PairingLevel.OFF;

    private DiscoveryManager(Context context) {
        this.context = context;
    }

    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new DiscoveryManager(context.getApplicationContext());
        }
    }

    public static synchronized DiscoveryManager getInstance() {
        if (instance == null) {
            // The library throws java.lang.Error here, not a RuntimeException such as this one.
            throw new IllegalStateException("Call DiscoveryManager.init(Context) first");
        }
        return instance;
    }

    /** Stops discovery and drops the instance; init makes a new one. */
    public static synchronized void destroy() {
        if (instance != null) {
            instance.stop();
            instance.listeners.clear();
        }
        instance = null;
    }

    /** Android TVs, found over zeroconf by their remote services. */
    public void registerDefaultDeviceTypes() {
        // Only two Android TV zeroconf filters are registered, whereas the library's default list
        // covers many platforms, such as Cast, DLNA and Roku.
        registerDeviceService(VisioDiscoveryProvider.class, new DiscoveryFilter("AndroidTV", "_androidtvremote._tcp.local."));
        registerDeviceService(VisioDiscoveryProvider.class, new DiscoveryFilter("AndroidTV2", "_androidtvremote2._tcp.local."));
    }

    /** Looks for the filter's service with the provider of that class (one instance a class). */
    public void registerDeviceService(Class<? extends DiscoveryProvider> providerClass, DiscoveryFilter filter) {
        DiscoveryProvider provider = null;
        for (DiscoveryProvider existing : providers) {
            if (existing.getClass() == providerClass) {
                provider = existing;
            }
        }
        if (provider == null) {
            try {
                provider = providerClass.getConstructor(Context.class).newInstance(context);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(providerClass + " needs a (Context) constructor", e);
            }
            provider.addListener(this);
            providers.add(provider);
        }
        provider.addDeviceFilter(filter);
    }

    public List<DiscoveryProvider> getDiscoveryProviders() {
        return new ArrayList<>(providers);
    }

    public void setPairingLevel(PairingLevel pairingLevel) {
        this.pairingLevel = pairingLevel;
    }

    /** Adds the listener and tells it at once of the devices already found. */
    public void addListener(DiscoveryManagerListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        for (ConnectableDevice device : devices.values()) {
            listener.onDeviceAdded(this, device);
        }
    }

    public void start() {
        for (DiscoveryProvider provider : providers) {
            provider.start();
        }
    }

    public void stop() {
        for (DiscoveryProvider provider : providers) {
            provider.stop();
        }
    }

    @Override
    public void onServiceAdded(DiscoveryProvider provider, ServiceDescription description) {
        ConnectableDevice device = devices.get(description.getIpAddress());
        if (device == null) {
            device = new ConnectableDevice(description);
            devices.put(description.getIpAddress(), device);
            for (DiscoveryManagerListener listener : listeners) {
                listener.onDeviceAdded(this, device);
            }
        } else if (device.update(description)) {
            for (DiscoveryManagerListener listener : listeners) {
                listener.onDeviceUpdated(this, device);
            }
        }
    }

    @Override
    public void onServiceRemoved(DiscoveryProvider provider, ServiceDescription description) {
        // The whole device is dropped when any one of its services goes, whereas the library
        // removes only that service and keeps the device while others remain.
        ConnectableDevice device = devices.remove(description.getIpAddress());
        if (device != null) {
            for (DiscoveryManagerListener listener : listeners) {
                listener.onDeviceRemoved(this, device);
            }
        }
    }
}
