/*
 * Replacement for the NsdHelper library (com.nsdhelper), which no registry here serves: the
 * members this app calls, over Android's NsdManager.
 */
package com.nsdhelper;

public interface NsdListener {
    void onNsdRegistered(NsdService registeredService);

    void onNsdDiscoveryFinished();

    void onNsdServiceFound(NsdService foundService);

    void onNsdServiceResolved(NsdService resolvedService);

    void onNsdServiceLost(NsdService lostService);

    void onNsdError(String errorMessage, int errorCode, String errorSource);
}
