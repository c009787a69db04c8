/*
 * Replacement for the Connect SDK (com.connectsdk), which no registry here serves: the members
 * this app calls, doing their work for real.
 */
package com.connectsdk.device;

import com.connectsdk.core.Util;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.config.ServiceDescription;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** A device found on the network, keyed by its address, with the services found on it. */
public class ConnectableDevice {

    private final String ipAddress;
    private final Map<String, DeviceService> services = new ConcurrentHashMap<>();
    private final List<ConnectableDeviceListener> listeners = new CopyOnWriteArrayList<>();
    private String friendlyName;
    private String modelName;
    private String manufacturer;
    private DeviceService.PairingType pairingType;
    private boolean connected;

    public ConnectableDevice(ServiceDescription description) {
        ipAddress = description.getIpAddress();
        update(description);
    }

    /** Adds or refreshes the service the description names; true when the service is new. */
    public boolean update(ServiceDescription description) {
        if (description.getFriendlyName() != null) {
            friendlyName = description.getFriendlyName();
        }
        if (description.getModelName() != null) {
            modelName = description.getModelName();
        }
        if (description.getManufacturer() != null) {
            manufacturer = description.getManufacturer();
        }
        DeviceService service = services.get(description.getServiceID());
        if (service != null) {
            service.setServiceDescription(description);
            return false;
        }
        services.put(description.getServiceID(), DeviceService.create(description));
        return true;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public String getModelName() {
        return modelName;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public DeviceService getServiceByName(String name) {
        return services.get(name);
    }

    /** The names of the device's services, joined by commas, or null while it has none. */
    public String getConnectedServiceNames() {
        return services.isEmpty() ? null : String.join(", ", services.keySet());
    }

    public void addListener(ConnectableDeviceListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * The type is stored but read nowhere here: connect never pairs or calls onPairingRequired,
     * while the library passes the type on to each of the device's services.
     */
    public void setPairingType(DeviceService.PairingType pairingType) {
        this.pairingType = pairingType;
    }

    public boolean isConnected() {
        return connected;
    }

    /** Makes the device ready; its listeners hear so on the main thread. */
    public void connect() {
        // The device is marked ready at once without connecting any service, whereas the library
        // connects each service and reports ready only once all of them are connected.
        connected = true;
        Util.runOnUI(() -> {
            for (ConnectableDeviceListener listener : listeners) {
                listener.onDeviceReady(this);
            }
        });
    }

    public void disconnect() {
        if (!connected) {
            return;
        }
        connected = false;
        Util.runOnUI(() -> {
            for (ConnectableDeviceListener listener : listeners) {
                listener.onDeviceDisconnected(this);
            }
        });
    }
}
