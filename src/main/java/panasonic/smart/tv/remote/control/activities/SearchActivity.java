/*
 * Finds TVs on the local network through Connect SDK's DiscoveryManager, lists them and connects
 * to the one the user taps. Discovery starts in onCreate, and onDeviceAdded fills the shared
 * devices list that SearchAdapter draws. A tap attaches deviceListener and calls connect;
 * onDeviceReady then stops discovery and passes the TV's IP and service port to AndroidTVManager,
 * which may ask for a PIN through showAndroidPairingCode. On success the connectedToDevice
 * preference is stored and the screen closes. onCreate also registers three broadcast receivers
 * and fetches Firebase Remote Config, which sets the interstitial interval and decides when an app
 * open ad is shown.
 */
package panasonic.smart.tv.remote.control.activities;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.ConnectableDeviceListener;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.discovery.DiscoveryManagerListener;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.command.ServiceCommandError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.ArrayList;
import java.util.List;

import panasonic.smart.tv.remote.R;
import panasonic.smart.tv.remote.control.adapters.SearchAdapter;
import panasonic.smart.tv.remote.control.manager.AndroidTVManager;
import panasonic.smart.tv.remote.control.models.DeviceModel;
import panasonic.smart.tv.remote.control.utils.AdsManager;
import panasonic.smart.tv.remote.control.utils.AppPreferences;
import panasonic.smart.tv.remote.control.utils.ItemClickSupport;

/**
 * Implements DiscoveryManagerListener so that startSearch can register this activity and receive
 * onDeviceAdded for each TV the discovery manager finds.
 */
public class SearchActivity extends AppCompatActivity implements DiscoveryManagerListener {

    private TextView devicesText;
    private ImageButton btn_close;

    private RecyclerView recyclerView;
    public RelativeLayout adsView;
    private ProgressBar progressBar;

    public SearchAdapter adapter;
    private LinearLayoutManager manager;

    public FirebaseRemoteConfig mFirebaseRemoteConfig;

    BroadcastReceiver adsBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    };

    /**
     * Shows an app open ad that fetchConfig held back because the ad had not loaded yet; it fires
     * only while needToShowAdsOpen is true.
     */
    BroadcastReceiver adsOpen = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (needToShowAdsOpen) {
                showAppOpen();
            }
        }
    };

    /**
     * Lets another part of the app close this screen by broadcasting CLOSE_SEARCH.
     */
    BroadcastReceiver closeBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    public NativeAd nativeAd;

    /**
     * Attached to a device only when the user taps it in the list; of its callbacks, only
     * onDeviceReady does any work.
     */
    public ConnectableDeviceListener deviceListener = new ConnectableDeviceListener() {

        @Override
        public void onPairingRequired(ConnectableDevice connectableDevice, DeviceService deviceService, DeviceService.PairingType pairingType) {

        }

        @Override
        public void onConnectionFailed(ConnectableDevice connectableDevice, ServiceCommandError error) {

        }

        @Override
        public void onCapabilityUpdated(ConnectableDevice connectableDevice, List<String> list, List<String> list1) {

        }

        @Override
        public void onDeviceReady(ConnectableDevice connectableDevice) {
            // Discovery is stopped before connecting, so the device list stops changing once a TV
            // has been chosen.
            try {
                stopSearch();
                logDevice(connectableDevice);

                // Legacy devices are reached through the "AndroidTV" service, and newer ones
                // through "AndroidTV2". The port comes from whichever one applies. If that service
                // or its description is absent, the exception ends in the catch below, no
                // connection is started and the user is told the connection failed.
                boolean isNewAndroidTV = isNewAndroidTV(connectableDevice);
                int port;
                if (!isNewAndroidTV) {
                    port = connectableDevice.getServiceByName("AndroidTV").getServiceDescription().getPort();
                } else {
                    port = connectableDevice.getServiceByName("AndroidTV2").getServiceDescription().getPort();
                }
                AndroidTVManager.getInstance(SearchActivity.this).connect(connectableDevice.getIpAddress(), port, isNewAndroidTV);
                AndroidTVManager.getInstance(SearchActivity.this).setListener(new AndroidTVManager.ConnectionListener() {
                    @Override
                    public void onPinRequested() {
                        showAndroidPairingCode(connectableDevice);
                    }

                    @Override
                    public void onConnected() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                AppPreferences.getInstance(SearchActivity.this).saveData("connectedToDevice", true);
                                finish();
                            }
                        });
                    }

                    @Override
                    public void onConnectionFailed() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The disconnect and Toast run inside runOnUiThread, because
                                // finish, dialogs and Toasts must run on the main thread.
                                if (connectableDevice != null) {
                                    connectableDevice.disconnect();
                                }
                                Toast.makeText(SearchActivity.this, getString(R.string.connectionfailed), Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    // Network-level failures get the "Connection Failed" dialog instead of the
                    // short Toast that onConnectionFailed shows.
                    public void onSocketConnectionFailed() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (connectableDevice != null) {
                                    connectableDevice.disconnect();
                                }
                                showOnNetworkFailedAndroid();
                            }
                        });
                    }
                });
            } catch (Exception e) {
                // Any exception in the steps above, such as a missing service, closes the Connect
                // SDK connection that the item click opened and shows the failure dialog.
                connectableDevice.disconnect();
                showOnNetworkFailedAndroid();
            }
        }

        @Override
        public void onDeviceDisconnected(ConnectableDevice connectableDevice) {

        }

    };

    /**
     * Backing list shared by reference with SearchAdapter, and changed only on the UI thread in
     * onDeviceAdded; each entry keeps its ConnectableDevice so the click handler can connect to
     * it.
     */
    public ArrayList<DeviceModel> devices = new ArrayList<>();
    /**
     * Set by fetchConfig when an app open ad is due but not yet loaded; the adsOpen receiver reads
     * it.
     */
    public boolean needToShowAdsOpen = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        devicesText = findViewById(R.id.tv_title);
        recyclerView = findViewById(R.id.recycler_devices);
        btn_close = findViewById(R.id.btn_close);
        adsView = findViewById(R.id.rel_ads);
        progressBar = findViewById(R.id.progressBar);

        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The adapter gets the same list object, so adding to devices and then calling
        // notifyDataSetChanged is enough to redraw the list.
        adapter = new SearchAdapter(this, devices);
        manager = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        ItemClickSupport.addTo(recyclerView).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                // The bounds check skips clicks whose position no longer matches an entry in
                // devices, for example NO_POSITION while the list is being redrawn.
                if (position != RecyclerView.NO_POSITION && position >= 0 && position < devices.size()) {
                    ConnectableDevice device = devices.get(position).connectableDevice;

                    device.addListener(deviceListener);
                    device.setPairingType(null);
                    device.connect();
                }
            }
        });

        // init must come before startSearch, which calls getInstance; stopSearch destroys the
        // manager again.
        DiscoveryManager.init(getApplicationContext());
        startSearch();
        // From API 26 the overload that takes flags is used, and RECEIVER_NOT_EXPORTED keeps
        // broadcasts from other apps out; older versions use the overload without flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(closeBroadcast, new IntentFilter("CLOSE_SEARCH"), Context.RECEIVER_NOT_EXPORTED);
            registerReceiver(adsBroadcast, new IntentFilter("ADS_LOADED"), Context.RECEIVER_NOT_EXPORTED);
            registerReceiver(adsOpen, new IntentFilter("OPEN_ADS_LOADED"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(closeBroadcast, new IntentFilter("CLOSE_SEARCH"));
            registerReceiver(adsBroadcast, new IntentFilter("ADS_LOADED"));
            registerReceiver(adsOpen, new IntentFilter("OPEN_ADS_LOADED"));
        }

        initFirebaseConfig();
    }

    private void initFirebaseConfig() {
        try {
            mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

            // A minimum fetch interval of zero makes each fetch ask the server instead of
            // returning cached values.
            FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(0)
                    .build();
            mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
            // These defaults supply values for keys the server does not send.
            mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
            fetchConfig();
        } catch (Exception ignored) {
        }
    }

    private void fetchConfig() {
        try {
            // The listener is bound to this activity, so Play services removes it when the
            // activity stops and the callback does not run on a dead screen.
            mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
                @Override
                public void onComplete(Task<Boolean> task) {
                    // On a failed fetch nothing is changed, appOpenComplected included, so a later
                    // visit to this screen fetches again.
                    if (task.isSuccessful()) {
                        AdsManager.adsInterval = mFirebaseRemoteConfig.getLong("interstitialAdsInterval");

                        boolean needToShowOpenApp = mFirebaseRemoteConfig.getBoolean("showAppOpen");
                        // appOpenComplected stops the app open logic from running more than once
                        // for the AdsManager instance; showAppOpen from the config must also be
                        // true.
                        if (!AdsManager.getInstance().appOpenComplected && needToShowOpenApp) {
                            boolean appOpenSetup = AppPreferences.getInstance(SearchActivity.this).getBoolean("appOpenDelaySetup", false);
                            if (!appOpenSetup) {
                                //first start: delay the first app open ad by three days
                                AppPreferences.getInstance(SearchActivity.this).saveData("appOpenDelaySetup", true);
                                AppPreferences.getInstance(SearchActivity.this).saveData("appOpenDelay", System.currentTimeMillis() + 259200000L);
                                return;
                            }
                            // The default of 0 makes any current time pass the check if no
                            // deadline was ever saved.
                            long nextTimeOpenApp = AppPreferences.getInstance(SearchActivity.this).getLong("appOpenDelay", 0L);
                            // Example: with a deadline of T and a current time of T+1, the ad is
                            // shown or deferred and the deadline moves to one day after now. When
                            // the time is before T, nothing is shown and the deadline stays as it
                            // is.
                            if (System.currentTimeMillis() >= nextTimeOpenApp) {
                                // Both AdsManager flags must be set to show the ad now; otherwise
                                // the adsOpen receiver shows it later when OPEN_ADS_LOADED
                                // arrives.
                                if (AdsManager.getInstance().adsLoaded && AdsManager.getInstance().openAppLoaded) {
                                    showAppOpen();
                                } else {
                                    needToShowAdsOpen = true;
                                }
                                // next app open ad after one day
                                AppPreferences.getInstance(SearchActivity.this).saveData("appOpenDelay", System.currentTimeMillis() + 86400000L);
                            }
                        }
                        AdsManager.getInstance().appOpenComplected = true;
                    }
                }
            });
        } catch (Exception ignored) {
        }
    }

    /**
     * Does a case-insensitive substring test on the connected service names. For example,
     * "AndroidTV2" gives true, plain "AndroidTV" gives false, and a null device or null names give
     * false, which selects the legacy service in onDeviceReady.
     */
    public boolean isNewAndroidTV(ConnectableDevice tv) {
        if (tv != null) {
            String connectedServiceNames = tv.getConnectedServiceNames();
            if (connectedServiceNames != null)
                return connectedServiceNames.toLowerCase().contains("androidtv2");
            else return false;
        } else return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the three receivers registered in onCreate; stopSearch runs again here in
        // case no device ever became ready.
        unregisterReceiver(closeBroadcast);
        unregisterReceiver(adsBroadcast);
        unregisterReceiver(adsOpen);
        stopSearch();
    }

    /**
     * Example: with 3 devices, the "(devices)" placeholder in the founddevices string becomes "3"
     * and the spinner is hidden. With none, the title shows the searching text and the spinner is
     * shown.
     */
    public void checkDevices() {
        if (devices.size() == 0) {
            devicesText.setText(getString(R.string.searching));
            progressBar.setVisibility(View.VISIBLE);
        } else {
            devicesText.setText(getString(R.string.founddevices).replace("(devices)", "" + devices.size()));
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * The listener is added before start, so devices found right away still reach onDeviceAdded;
     * PairingLevel.ON lets discovery use services that need pairing.
     */
    public void startSearch() {
        DiscoveryManager.getInstance().registerDefaultDeviceTypes();
        DiscoveryManager.getInstance().setPairingLevel(DiscoveryManager.PairingLevel.ON);
        DiscoveryManager.getInstance().addListener(this);
        DiscoveryManager.getInstance().start();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDiscoveryFailed(DiscoveryManager manager, ServiceCommandError error) {

    }

    @Override
    public void onDeviceAdded(DiscoveryManager manager, ConnectableDevice device) {
        // The model is built on the discovery callback's thread, but the list is changed only
        // inside runOnUiThread, so it is never changed while the adapter reads it.
        DeviceModel deviceModel = new DeviceModel();
        deviceModel.name = device.getFriendlyName();
        deviceModel.series = device.getModelName();
        deviceModel.deviceIp = device.getIpAddress();
        deviceModel.connectableDevice = device;

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Whether a device found twice is skipped depends on how DeviceModel defines
                // equals.
                if (!devices.contains(deviceModel)) {
                    devices.add(deviceModel);
                    adapter.notifyDataSetChanged();
                    checkDevices();
                }
            }
        });
    }

    @Override
    public void onDeviceUpdated(DiscoveryManager manager, ConnectableDevice device) {

    }

    @Override
    public void onDeviceRemoved(DiscoveryManager manager, ConnectableDevice device) {

    }

    @Override
    public void onBackPressed() {
        // stopSearch also runs in onDeviceReady and onDestroy, so it can run more than once for
        // one screen.
        super.onBackPressed();

        stopSearch();
    }

    public void showOnNetworkFailedAndroid() {
        // Skips the dialog while the activity is finishing, so no dialog is attached to a window
        // that is closing.
        if (isFinishing()) {
            return;
        }
        new AlertDialog.Builder(this).setMessage("Connection Failed").setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        }).setIcon(android.R.drawable.ic_dialog_alert).show();
    }

    /**
     * A missing field is sent as a readable placeholder such as "no model" instead of null, and
     * any exception is swallowed so analytics can never stop the connection in onDeviceReady.
     */
    public void logDevice(ConnectableDevice connectableDevice) {
        try {
            String manufacturerText = connectableDevice.getManufacturer() != null ? connectableDevice.getManufacturer() : "no manufacturer";
            String nameText = connectableDevice.getModelName() != null ? connectableDevice.getModelName() : "no model";
            String friendlyNameText = connectableDevice.getFriendlyName() != null ? connectableDevice.getFriendlyName() : "no name";
            String servicesNameText = connectableDevice.getConnectedServiceNames() != null ? connectableDevice.getConnectedServiceNames() : "no services";
            Bundle analyticsParams = new Bundle();
            analyticsParams.putString("manufacturer", manufacturerText);
            analyticsParams.putString("model", nameText);
            analyticsParams.putString("friendlyName", friendlyNameText);
            analyticsParams.putString("services", servicesNameText);

            FirebaseAnalytics.getInstance(this).logEvent("tv_selected", analyticsParams);
        } catch (Exception ignored) {
        }
    }

    /**
     * Called from onDeviceReady, onBackPressed and onDestroy, so it can run more than once; any
     * Exception it throws is ignored.
     */
    public void stopSearch() {
        try {
            DiscoveryManager.getInstance().stop();
            DiscoveryManager.destroy();
        } catch (Exception ignored) {
        }
    }

    /**
     * Holds the PIN dialog most recently built by showAndroidPairingCode; each PIN request
     * replaces it.
     */
    public AlertDialog pairingCodeDialog;

    /**
     * Called from AndroidTVManager's onPinRequested; the Runnable moves the dialog work onto the
     * main thread.
     */
    public void showAndroidPairingCode(final ConnectableDevice connectableDevice) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                final EditText input = new EditText(SearchActivity.this);
                input.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                // AllCaps turns typed letters into upper case, so the PIN passed to setSecret is
                // upper case.
                input.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
                input.requestFocus();

                final InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

                pairingCodeDialog = new AlertDialog.Builder(SearchActivity.this)
                        .setTitle(getString(R.string.enterpairingcode))
                        .setView(input)
                        .setCancelable(false)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // An empty entry sends nothing to AndroidTVManager; the dialog
                                // still closes.
                                if (input.getText().toString().length() > 0) {
                                    AndroidTVManager.getInstance(SearchActivity.this).setSecret(input.getText().toString());
                                }
                                imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
                            }
                        })
                        .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                imm.hideSoftInputFromWindow(input.getWindowToken(), 0);

                                // Cancelling closes both the AndroidTVManager session and the
                                // Connect SDK device, so neither is left connected once the user
                                // gives up on pairing.
                                AndroidTVManager.getInstance(SearchActivity.this).disconnect();
                                connectableDevice.disconnect();
                            }
                        }).create();

                // The dialog is not cancelable and is shown only if the activity is not finishing;
                // after it appears, the soft keyboard is forced open for PIN entry.
                if (!isFinishing()) {
                    pairingCodeDialog.show();
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                }
            }
        });
    }

    /**
     * Checks only openAppLoaded; it is called from fetchConfig, which also checks adsLoaded, and
     * from the adsOpen receiver.
     */
    public void showAppOpen() {
        if (AdsManager.getInstance().openAppLoaded) {
            AdsManager.getInstance().showAppOpen(SearchActivity.this);
        }
    }

}
