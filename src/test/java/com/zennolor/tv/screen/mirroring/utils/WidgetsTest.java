/*
 * Checks three custom views on their own: a layout that forces its height to its measured width,
 * an item decoration that turns two dimension resources into right and left offsets, and an image
 * view whose drawing leaves its corners clear. Each view is measured, laid out and drawn by hand,
 * since none sits in an activity window.
 */
package com.zennolor.tv.screen.mirroring.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import panasonic.smart.tv.remote.R;
import panasonic.smart.tv.remote.control.helpers.HorizontalMarginItemDecoration;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void squareLayoutTakesItsWidthAsHeight() {
        SquareRelativeLayout layout = new SquareRelativeLayout(context);
        // Width 300 and height 100 are both exact, so a height of 300 can only come from the
        // layout copying its width.
        layout.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        assertEquals(300, layout.getMeasuredWidth());
        assertEquals(300, layout.getMeasuredHeight());
    }

    @Test
    public void itemDecorationAppliesRightThenLeftMargin() {
        // The first dimension resource becomes the right offset and the second the left, as the
        // assertions below show.
        HorizontalMarginItemDecoration decoration = new HorizontalMarginItemDecoration(context,
                R.dimen.viewpager_current_item_horizontal_margin, R.dimen.marginLeft);
        Rect offsets = new Rect();
        decoration.getItemOffsets(offsets, new View(context), new RecyclerView(context),
                new RecyclerView.State());
        float density = context.getResources().getDisplayMetrics().density;
        // Offsets are dp values times the display density, truncated to int; at density 1 this
        // gives 16 on the right and 8 on the left.
        assertEquals((int) (16 * density), offsets.right);
        assertEquals((int) (8 * density), offsets.left);
        assertEquals(0, offsets.top);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void roundImageClipsItsCorners() {
        RoundImageView image = new RoundImageView(
                Robolectric.buildActivity(android.app.Activity.class).get(), null);
        image.setImageDrawable(new ColorDrawable(Color.RED));
        image.setScaleType(android.widget.ImageView.ScaleType.FIT_XY);
        image.setLayoutParams(new FrameLayout.LayoutParams(100, 100));
        image.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        image.layout(0, 0, 100, 100);
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        // Native graphics mode makes this draw real pixels, so the colour at each point can be
        // read back.
        image.draw(new Canvas(bitmap));
        // (1,1) and (98,98) lie just inside opposite corners and must be clear, while (50,1) in
        // the middle of the top edge stays red, so only the corners are cut, not a whole border.
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(1, 1));
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(98, 98));
        assertEquals(Color.RED, bitmap.getPixel(50, 50));
        assertEquals(Color.RED, bitmap.getPixel(50, 1));
    }
}
