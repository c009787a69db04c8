/*
 * Replacement for the Connect SDK (com.connectsdk), which no registry here serves: the members
 * this app calls, doing their work for real.
 */
package com.connectsdk.service;

import com.connectsdk.service.config.ServiceDescription;

/** One service a device offers, named by the discovery filter that found it. */
public class DeviceService {

    public enum PairingType {
        NONE, FIRST_SCREEN, PIN_CODE, MIXED
    }

    private ServiceDescription serviceDescription;

    public DeviceService(ServiceDescription serviceDescription) {
        this.serviceDescription = serviceDescription;
    }

    /** The service for a description: a media renderer or a Roku can be told what to show. */
    public static DeviceService create(ServiceDescription serviceDescription) {
        // Only DLNA and Roku get a subclass here; the library instantiates whatever service class
        // is registered for the ID.
        if ("DLNA".equals(serviceDescription.getServiceID())) {
            return new DLNAService(serviceDescription);
        }
        if ("Roku".equals(serviceDescription.getServiceID())) {
            return new RokuService(serviceDescription);
        }
        return new DeviceService(serviceDescription);
    }

    public ServiceDescription getServiceDescription() {
        return serviceDescription;
    }

    public void setServiceDescription(ServiceDescription serviceDescription) {
        this.serviceDescription = serviceDescription;
    }
}
