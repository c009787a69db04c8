/*
 * Lets screen mirroring run under Robolectric through three shadows that share one static surface.
 * The projection manager hands out a capture intent and, for a granted result only, a projection.
 * That projection's createVirtualDisplay keeps the app's target surface, which is what capturing()
 * reports and frame() draws into, and stop() drops it. The image reader shadow answers every
 * acquireLatestImage with a fresh frame of the fixed colour, whatever was drawn. Tests must call
 * reset() between runs, since the surface outlives a test.
 */
package panasonic.smart.tv.remote;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Handler;
import android.view.Surface;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowImageReader;

import java.nio.ByteBuffer;

/**
 * Test-side stand-in for screen capture, which Robolectric lacks: a granted capture gives a
 * projection whose virtual display draws into the app's ImageReader, and each frame() call puts
 * one solid-coloured frame there, so it reaches the reader's onImageAvailable listener.
 */
public final class ScreenCapture {

    public static final int COLOR = Color.rgb(0x20, 0x80, 0xE0);
    /**
     * Volatile so a surface set or cleared on one thread is seen by a test that checks capturing()
     * or calls frame() on another.
     */
    private static volatile Surface surface;

    private ScreenCapture() {
    }

    public static void reset() {
        surface = null;
    }

    public static boolean capturing() {
        return surface != null;
    }

    /** The screen changes: one frame goes to the capture's surface. */
    public static void frame() {
        // Needs a capture in progress: with no surface kept yet, or after stop(), this
        // dereferences null and throws.
        Canvas canvas = surface.lockCanvas(null);
        canvas.drawColor(COLOR);
        surface.unlockCanvasAndPost(canvas);
    }

    @Implements(MediaProjectionManager.class)
    public static class ShadowProjectionManager {
        @Implementation
        protected Intent createScreenCaptureIntent() {
            return new Intent("standin.SCREEN_CAPTURE");
        }

        @Implementation
        protected MediaProjection getMediaProjection(int resultCode, Intent data) {
            // Any result but RESULT_OK, such as the user cancelling, yields no projection.
            return resultCode == Activity.RESULT_OK ? Shadow.newInstanceOf(MediaProjection.class) : null;
        }
    }

    @Implements(MediaProjection.class)
    public static class ShadowProjection {
        @Implementation
        protected VirtualDisplay createVirtualDisplay(String name, int width, int height, int dpi, int flags,
                                                      Surface target, VirtualDisplay.Callback callback, Handler handler) {
            surface = target;
            DisplayManager displays = RuntimeEnvironment.getApplication().getSystemService(DisplayManager.class);
            // A real Robolectric virtual display backs the target surface, so posting a canvas to
            // it reaches the reader listening on that surface.
            VirtualDisplay display = displays.createVirtualDisplay(name, width, height, dpi, target, 0);
            if (display == null) throw new AssertionError("no virtual display");
            return display;
        }

        @Implementation
        protected void stop() {
            surface = null;
        }
    }

    /** Robolectric's reader, whose latest image holds the frame's pixels. */
    @Implements(ImageReader.class)
    public static class ShadowCapturingImageReader extends ShadowImageReader {
        @RealObject
        private ImageReader reader;

        @Implementation
        protected Image acquireLatestImage() {
            // Every call builds a new frame at the reader's size, so the pixels never depend on
            // what frame() drew.
            return new Frame(reader.getWidth(), reader.getHeight());
        }
    }

    private static final class Frame extends Image {
        private final int width;
        private final int height;
        private final Plane plane;

        Frame(int width, int height) {
            this.width = width;
            this.height = height;
            // Four bytes per pixel in red, green, blue, alpha order with full alpha; a 2 by 2
            // reader gives a 16-byte buffer.
            ByteBuffer pixels = ByteBuffer.allocate(width * height * 4);
            while (pixels.hasRemaining()) {
                pixels.put((byte) Color.red(COLOR)).put((byte) Color.green(COLOR)).put((byte) Color.blue(COLOR)).put((byte) 255);
            }
            // Filling leaves the position at the end; rewinding lets the reader start at the first
            // pixel.
            pixels.rewind();
            plane = new Plane() {
                public int getRowStride() {
                    // Rows are packed with no padding, so the stride is exactly the width times
                    // the four-byte pixel stride.
                    return width * 4;
                }

                public int getPixelStride() {
                    return 4;
                }

                public ByteBuffer getBuffer() {
                    return pixels;
                }
            };
        }

        public int getFormat() {
            return 1;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public long getTimestamp() {
            return 0;
        }

        public int getTransform() {
            return 0;
        }

        public int getScalingMode() {
            return 0;
        }

        public Plane[] getPlanes() {
            return new Plane[]{plane};
        }

        /**
         * Nothing to release: the buffer lives on the heap and goes with the frame.
         */
        public void close() {
        }
    }
}
