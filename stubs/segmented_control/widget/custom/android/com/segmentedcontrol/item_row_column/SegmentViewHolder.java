/*
 * Replacement for the segmented control widget
 * (segmented_control.widget.custom.android.com.segmentedcontrol), which no registry here serves:
 * the members this app calls, as a real view whose segments can be tapped.
 */
package segmented_control.widget.custom.android.com.segmentedcontrol.item_row_column;

import android.widget.TextView;

/** One segment: its view, its text and its place among all segments. */
public class SegmentViewHolder {
    private final TextView view;
    private final int absolutePosition;

    public SegmentViewHolder(TextView view, int absolutePosition) {
        this.view = view;
        this.absolutePosition = absolutePosition;
    }

    public TextView getView() {
        return view;
    }

    public int getAbsolutePosition() {
        return absolutePosition;
    }
}
