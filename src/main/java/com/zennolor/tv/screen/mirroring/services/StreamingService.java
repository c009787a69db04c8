/*
 * Mirrors the device screen from a foreground service. A MediaProjection feeds a VirtualDisplay
 * whose surface is an ImageReader, and each frame arrives on a background HandlerThread, where it
 * is throttled, copied into a Bitmap and passed on. The frame goes to a RokuWebServer or to a
 * MotionJpegStreamer served by an HttpServer, as StreamingManager.isRoku() selects. onCreate runs
 * first and starts the notification, the capture thread and the orientation listener;
 * onStartCommand then builds the capture pipeline and the servers from the projection result
 * extras. Rotation changes rebuild the reader and virtual display at the new size, and onDestroy
 * tears everything down.
 */
package com.zennolor.tv.screen.mirroring.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.hardware.SensorManager;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.Image.Plane;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Process;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.OrientationEventListener;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.zennolor.tv.screen.mirroring.MainActivity;
import com.zennolor.tv.screen.mirroring.utils.StreamingManager;
import com.zennolor.tv.screen.mirroring.utils.Utils;
import com.zennolor.tv.screen.mirroring.utils.http.HttpServer;
import com.zennolor.tv.screen.mirroring.utils.http.MotionJpegStreamer;
import com.zennolor.tv.screen.mirroring.utils.http.RokuWebServer;
import com.zennolor.tv.screen.mirroring.utils.http.ViewJpegStream;

import java.util.Random;

import panasonic.smart.tv.remote.R;

public class StreamingService extends Service implements ImageReader.OnImageAvailableListener {
    public static boolean isRunning = false;
    private String CHANNEL_ID = "com.sensustech.smarttvcast.Services.StreamingServiceChannel";
    private OrientationEventListener listener;
    /**
     * Last rotation quadrant, 0 to 3, from the orientation listener; updateOrientation runs only
     * when this value changes.
     */
    private int currentRotation = 0;
    private VirtualDisplay mVirtualDisplay;
    private int mScreenDensity;
    private MediaProjection mMediaProjection;
    private ImageReader mImageReader;
    /**
     * Capture size in pixels, recomputed by readScreenData; static, so every instance of the
     * service shares it.
     */
    private static int mScreenW, mScreenH;
    /**
     * Counter appended to the frame URL in isRoku mode; reset in startHttp and incremented every
     * 200 ms by rokuCountdown.
     */
    private int rokuTick = 0;
    /**
     * Acquisition time of the last frame that was sent, not the last one received, so dropped
     * frames leave it unchanged.
     */
    Long lastImageMillis = 0L;
    /**
     * Frame rate cap: with integer division, 1000 / 30 gives a minimum gap of 33 ms between sent
     * frames.
     */
    private int maxFPS = 30;
    private HandlerThread imageThread;
    private Handler imageThreadHandler;
    private HttpServer server;
    private MotionJpegStreamer mjpgStreamer;

    private String rokuSessionId;
    private String currentIp;
    private RokuWebServer rokuWebServer;
    private CountDownTimer rokuCountdown;
    /**
     * Posts to the main thread, so the delayed showContent calls and the countdown created inside
     * them run there; stopHttp clears its queue.
     */
    private final Handler rokuHandler = new Handler(Looper.getMainLooper());

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // An intent lacking either projection extra is ignored, so no capture or server starts
            // for it.
            if (intent != null && isValidStartIntent(intent)) {
                MediaProjectionManager manager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
                // RESULT_CODE and DATA carry the screen-capture permission result; the service
                // holds the projection until destroyMediaProjection stops it.
                mMediaProjection = manager.getMediaProjection(intent.getIntExtra("RESULT_CODE", 0), intent.getParcelableExtra("DATA"));
                // Must run before the reader is built, because it sets mScreenW, mScreenH and
                // mScreenDensity.
                readScreenData();

                // Two buffers let acquireLatestImage skip an older queued frame; every acquired
                // image must be closed, or the reader runs out of buffers and stops delivering.
                mImageReader = ImageReader.newInstance(mScreenW, mScreenH, PixelFormat.RGBA_8888, 2);
                // Frame callbacks arrive on imageThread, so bitmap copying and sending stay off
                // the main thread.
                mImageReader.setOnImageAvailableListener(this, imageThreadHandler);
                // The virtual display renders into the reader's surface, so the reader must exist
                // first, with the same width and height.
                mVirtualDisplay = mMediaProjection.createVirtualDisplay("Screen Mirroring",
                        mScreenW, mScreenH, mScreenDensity, DisplayManager.VIRTUAL_DISPLAY_FLAG_PRESENTATION, mImageReader.getSurface(), null, imageThreadHandler);

                startHttp();
            }
        }
        // A sticky restart redelivers a null intent, which the check above skips, so a restarted
        // service captures nothing until started again with the extras.
        return START_STICKY;
    }

    private void readScreenData() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        mScreenDensity = displayMetrics.densityDpi;
        Point screenSize = new Point();
        // getSize reports width and height for the current rotation, which is why turning the
        // device swaps the capture dimensions.
        windowManager.getDefaultDisplay().getSize(screenSize);

        // Both branches scale the longer side to 1920 and keep the aspect ratio. A 1080x2400
        // portrait screen gives xPerY = 2400/1920 = 1.25, so 864x1920; the same screen in
        // landscape gives 1920x864. A screen whose long side is under 1920 is scaled up.
        if (screenSize.x > screenSize.y) { //rotated by 90 or 270
            int imgH = 1920;
            float xPerY = (float) screenSize.x / imgH;
            mScreenW = (int) (screenSize.x / xPerY);
            mScreenH = (int) (screenSize.y / xPerY);
        } else {
            int imgH = 1920;
            float xPerY = (float) screenSize.y / imgH;
            mScreenW = (int) (screenSize.x / xPerY);
            mScreenH = (int) (screenSize.y / xPerY);
            Log.v(">>>>imageSize", ">>>>" + mScreenW + ":" + mScreenH);
        }
    }

    /**
     * Only the presence of both extras is checked, not their values.
     */
    private static boolean isValidStartIntent(Intent intent) {
        return intent.hasExtra("RESULT_CODE") && intent.hasExtra("DATA");
    }


    public StreamingService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Created here but started only after startForeground; frame callbacks and virtual display
        // events run on this thread.
        imageThread = new HandlerThread("BitmapCapture", Process.THREAD_PRIORITY_BACKGROUND);
        createNotificationChannel();

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID);
        Intent notificationIntent = new Intent(this, MainActivity.class);
        // The notification opens MainActivity; FLAG_IMMUTABLE is required for PendingIntents from
        // API 31 on.
        PendingIntent pendingIntent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
                PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT) :
                PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        Notification notification = notificationBuilder.setOngoing(true)
                .setContentText("Screen Mirroring is Active")
                .setContentTitle("Easy Screen")
                .setVibrate(null)
                .setSmallIcon(R.drawable.ic_cast2)
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .setCategory(Notification.CATEGORY_SERVICE)
                .setContentIntent(pendingIntent)
                .build();
        // onCreate runs before every onStartCommand, so the service is already in the foreground,
        // with notification id 100, when the projection is requested.
        startForeground(100, notification);

        // start must come before getLooper, which waits until the thread's looper exists.
        imageThread.start();
        imageThreadHandler = new Handler(imageThread.getLooper());


        listener = new OrientationEventListener(StreamingService.this, SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int orientation) {
                // Rounds the sensor angle to the nearest quarter turn: 100 gives 145/90 = 1, and
                // 330 gives 375/90 = 4, wrapped to 0. An unknown orientation of -1 gives 44/90 =
                // 0.
                int currentOrientation = ((orientation + 45) / 90) % 4;
                if (currentRotation != currentOrientation) {
                    currentRotation = currentOrientation;
                    // Runs on the main thread while frames are handled on imageThread.
                    updateOrientation();
                }
            }
        };

        // Without a usable sensor the listener stays off and the capture size keeps its first
        // value.
        if (listener.canDetectOrientation()) {
            listener.enable();
        }
        // Marks streaming as active in the shared StreamingManager; onDestroy clears the flag.
        StreamingManager.getInstance(StreamingService.this).setScreenStreaming(true);

    }

    public void updateOrientation() {
        // Recomputes mScreenW and mScreenH from the current display size before the new reader is
        // built.
        readScreenData();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                if (mImageReader != null) {
                    // The listener is detached before close so no further callback reaches
                    // onImageAvailable for a closed reader.
                    mImageReader.setOnImageAvailableListener(null, null);
                    mImageReader.close();
                    mImageReader = null;
                }
                mImageReader = ImageReader.newInstance(mScreenW, mScreenH, PixelFormat.RGBA_8888, 2);
                mImageReader.setOnImageAvailableListener(this, imageThreadHandler);
                // Drops the bitmap sized for the old orientation; getCleanBitmap allocates a new
                // one on the next padded frame.
                reusableBitmap = null;
                // Before onStartCommand has obtained a projection, only the reader is rebuilt and
                // no frames flow.
                if (mMediaProjection != null && mImageReader != null) {
                    if (mVirtualDisplay != null) {
                        // The old display still targets the closed reader's surface, so it is
                        // released before one is created for the new surface.
                        mVirtualDisplay.release();
                    }
                    mVirtualDisplay = mMediaProjection.createVirtualDisplay("Screen Mirroring",
                            mScreenW, mScreenH, mScreenDensity, DisplayManager.VIRTUAL_DISPLAY_FLAG_PRESENTATION, mImageReader.getSurface(), null, imageThreadHandler);
                }
            } catch (Exception e) {
            }
        }

    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        StreamingManager.getInstance(StreamingService.this).setScreenStreaming(false);
        // Disabling the listener first stops rotation events from rebuilding the pipeline during
        // teardown.
        listener.disable();
        stopScreenSharing();
        // quitSafely lets callbacks already queued on imageThread finish before its looper exits.
        imageThread.quitSafely();
        // Passing true also removes the ongoing notification.
        stopForeground(true);
        super.onDestroy();
    }


    public void createNotificationChannel() {
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                // A channel's settings cannot be changed by recreating it under the same id, so
                // any existing one is deleted first for the settings below to apply.
                for (NotificationChannel channelItem : notificationManager.getNotificationChannels()) {
                    if (channelItem.getId().equals(CHANNEL_ID)) {
                        notificationManager.deleteNotificationChannel(CHANNEL_ID);
                    }
                }

            } catch (Exception ex) {
            }
            NotificationChannel serviceChannel = new NotificationChannel(
                    CHANNEL_ID,
                    "Screen Mirroring",
                    NotificationManager.IMPORTANCE_NONE
            );
            serviceChannel.enableLights(false);
            serviceChannel.setVibrationPattern(new long[]{0});
            serviceChannel.enableVibration(false);
            serviceChannel.setShowBadge(false);
            serviceChannel.setSound(null, null);
            serviceChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            notificationManager.createNotificationChannel(serviceChannel);
        }
    }


    private void stopScreenSharing() {
        // Acts only once onStartCommand has created a virtual display; otherwise the projection
        // and servers are left as they are.
        if (mVirtualDisplay != null) {
            if (mImageReader != null) {
                mImageReader.close();
            }
            mVirtualDisplay.release();
            // The projection stops after the display using it is released, and the servers stop
            // last.
            destroyMediaProjection();
            stopHttp();
        }
    }


    private void destroyMediaProjection() {
        if (mMediaProjection != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mMediaProjection.stop();
            }
            // Clearing the field makes a second call do nothing.
            mMediaProjection = null;
        }
    }

    @Override
    public void onImageAvailable(ImageReader imageReader) {
        Log.v(">>>>OnImageAvailable", ">>>>imageReader0");
        Image image = null;
        try {
            Long timeImageAquired;
            try {
                // acquireLatestImage returns the newest frame and discards older queued ones; the
                // timestamp is taken right after.
                image = imageReader.acquireLatestImage();
                timeImageAquired = System.currentTimeMillis();

                Log.v(">>>>OnImageAvailable", ">>>>imageReader1");
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

            // drop frames arriving faster than maxFPS
            if (timeImageAquired - lastImageMillis < (1000 / maxFPS)) {
                Log.v(">>>>OnImageAvailable", ">>>>imageReader2" + timeImageAquired + ":" + lastImageMillis);
                image.close();
                if (image != null) {
                    Log.v(">>>>OnImageAvailable", ">>>>imageReader3");
                    image.close();
                }
                return;
            }
            Log.v(">>>>OnImageAvailable", ">>>>imageReader4");

            // Only sent frames move the throttle window: frames at 0, 20 and 40 ms send the first
            // and third, since 20 - 0 < 33 but 40 - 0 >= 33.
            lastImageMillis = timeImageAquired;
            // Copies the pixels out of the image buffer, so the image can be closed after the
            // bitmap is sent.
            Bitmap bitmap = getCleanBitmap(image);

            // Frames go to the sink that matches isRoku(), the same test startHttp used to create
            // it.
            if (StreamingManager.getInstance(StreamingService.this).isRoku()) {
                Log.v(">>>>OnImageAvailable", ">>>>imageReader5");
                rokuWebServer.updateFrame(bitmap);
            } else {
                Log.v(">>>>OnImageAvailable", ">>>>imageReader6");
                mjpgStreamer.send(bitmap);
            }
            if (image == null) {
                Log.v(">>>>OnImageAvailable", ">>>>imageReader7");
                return;
            }
            // Closing returns the buffer to the reader, which holds only two images.
            image.close();
        } catch (Exception e) {
            // A failure while copying or sending still closes the image below, so the reader keeps
            // delivering frames.
            e.printStackTrace();
            if (image != null) {
                image.close();
            }
        }
    }

    /**
     * Buffer-sized bitmap reused across frames while its size matches; touched only on imageThread
     * and reset by updateOrientation.
     */
    private Bitmap reusableBitmap;

    private Bitmap getCleanBitmap(Image image) {
        Plane plane = image.getPlanes()[0];
        // Row width in pixels including end-of-row padding: an 864-pixel image with a 3584-byte
        // stride and 4-byte pixels gives 896.
        int bitmapWidth = plane.getRowStride() / plane.getPixelStride();
        Bitmap bitmap;
        // With padding, the whole buffer is copied into a bitmap as wide as the stride and then
        // cropped; without it, the buffer fits a bitmap of the image size directly.
        if (bitmapWidth > image.getWidth()) {
            if (reusableBitmap == null || reusableBitmap.getWidth() != bitmapWidth
                    || reusableBitmap.getHeight() != image.getHeight()) {
                reusableBitmap = Bitmap.createBitmap(bitmapWidth, image.getHeight(), Bitmap.Config.ARGB_8888);
            }
            if (reusableBitmap != null) {
                reusableBitmap.copyPixelsFromBuffer(plane.getBuffer());
            } else {
                return null;
            }
            if (reusableBitmap != null) {
                // Crops off the padding columns, 896 down to 864 in the example above.
                bitmap = Bitmap.createBitmap(reusableBitmap, 0, 0, image.getWidth(), image.getHeight());
            } else {
                return null;
            }
        } else {
            // This path allocates a new bitmap for every frame.
            bitmap = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
            if (bitmap != null && plane != null && plane.getBuffer() != null) {
                bitmap.copyPixelsFromBuffer(plane.getBuffer());
            }
        }
        return bitmap;
    }

    private void startHttp() {
        // Prepares the chosen mode: either the streamer that onImageAvailable feeds, or a reset
        // tick counter.
        if (!StreamingManager.getInstance(StreamingService.this).isRoku()) {
            mjpgStreamer = new MotionJpegStreamer();
            server = null;
        } else {
            rokuWebServer = null;
            rokuTick = 0;
        }
        try {
            if (StreamingManager.getInstance(StreamingService.this).isRoku()) {
                // Six random lowercase letters identify this session in every frame URL.
                rokuSessionId = getRandomString(6);
                rokuWebServer = new RokuWebServer();
                rokuWebServer.start();
                // The address is read once, and every URL sent later reuses it.
                currentIp = Utils.getIPAddress(true);

                // After 500 ms, showContent is called once with the tick-0 URL; for session abcdef
                // that ends in /abcdef_0.jpg.
                rokuHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        StreamingManager.getInstance(StreamingService.this)
                                .showContent("Screen Mirroring",
                                        "image/jpeg",
                                        "http://" + currentIp + ":" + RokuWebServer.PORT + "/" + rokuSessionId + "_" + rokuTick + ".jpg");
                    }
                }, 500);

                rokuHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // From 4000 ms on, this fires every 200 ms, increments rokuTick and
                        // resends the next URL, about five per second: abcdef_1.jpg, abcdef_2.jpg
                        // and so on. The Long.MAX_VALUE duration and the restart in onFinish keep
                        // it running until stopHttp cancels it.
                        rokuCountdown = new CountDownTimer(Long.MAX_VALUE, 200) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                rokuTick++;

                                StreamingManager.getInstance(StreamingService.this)
                                        .showContent("Screen Mirroring",
                                                "image/jpeg",
                                                "http://" + currentIp + ":" + RokuWebServer.PORT + "/" + rokuSessionId + "_" + rokuTick + ".jpg");
                            }

                            @Override
                            public void onFinish() {
                                start();
                            }
                        };
                        rokuCountdown.start();
                    }
                }, 4000);
            } else {
                // Non-isRoku mode serves on port 8084: stream.mjpeg is backed by mjpgStreamer,
                // which onImageAvailable feeds, and viewStream by a ViewJpegStream.
                server = new HttpServer(8084);
                server.addHandler("stream.mjpeg", mjpgStreamer);
                server.addHandler("viewStream", new ViewJpegStream(this.getApplicationContext()));
            }

        } catch (Exception ioe) {
            ioe.printStackTrace();
        }
    }

    private void stopHttp() {
        // What to stop is chosen by isRoku() at call time, so the mode must still be the one
        // startHttp saw.
        if (StreamingManager.getInstance(StreamingService.this).isRoku()) {
            if (rokuWebServer != null) {
                rokuWebServer.stop();
                rokuWebServer = null;
            }

            // Removes the pending 500 ms and 4000 ms posts so no countdown can start after
            // stopping; a countdown already running is cancelled next.
            rokuHandler.removeCallbacksAndMessages(null);
            if (rokuCountdown != null) {
                rokuCountdown.cancel();
                rokuCountdown = null;
            }
        } else {
            if (server != null) {
                if (mjpgStreamer != null) {
                    // The stream handler is detached before the server stops.
                    server.removeHandler("stream.mjpeg", mjpgStreamer);
                }
                server.stop();
                server = null;
            }
        }
    }

    /**
     * Builds a string of the given length from lowercase letters picked by java.util.Random; a
     * size of 0 yields an empty string.
     */
    private static String getRandomString(final int sizeOfRandomString) {
        final Random random = new Random();
        StringBuilder sb = new StringBuilder(sizeOfRandomString);
        for (int i = 0; i < sizeOfRandomString; ++i) {
            sb.append("qwertyuiopasdfghjklzxcvbnm".charAt(random.nextInt("qwertyuiopasdfghjklzxcvbnm".length())));
        }
        return sb.toString();
    }
}
