/*
 * Adds fixed left and right spacing to each RecyclerView item: the constructor resolves two
 * dimension resources to pixels once, and getItemOffsets reuses them for every item.
 */
package panasonic.smart.tv.remote.control.helpers;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HorizontalMarginItemDecoration extends RecyclerView.ItemDecoration {

    private int marginRight;
    private int marginLeft;

    public HorizontalMarginItemDecoration(Context context, int rightMarginRes, int leftMarginRes) {
        // The float pixel size is truncated, so 12.75px becomes 12.
        this.marginRight = (int) context.getResources().getDimension(rightMarginRes);
        this.marginLeft = (int) context.getResources().getDimension(leftMarginRes);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.right = marginRight;
        outRect.left = marginLeft;
    }


}
