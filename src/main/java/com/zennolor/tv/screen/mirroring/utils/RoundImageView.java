/*
 * Image view that clips its drawing to a rounded rectangle covering the whole view. Both
 * constructors obtain the RoundImageView styleable and release it without reading attributes, so
 * the corner radius comes only from the public radius field.
 */
package com.zennolor.tv.screen.mirroring.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import panasonic.smart.tv.remote.R;

public class RoundImageView extends AppCompatImageView {

    // Corner radius of the image, in pixels.
    public float radius = 22f;

    private Path path;
    private RectF rect;

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);


        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        typedArray.recycle();

        init();
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);


        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        typedArray.recycle();

        init();
    }

    private void init() {
        path = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The rectangle is rebuilt from the current width and height on every draw so the clip
        // follows size changes, and clipping happens before super.onDraw so the image itself is
        // cut.
        rect = new RectF(0, 0, this.getWidth(), this.getHeight());
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
