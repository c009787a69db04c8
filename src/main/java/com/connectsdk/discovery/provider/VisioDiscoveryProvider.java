/*
 * Discovers Vizio devices on the local network through two paths that share one map of found
 * services keyed by IPv4 host address: JmDNS listeners registered per configured filter, and an
 * NsdHelper that browses "_viziocast._tcp.". Both paths build ServiceDescription entries, stamp a
 * detection time and notify the registered listeners. start() schedules a repeating MDNSSearchTask
 * that drops entries unseen for a minute and then calls rescan(), which rebuilds JmDNS and
 * reattaches its listener. stop() cancels the timer, stops NSD and detaches the JmDNS listener.
 */
package com.connectsdk.discovery.provider;

import android.content.Context;
import android.util.Log;

import com.connectsdk.core.Util;
import com.connectsdk.discovery.DiscoveryFilter;
import com.connectsdk.discovery.DiscoveryProvider;
import com.connectsdk.discovery.DiscoveryProviderListener;
import com.connectsdk.service.config.ServiceDescription;
import com.nsdhelper.NsdHelper;
import com.nsdhelper.NsdListener;
import com.nsdhelper.NsdService;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.jmdns.JmDNS;
import javax.jmdns.ServiceEvent;
import javax.jmdns.ServiceListener;

/**
 * DiscoveryProvider implementation for Vizio devices
 *
 */
public class VisioDiscoveryProvider implements DiscoveryProvider {

	/**
	 * Passed to JmDNS.create as the local host name of each JmDNS instance built in createJmDNS.
	 */
	private static final String HOSTNAME = "connectsdk";

	/**
	 * Guards only the timer setup in start(); stop() clears it so a later start() schedules a new
	 * timer.
	 */
	boolean isRunning = false;

	JmDNS jmdns;
	/**
	 * JmDNS first reports a bare service in serviceAdded, which asks for resolution; the resolved
	 * details then arrive in serviceResolved.
	 */
	ServiceListener jmdnsListener = new ServiceListener() {

		@Override
		public void serviceResolved(ServiceEvent event) {
			

			String key = event.getInfo().getHostAddress();

			// Non-IPv4 addresses are ignored, so an IPv6-only resolution never creates an entry.
			if (!Util.isIPv4Address(key)) return;

			String serviceName = event.getInfo().getName();

			String ipAddress = event.getInfo().getHostAddress();

			int port = event.getInfo().getPort();

			// A known address with the same name only has its timestamp refreshed; a new address,
			// or a changed name such as "TV A" becoming "TV B", also notifies listeners.
			ServiceDescription foundService = foundServices.get(key);
			boolean serviceAdded = false;
			boolean isNew = false;

			if (foundService == null) {
				isNew = true;
			}

			if (isNew) {
				foundService = new ServiceDescription();
				foundService.setUUID(key);
				foundService.setServiceFilter(event.getInfo().getType());
				foundService.setIpAddress(ipAddress);
				foundService.setServiceID(serviceIdForFilter(event.getInfo().getType()));
				foundService.setPort(port);
				foundService.setFriendlyName(serviceName);

				serviceAdded = true;
			}
			else if (!foundService.getFriendlyName().equals(serviceName)) {
				foundService.setFriendlyName(serviceName);
				serviceAdded = true;
			}

			if (foundService != null) {
				// The refreshed time keeps MDNSSearchTask from expiring this entry for another
				// minute.
				foundService.setLastDetection((new Date()).getTime());
			}

			foundServices.put(key, foundService);
			
			Log.v(">>>>>ip1>>>", event.getInfo().getType() + ":" + serviceIdForFilter(event.getInfo().getType()));

			// Listeners are called on the JmDNS callback thread here, while removals are posted to
			// the UI thread.
			if (serviceAdded) {
				for (DiscoveryProviderListener listener : serviceListeners) {
					listener.onServiceAdded(VisioDiscoveryProvider.this, foundService);
				}
			}
		}

		@Override
		public void serviceRemoved(ServiceEvent event) {
			String key = event.getInfo().getHostAddress();
			// Listeners are told of the removal but the entry stays in foundServices until
			// MDNSSearchTask expires it.
			final ServiceDescription serviceDescription = foundServices.get(key);

			if (serviceDescription != null) {
				Util.runOnUI(new Runnable() {

					@Override
					public void run() {
						for (DiscoveryProviderListener listener : serviceListeners) {
							listener.onServiceRemoved(VisioDiscoveryProvider.this, serviceDescription);
						}
					}
				});
			}
		}

		@Override
		public void serviceAdded(ServiceEvent event) {
			// Passes a timeout argument of 1; a successful resolution comes back through
			// serviceResolved.
			jmdns.requestServiceInfo(event.getType(), event.getName(), 1);
		}
	};

	/**
	 * Written by the JmDNS and NSD callbacks and by the timer thread, hence a concurrent map;
	 * concurrency level 2.
	 */
	ConcurrentHashMap<String, ServiceDescription> foundServices;

	private Timer scanTimer;

	/**
	 * Copy-on-write lets callbacks iterate while listeners are added or removed.
	 */
	CopyOnWriteArrayList<DiscoveryProviderListener> serviceListeners = new CopyOnWriteArrayList<DiscoveryProviderListener>();
	List<DiscoveryFilter> serviceFilters = new CopyOnWriteArrayList<DiscoveryFilter>();
	Context mContext;
	/**
	 * Stays null if the lookup in the constructor fails, in which case createJmDNS returns null
	 * and only the NSD path runs.
	 */
	InetAddress srcAddress;

	public VisioDiscoveryProvider(Context context) {
		mContext = context;
		foundServices = new ConcurrentHashMap<String, ServiceDescription>(8, 0.75f, 2);
		
		try {
			srcAddress = Util.getIpAddress(mContext);
		} catch (UnknownHostException e) {
			e.printStackTrace();
		}
		
	}

	@Override
	public void start() {
		if (!isRunning) {
			isRunning = true;
			
			try {
				if (scanTimer != null) {
					scanTimer.cancel();
					scanTimer = null;
				}
			} catch (Exception ex) {
			}
			
			try {
				scanTimer = new Timer();
				// First sweep after 100 ms, then one every 10 s; each sweep ends with rescan().
				scanTimer.schedule(new MDNSSearchTask(), 100, 10000);
			} catch (Exception ex) {
			}
			
		}
		
		// The NSD listener and helper are recreated on every start call, even when already
		// running; scan stops the previous helper first.
		mNsdListner = new NsdListener() {
			
			@Override
			public void onNsdServiceResolved(NsdService nsdService) {
				Log.v(">>>>>onNsd1R", nsdService.getType() + ":" + nsdService.getHostIp());
				String key = nsdService.getHostIp();

                if (!Util.isIPv4Address(key)) return;
                
                String serviceName = nsdService.getName();

                String ipAddress = nsdService.getHostIp();
                
                int port = nsdService.getPort();
                
                ServiceDescription foundService = foundServices.get(key);
                
                Log.v(">>>>>ip>>>", nsdService.getType() + ":" + serviceIdForFilter(nsdService.getType()));
                
                // Every resolved service is reported as a fresh description
                foundService = new ServiceDescription();
                foundService.setUUID(key);
                // The NSD type gets ".local." appended, e.g. "_viziocast._tcp." becomes
                // "_viziocast._tcp.local.", and the service ID is fixed rather than looked up with
                // serviceIdForFilter.
                foundService.setServiceFilter(nsdService.getType()+".local.");
                foundService.setIpAddress(ipAddress);
                foundService.setServiceID("Vizio");
                foundService.setPort(port);
                foundService.setFriendlyName(serviceName);
                foundService.setLastDetection((new Date()).getTime());

                foundServices.put(key, foundService);

                // Unlike the JmDNS path, every resolution notifies listeners, including repeat
                // sightings of the same address.
                for (DiscoveryProviderListener listener : serviceListeners) {
                        listener.onServiceAdded(VisioDiscoveryProvider.this, foundService);
                }
				
			}
			
			@Override
			public void onNsdServiceLost(NsdService service) {
				// Lost services get no handling here; their entries age out through
				// MDNSSearchTask.
				Log.v(">>>>onNsd1", ">>>onNsdServiceLost");
				
			}
			
			@Override
			public void onNsdServiceFound(NsdService service) {
				Log.v(">>>>>onNsd1", "" + service.getHostIp());
				
			}
			
			@Override
			public void onNsdRegistered(NsdService service) {
			}
			
			@Override
			public void onNsdError(String errorMessage, int errorCode, String errorSource) {
				Log.v(">>>>onNsd1", ">>>onNsdError");
				
			}
			
			@Override
			public void onNsdDiscoveryFinished() {
				Log.v(">>>>onNsd1", ">>>onNsdDiscoveryFinished");
				
			}
		};
		scan();
	}

	protected JmDNS createJmDNS() throws IOException {
		// Returns null without an address, and callers check for null before using the result.
		if (srcAddress != null)
			return JmDNS.create(srcAddress, HOSTNAME);
		return null;
	}

	@Override
	public void stop() {
		// The JmDNS instance is not closed here; the next rescan() closes it before creating a new
		// one.
		isRunning = false;
		try {
			if (scanTimer != null) {
				scanTimer.cancel();
				scanTimer = null;
			}
		} catch (Exception ex) {
		}
		stopNsdHelper();

		if (jmdns != null) {
			for (DiscoveryFilter filter : serviceFilters) {
				try {
					jmdns.removeServiceListener(filter.getServiceFilter(), jmdnsListener);
				} catch (Exception ex) {

				}
			}
		}
	}

	@Override
	public void restart() {
		stop();
		start();
	}

	@Override
	public void reset() {
		// Entries are cleared without onServiceRemoved calls to listeners.
		stop();
		foundServices.clear();
	}

	@Override
	public void rescan() {
		try {
			if (jmdns != null) {

				// Each rescan discards the old JmDNS instance so listeners attach to a fresh one.
				jmdns.close();
				jmdns = null;
			}

			jmdns = createJmDNS();
			
			if (jmdns != null) {
				for (DiscoveryFilter filter : serviceFilters) {
					try {
						// A failure for one filter is swallowed so the remaining filters still get
						// the listener.
						jmdns.addServiceListener(filter.getServiceFilter(), jmdnsListener);
					} catch (Exception ex) {

					}
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void addListener(DiscoveryProviderListener listener) {
		serviceListeners.add(listener);
	}

	@Override
	public void removeListener(DiscoveryProviderListener listener) {
		serviceListeners.remove(listener);
	}

	@Override
	public void addDeviceFilter(DiscoveryFilter filter) {
		// Rejecting null filters keeps serviceIdForFilter's equals call from hitting null for
		// filters added this way.
		if (filter.getServiceFilter() == null) {
			Log.e(Util.T, "This device filter does not have zeroconf filter info");
		} else {
			serviceFilters.add(filter);
		}
	}

	@Override
	public void removeDeviceFilter(DiscoveryFilter filter) {
		serviceFilters.remove(filter);
	}

	@Override
	public boolean isEmpty() {
		// Reports whether any filters are configured, not whether any services were found.
		return serviceFilters.size() == 0;
	}

	public String serviceIdForFilter(String filter) {
		// First matching filter wins; an unmatched type yields "".
		for (DiscoveryFilter serviceFilter : serviceFilters) {
			if (serviceFilter.getServiceFilter().equals(filter)) {
				return serviceFilter.getServiceId();
			}
		}

		return "";
	}
	
	NsdHelper nsdHelper;
	NsdListener mNsdListner;
	
	private void scan() {
		// Stops any earlier helper so only one discovery and one registration are active at a
		// time.
		stopNsdHelper();
		nsdHelper = new NsdHelper(mContext, mNsdListner);
		nsdHelper.setLogEnabled(true);
		nsdHelper.setAutoResolveEnabled(true);
		nsdHelper.setDiscoveryTimeout(10);
		
		// A service named "Chat" is registered alongside discovery; stopNsdHelper unregisters it.
		nsdHelper.registerService("Chat", "_http._tcp.");
		nsdHelper.startDiscovery("_viziocast._tcp.");
	}

	private void stopNsdHelper() {
		if (nsdHelper != null) {
			nsdHelper.stopDiscovery();
			nsdHelper.unregisterService();
			nsdHelper = null;
		}
	}

	@Override
	public void setFilters(List<DiscoveryFilter> serviceFilters) {

		// The caller's list is used as given, replacing the copy-on-write list.
		this.serviceFilters = serviceFilters;

	}
	
	/**
	 * Runs on the Timer thread: expires stale entries, notifies listeners on the UI thread, then
	 * rebuilds JmDNS.
	 */
	public class MDNSSearchTask extends TimerTask {

        private MDNSSearchTask() {
        }

        @Override
        public void run() {

            long now = (new Date()).getTime();
            // With now at 1,000,000 the cutoff is 940,000, so an entry last seen at 930,000 is
            // dropped and one seen at 950,000 stays.
            long timeoutTime = now - (60000);

            // Drop services that have not been seen within the last minute
            ArrayList<String> keyList = new ArrayList<String>();
            // Keys are collected first and removed in a second pass.
            for (String key : foundServices.keySet()) {
            	ServiceDescription serviceDescription = foundServices.get(key);

                if (serviceDescription == null) {
                        keyList.add(key);
                } else if (serviceDescription.getLastDetection() < timeoutTime) {
                        keyList.add(key);
                }
            }

            for (String key : keyList) {
            	final ServiceDescription serviceDescription = foundServices.get(key);
            	
                if (serviceDescription != null) {
                        Util.runOnUI(new Runnable() {

                                @Override
                                public void run() {
                                        for (DiscoveryProviderListener listener : serviceListeners) {
                                                listener.onServiceRemoved(VisioDiscoveryProvider.this, serviceDescription);
                                        }
                                }
                        });
                }

                if (foundServices.containsKey(key))
                        foundServices.remove(key);
        }
        	// Runs after every sweep, so JmDNS is recreated every 10 s while the timer is active.
        	rescan();
        }
    }



}
