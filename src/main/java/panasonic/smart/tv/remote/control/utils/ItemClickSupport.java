/*
 * Makes rows of a RecyclerView clickable and reports each tap with the row's adapter position.
 * addTo stores a single instance in the list's tag, so calling it again on the same list returns
 * that instance rather than adding another attach listener. Each row gets the shared click
 * listener as it attaches to the window. A tap reaches the item listener only if
 * setOnItemClickListener has been given one.
 */
package panasonic.smart.tv.remote.control.utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import panasonic.smart.tv.remote.R;

/**
 * Item clicks for a RecyclerView: each row, as it is attached, reports its taps with its
 * position. One instance per list, kept in the list's tag.
 */
public class ItemClickSupport {

    public interface OnItemClickListener {
        void onItemClicked(RecyclerView recyclerView, int position, View v);
    }

    private final RecyclerView recyclerView;
    private OnItemClickListener onItemClickListener;

    /**
     * Shared by every row, so setting a new item listener takes effect for rows that are already
     * on screen.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                // The tapped view is the row's root view, so the holder lookup finds the row
                // itself; the position is read at tap time, so it follows later inserts and moves.
                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(v);
                onItemClickListener.onItemClicked(recyclerView, holder.getAdapterPosition(), v);
            }
        }
    };

    private ItemClickSupport(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // The tag is set before the attach listener is added, so addTo finds this instance on any
        // later call.
        recyclerView.setTag(R.id.item_click_support, this);
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                // Rows are attached again when they are recycled, and each attach sets the same
                // listener again.
                view.setOnClickListener(onClickListener);
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
    }

    /**
     * Returns the instance already kept in the tag, or else builds one, which hooks the list up
     * once.
     */
    public static ItemClickSupport addTo(RecyclerView view) {
        ItemClickSupport support = (ItemClickSupport) view.getTag(R.id.item_click_support);
        return support != null ? support : new ItemClickSupport(view);
    }

    public ItemClickSupport setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
        return this;
    }
}
