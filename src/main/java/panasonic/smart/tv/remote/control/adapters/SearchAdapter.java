/*
 * Shows found devices in a RecyclerView, one row per DeviceModel, with each row showing only the
 * device name in the settings_item layout. The adapter keeps the very list it was given rather
 * than a copy, so the row count follows that list's size, and changes to the list show up once the
 * caller notifies the adapter.
 */
package panasonic.smart.tv.remote.control.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import panasonic.smart.tv.remote.R;
import panasonic.smart.tv.remote.control.models.DeviceModel;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.DevicesViewHolder> {

    private final Activity activity;
    private ArrayList<DeviceModel> devices;

    public SearchAdapter(Activity activity, ArrayList<DeviceModel> devices) {
        this.activity = activity;
        this.devices = devices;
    }

    @Override
    public DevicesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DevicesViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.settings_item, parent, false));
    }

    @Override
    public void onBindViewHolder(DevicesViewHolder holder, final int position) {
        // The position always falls within 0 to size minus 1 of the same list that getItemCount
        // measures, and only the name field is read.
        holder.tv_name.setText(devices.get(position).name);
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    public static class DevicesViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_name;

        /**
         * The name view is looked up once per holder, so each rebind of a recycled row reuses it.
         */
        public DevicesViewHolder(View v) {
            super(v);
            tv_name = v.findViewById(R.id.tv_name);
        }
    }

}
