/*
 * Finds TVs on the local network through the Connect SDK's DiscoveryManager, limited to three SSDP
 * device types, and lists them. A tap connects the chosen device, gives it to the StreamingManager
 * singleton and closes the screen. Discovery callbacks arrive off the UI thread, so every change
 * to devices is posted to the UI thread and followed by a notify to the adapter. The discovery
 * manager lives from onCreate to onDestroy.
 */
package com.zennolor.tv.screen.mirroring;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.DiscoveryFilter;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.discovery.DiscoveryManagerListener;
import com.connectsdk.discovery.provider.SSDPDiscoveryProvider;
import com.connectsdk.service.command.ServiceCommandError;
import com.zennolor.tv.screen.mirroring.utils.StreamingManager;

import java.util.ArrayList;

import panasonic.smart.tv.remote.R;
import panasonic.smart.tv.remote.control.adapters.SearchAdapter;
import panasonic.smart.tv.remote.control.models.DeviceModel;
import panasonic.smart.tv.remote.control.utils.ItemClickSupport;

/**
 * Lists the TVs that screen mirroring can go to (Samsung TVs, Rokus and media renderers) and
 * hands the chosen one to StreamingManager.
 */
public class ConnectActivity extends AppCompatActivity implements DiscoveryManagerListener {

    /**
     * Rows of the list, in the order devices were found. It is only ever changed on the UI thread,
     * and each change is followed by notifyDataSetChanged.
     */
    private final ArrayList<DeviceModel> devices = new ArrayList<>();
    private SearchAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect);
        RecyclerView list = findViewById(R.id.recycler);
        adapter = new SearchAdapter(this, devices);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // A click whose position is out of range is dropped, such as -1 or a row that
        // onDeviceRemoved has just taken out.
        ItemClickSupport.addTo(list).setOnItemClickListener((recyclerView, position, v) -> {
            if (position >= 0 && position < devices.size()) {
                ConnectableDevice device = devices.get(position).connectableDevice;
                // The device goes to StreamingManager right after connect is called, without
                // waiting for any connection callback, so isDeviceConnected is true from here on.
                device.connect();
                StreamingManager.getInstance(this).setDevice(device);
                finish();
            }
        });

        // init must come before getInstance. The filters are registered before start, so discovery
        // looks only for these three types.
        DiscoveryManager.init(getApplicationContext());
        DiscoveryManager discovery = DiscoveryManager.getInstance();
        // Each filter's first argument is the same string StreamingManager passes to
        // getServiceByName ("Samsung", "Roku" or "DLNA"), so the two must be changed together.
        discovery.registerDeviceService(SSDPDiscoveryProvider.class, new DiscoveryFilter("Samsung", "urn:samsung.com:device:RemoteControlReceiver:1"));
        discovery.registerDeviceService(SSDPDiscoveryProvider.class, new DiscoveryFilter("Roku", "roku:ecp"));
        discovery.registerDeviceService(SSDPDiscoveryProvider.class, new DiscoveryFilter("DLNA", "urn:schemas-upnp-org:device:MediaRenderer:1"));
        discovery.addListener(this);
        discovery.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tears down the shared discovery manager along with the screen; the next onCreate calls
        // init again before using it.
        DiscoveryManager.destroy();
    }

    @Override
    public void onDeviceAdded(DiscoveryManager manager, ConnectableDevice device) {
        // The model is built and added on the UI thread, so the list and the adapter never see a
        // change made from the discovery thread.
        runOnUiThread(() -> {
            DeviceModel model = new DeviceModel();
            model.name = device.getFriendlyName();
            model.series = device.getModelName();
            model.deviceIp = device.getIpAddress();
            model.connectableDevice = device;
            devices.add(model);
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onDeviceUpdated(DiscoveryManager manager, ConnectableDevice device) {
    }

    @Override
    public void onDeviceRemoved(DiscoveryManager manager, ConnectableDevice device) {
        runOnUiThread(() -> {
            // Matches by object identity, against the same ConnectableDevice that onDeviceAdded
            // stored, so every row for that device goes.
            devices.removeIf(model -> model.connectableDevice == device);
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onDiscoveryFailed(DiscoveryManager manager, ServiceCommandError error) {
    }
}
