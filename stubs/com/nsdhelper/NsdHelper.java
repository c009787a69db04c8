/*
 * Replacement for the NsdHelper library (com.nsdhelper), which no registry here serves: the
 * members this app calls, over Android's NsdManager.
 */
package com.nsdhelper;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.net.ServerSocket;

/** Registers a service and discovers others with NsdManager, resolving each found one on request. */
public class NsdHelper {

    private static final String TAG = "NsdHelper";

    private final NsdManager nsdManager;
    private final NsdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean logEnabled;
    private boolean autoResolveEnabled = true;
    private long discoveryTimeoutMillis = 15000;
    private NsdManager.DiscoveryListener discoveryListener;
    private NsdManager.RegistrationListener registrationListener;

    public NsdHelper(Context context, NsdListener listener) {
        this.nsdManager = (NsdManager) context.getSystemService(Context.NSD_SERVICE);
        this.listener = listener;
    }

    public void setLogEnabled(boolean logEnabled) {
        this.logEnabled = logEnabled;
    }

    public void setAutoResolveEnabled(boolean autoResolveEnabled) {
        this.autoResolveEnabled = autoResolveEnabled;
    }

    /** Discovery stops by itself after this many seconds. */
    public void setDiscoveryTimeout(int seconds) {
        this.discoveryTimeoutMillis = seconds * 1000L;
    }

    /** Announces a service of this name and type on a free port. */
    public void registerService(String name, String type) {
        if (nsdManager == null) {
            listener.onNsdError("NSD is not available", 0, "registerService");
            return;
        }
        NsdServiceInfo info = new NsdServiceInfo();
        info.setServiceName(name);
        info.setServiceType(type);
        try (ServerSocket socket = new ServerSocket(0)) {
            info.setPort(socket.getLocalPort());
        } catch (IOException e) {
            listener.onNsdError(e.getMessage(), 0, "registerService");
            return;
        }
        registrationListener = new NsdManager.RegistrationListener() {
            public void onServiceRegistered(NsdServiceInfo registered) {
                listener.onNsdRegistered(new NsdService(registered));
            }

            public void onRegistrationFailed(NsdServiceInfo failed, int errorCode) {
                listener.onNsdError("registration failed", errorCode, "registerService");
            }

            public void onServiceUnregistered(NsdServiceInfo unregistered) {
            }

            public void onUnregistrationFailed(NsdServiceInfo failed, int errorCode) {
            }
        };
        nsdManager.registerService(info, NsdManager.PROTOCOL_DNS_SD, registrationListener);
    }

    /** Withdraws the service that registerService announced. */
    public void unregisterService() {
        if (registrationListener != null) {
            try {
                nsdManager.unregisterService(registrationListener);
            } catch (IllegalArgumentException notRegistered) {
                log("service was not registered");
            }
            registrationListener = null;
        }
    }

    public void startDiscovery(String type) {
        if (nsdManager == null) {
            listener.onNsdError("NSD is not available", 0, "startDiscovery");
            return;
        }
        discoveryListener = new NsdManager.DiscoveryListener() {
            public void onDiscoveryStarted(String serviceType) {
                log("discovery started: " + serviceType);
            }

            public void onServiceFound(NsdServiceInfo found) {
                listener.onNsdServiceFound(new NsdService(found));
                if (autoResolveEnabled) {
                    resolve(found);
                }
            }

            public void onServiceLost(NsdServiceInfo lost) {
                listener.onNsdServiceLost(new NsdService(lost));
            }

            public void onDiscoveryStopped(String serviceType) {
                listener.onNsdDiscoveryFinished();
            }

            public void onStartDiscoveryFailed(String serviceType, int errorCode) {
                listener.onNsdError("discovery failed", errorCode, "startDiscovery");
            }

            public void onStopDiscoveryFailed(String serviceType, int errorCode) {
                listener.onNsdError("stopping discovery failed", errorCode, "stopDiscovery");
            }
        };
        nsdManager.discoverServices(type, NsdManager.PROTOCOL_DNS_SD, discoveryListener);
        handler.postDelayed(this::stopDiscovery, discoveryTimeoutMillis);
    }

    public void stopDiscovery() {
        if (discoveryListener != null) {
            try {
                nsdManager.stopServiceDiscovery(discoveryListener);
            } catch (IllegalArgumentException notRunning) {
                log("discovery was not running");
            }
            discoveryListener = null;
        }
    }

    private void resolve(NsdServiceInfo found) {
        nsdManager.resolveService(found, new NsdManager.ResolveListener() {
            public void onServiceResolved(NsdServiceInfo resolved) {
                listener.onNsdServiceResolved(new NsdService(resolved));
            }

            public void onResolveFailed(NsdServiceInfo failed, int errorCode) {
                listener.onNsdError("resolve failed", errorCode, "resolveService");
            }
        });
    }

    private void log(String message) {
        if (logEnabled) {
            Log.d(TAG, message);
        }
    }
}
