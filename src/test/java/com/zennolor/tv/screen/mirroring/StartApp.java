/*
 * Starts the main activity with its full lifecycle and, if the start.entry system property names a
 * view, clicks it first. It then lays the window's decor view out at a fixed 1080 by 1920 pixel
 * size, draws it into a bitmap saved as a PNG, and walks the view tree printing every visible
 * text.
 */
package com.zennolor.tv.screen.mirroring;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The README's start: runs MainActivity under Robolectric, the app's host here, writes a
 * screenshot to target/start.png and prints the texts the screen shows. With -Dstart.entry=ID
 * (an entry's id name, e.g. card_view_panasonic8) it presses that entry first.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // setup() runs create, start and resume, so the screen is in its resumed state before any
        // click or drawing.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String entry = System.getProperty("start.entry", "");
        if (!entry.isEmpty()) {
            // The property holds a resource entry name, turned into an id at run time; it must
            // match a view on the first screen, or there is nothing to click.
            activity.findViewById(activity.getResources().getIdentifier(entry, "id",
                    activity.getPackageName())).performClick();
            // A click may post work to the main looper; idling runs it, so the screenshot shows
            // the screen the press leads to.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        View root = activity.getWindow().getDecorView();
        // Exact specs force the decor view to this size whatever Robolectric's own display is, so
        // the drawing fills the bitmap exactly.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // FileOutputStream does not create directories, so target must already exist; PNG is
        // lossless and ignores the quality value of 100.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start.png");
        printTexts(root);
    }

    private static void printTexts(View view) {
        // isShown also checks every ancestor's visibility, so texts on hidden parts stay out of
        // the listing; Button is a TextView, so button labels print too.
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
