/*
 * Fills the settings screen's RecyclerView with a fixed six rows. Row 0 is a premium row with its
 * own layout, and rows 1 to 5 are plain entries that pair an icon with a title taken from the
 * titles array by position. getItemViewType picks the row kind from the position,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it in. The premium
 * row checks the ads state held by AdsManager each time it is bound.
 */
package panasonic.smart.tv.remote.control.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import panasonic.smart.tv.remote.R;
import panasonic.smart.tv.remote.control.utils.AdsManager;

public class SettingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getItemViewType only ever returns these two values, so onCreateViewHolder only ever receives
     * them.
     */
    private static final int VIEW_TYPE_PREMIUM = 1;
    private static final int VIEW_TYPE_ITEM = 2;

    private Activity activity;
    private String[] titles;

    public SettingsAdapter(Activity activity, String[] titles) {
        this.activity = activity;
        this.titles = titles;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_PREMIUM) {
            return new PremiumItemViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.settings_item_premium, parent, false));
        } else if (viewType == VIEW_TYPE_ITEM) {
            return new ItemViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.settings_item, parent, false));
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case VIEW_TYPE_PREMIUM:
                // Hide the premium row once ads are loaded
                if (AdsManager.getInstance().adsLoaded) {
                    holder.itemView.setVisibility(View.GONE);
                    // A 0 by 0 size on top of GONE makes the premium row take no space at all in
                    // the list.
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0,0));
                }
                break;
            case VIEW_TYPE_ITEM:
                if (position == 0) {

                } else if (position == 1) {
                    ((ItemViewHolder)holder).image.setImageResource(R.drawable.settings_i_connect);
                } else if (position == 2) {
                    ((ItemViewHolder)holder).image.setImageResource(R.drawable.settings_i_restore);
                } else if (position == 3) {
                    ((ItemViewHolder)holder).image.setImageResource(R.drawable.settings_i_contact);
                } else if (position == 4) {
                    ((ItemViewHolder)holder).image.setImageResource(R.drawable.settings_i_share);
                } else if (position == 5) {
                    ((ItemViewHolder)holder).image.setImageResource(R.drawable.settings_i_share);
                }
                ((ItemViewHolder)holder).title.setText(titles[position]);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The count is fixed at 6 rather than taken from titles.length, so the array and this
        // number must be kept in step.
        return 6;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, position 0 yields 1 (premium) and positions 1 to 5 yield 2 (plain item).
        return position == 0 ? VIEW_TYPE_PREMIUM : VIEW_TYPE_ITEM;
    }

    public static class PremiumItemViewHolder extends RecyclerView.ViewHolder {

        private ImageView image;
        private TextView title;

        public PremiumItemViewHolder(View v) {
            super(v);
            title = v.findViewById(R.id.tv_name);
            image = v.findViewById(R.id.image);
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public TextView title;

        public ItemViewHolder(View v) {
            super(v);
            title = v.findViewById(R.id.tv_name);
            image = v.findViewById(R.id.image);
        }
    }

}
