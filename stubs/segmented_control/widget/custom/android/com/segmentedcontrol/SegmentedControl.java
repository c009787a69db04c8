/*
 * Replacement for the segmented control widget
 * (segmented_control.widget.custom.android.com.segmentedcontrol), which no registry here serves:
 * the members this app calls, as a real view whose segments can be tapped.
 */
package segmented_control.widget.custom.android.com.segmentedcontrol;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import segmented_control.widget.custom.android.com.segmentedcontrol.item_row_column.SegmentViewHolder;
import segmented_control.widget.custom.android.com.segmentedcontrol.listeners.OnSegmentSelectedListener;

/**
 * Segments in rows of columnCount; exactly one is selected (blue on white), the others are grey.
 * Segments added are shown once notifyConfigIsChanged is called.
 */
public class SegmentedControl extends LinearLayout {

    private static final int SELECTED = Color.rgb(0x15, 0x65, 0xC0);
    private static final int UNSELECTED = Color.rgb(0x9E, 0x9E, 0x9E);

    private final List<String> segments = new ArrayList<>();
    private final List<SegmentViewHolder> holders = new ArrayList<>();
    private final List<OnSegmentSelectedListener> listeners = new ArrayList<>();
    private int columnCount = 1;
    private int selected = -1;

    public SegmentedControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = Math.max(1, columnCount);
    }

    public void addSegments(String[] texts) {
        for (String text : texts) {
            segments.add(text);
        }
    }

    public void removeAllSegments() {
        segments.clear();
        holders.clear();
        removeAllViews();
    }

    /** Builds the segments' views from the segments and the column count. */
    public void notifyConfigIsChanged() {
        removeAllViews();
        holders.clear();
        LinearLayout row = null;
        for (int i = 0; i < segments.size(); i++) {
            if (i % columnCount == 0) {
                row = new LinearLayout(getContext());
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            TextView view = new TextView(getContext());
            view.setText(segments.get(i));
            view.setGravity(Gravity.CENTER);
            view.setPadding(8, 24, 8, 24);
            final int position = i;
            view.setOnClickListener(v -> select(position, false));
            row.addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            holders.add(new SegmentViewHolder(view, i));
        }
        paint();
    }

    public void setSelectedSegment(int position) {
        select(position, true);
    }

    public int getLastSelectedAbsolutePosition() {
        return selected;
    }

    public void addOnSegmentSelectListener(OnSegmentSelectedListener listener) {
        listeners.add(listener);
    }

    private void select(int position, boolean auto) {
        selected = position;
        paint();
        if (position >= 0 && position < holders.size()) {
            for (OnSegmentSelectedListener listener : listeners) {
                listener.onSegmentSelected(holders.get(position), true, auto);
            }
        }
    }

    private void paint() {
        for (SegmentViewHolder holder : holders) {
            boolean on = holder.getAbsolutePosition() == selected;
            holder.getView().setBackgroundColor(on ? SELECTED : UNSELECTED);
            holder.getView().setTextColor(on ? Color.WHITE : Color.BLACK);
        }
    }
}
