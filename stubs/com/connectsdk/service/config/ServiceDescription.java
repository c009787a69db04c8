/*
 * Replacement for the Connect SDK (com.connectsdk), which no registry here serves: the members
 * this app calls, doing their work for real.
 */
package com.connectsdk.service.config;

/** What discovery learnt of one service on one device. */
public class ServiceDescription {
    /**
     * Only a subset of the library's fields is kept: the UUID has no getter here, and there is no
     * service list or response headers.
     */
    private String uuid;
    private String serviceFilter;
    private String ipAddress;
    private String serviceId;
    private int port;
    private String friendlyName;
    private String modelName;
    private String manufacturer;
    private long lastDetection;
    private String controlURL;

    public void setUUID(String uuid) {
        this.uuid = uuid;
    }

    public String getServiceFilter() {
        return serviceFilter;
    }

    public void setServiceFilter(String serviceFilter) {
        this.serviceFilter = serviceFilter;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getServiceID() {
        return serviceId;
    }

    public void setServiceID(String serviceId) {
        this.serviceId = serviceId;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public void setFriendlyName(String friendlyName) {
        this.friendlyName = friendlyName;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    /** Where a media renderer takes its AVTransport actions. */
    public String getControlURL() {
        return controlURL;
    }

    public void setControlURL(String controlURL) {
        this.controlURL = controlURL;
    }

    public long getLastDetection() {
        return lastDetection;
    }

    public void setLastDetection(long lastDetection) {
        this.lastDetection = lastDetection;
    }
}
