/*
 * Replacement for the segmented control widget
 * (segmented_control.widget.custom.android.com.segmentedcontrol), which no registry here serves:
 * the members this app calls, as a real view whose segments can be tapped.
 */
package segmented_control.widget.custom.android.com.segmentedcontrol.listeners;

import segmented_control.widget.custom.android.com.segmentedcontrol.item_row_column.SegmentViewHolder;

public interface OnSegmentSelectedListener {
    /** A segment was selected: by a tap, or by the code (isAutoSelected). */
    void onSegmentSelected(SegmentViewHolder viewHolder, boolean isSelected, boolean isAutoSelected);
}
