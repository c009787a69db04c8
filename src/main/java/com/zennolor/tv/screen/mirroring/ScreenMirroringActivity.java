/*
 * Runs a screen-mirroring page with a segmented choice of mode, an instruction text and one
 * start/stop button. Stopping halts StreamingService and, for a Samsung target outside direct
 * cast, closes the Samsung socket. Starting either opens ConnectActivity or asks the system for
 * screen-capture permission. The permission result goes to StreamingService, and StreamingManager
 * is given a local stream URL. On each resume, checkState rebuilds the segments for the connected
 * device type and checkStreaming sets the button label from the StreamingManager singleton's
 * streaming flag; lastSegment carries the chosen segment across rebuilds.
 */
package com.zennolor.tv.screen.mirroring;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.zennolor.tv.screen.mirroring.services.StreamingService;
import com.zennolor.tv.screen.mirroring.utils.SamsungWebSocket;
import com.zennolor.tv.screen.mirroring.utils.StreamingManager;
import com.zennolor.tv.screen.mirroring.utils.Utils;

import java.util.Timer;
import java.util.TimerTask;

import panasonic.smart.tv.remote.R;

import segmented_control.widget.custom.android.com.segmentedcontrol.SegmentedControl;
import segmented_control.widget.custom.android.com.segmentedcontrol.item_row_column.SegmentViewHolder;
import segmented_control.widget.custom.android.com.segmentedcontrol.listeners.OnSegmentSelectedListener;

public class ScreenMirroringActivity extends AppCompatActivity {

    private static final String TAG = ScreenMirroringActivity.class.getSimpleName();
    private Toolbar toolbar;
    private SegmentedControl segmentedControl;
    private static final int SCREEN_CAPTURE_REQUEST_CODE = 10;
    private TextView tv_text;
    private Button btn_action;
    /**
     * Read once in onCreate, so every URL shown or sent later uses the address from when the
     * activity was created.
     */
    private String myIp;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_desc_screen_mirroring);

        toolbar = findViewById(R.id.toolbar);
        btn_action = findViewById(R.id.btn_stop);
        tv_text = findViewById(R.id.tv_text);
        segmentedControl = findViewById(R.id.segment);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setTitle("Screen Mirroring");

        myIp = Utils.getIPAddress(true);

        btn_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Segments 0 and 1 share the start/stop logic. Any other index, which in practice
                // is 2, opens the system cast settings instead.
                if (segmentedControl.getLastSelectedAbsolutePosition() == 0 || segmentedControl.getLastSelectedAbsolutePosition() == 1) {
                    // The button is a toggle driven by StreamingManager's streaming flag, not by
                    // its own label, so the two stay consistent only through checkStreaming and
                    // the explicit setText calls.
                    if (StreamingManager.getInstance(ScreenMirroringActivity.this).isScreenStreaming()) {

                        stopService(new Intent(ScreenMirroringActivity.this, StreamingService.class));
                        // The Samsung socket is closed only when not in direct cast mode. A
                        // Samsung device in direct cast keeps its socket.
                        if(!StreamingManager.getInstance(ScreenMirroringActivity.this).isDirectCast())
                        {
                            if(StreamingManager.getInstance(ScreenMirroringActivity.this).isDeviceSamsung())
                            {
                                SamsungWebSocket.getInstance().closeSocket();
                            }
                        }

                        btn_action.setText("START");
                    } else {
                        // Without a connected device, the user is sent to connect first.
                        // Permission is requested on a later tap once a device is connected.
                        if (!StreamingManager.getInstance(ScreenMirroringActivity.this).isDeviceConnected()) {
                            startActivity(new Intent(ScreenMirroringActivity.this, ConnectActivity.class));
                        } else {
                            // Below Lollipop this branch does nothing, because MediaProjection
                            // does not exist there.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                screenMirrorPermission();
                            }
                        }

                    }
                } else {
                    // Not every device handles ACTION_CAST_SETTINGS. The failure is caught and
                    // shown as a toast rather than crashing.
                    try {
                        ScreenMirroringActivity.this.startActivity(new Intent(Settings.ACTION_CAST_SETTINGS));
                    } catch (Exception e) {
                        Toast.makeText(getApplicationContext(), "Device not supported", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

        tv_text.setText("1.Tap 'Start' button to begin Screen Mirroring.\n\n" +
                "2. If your TV shows confirmation dialog, accept it using physical TV remote.\n\n" +
                "If streaming won't start wait for few seconds and try again.");

        // Selects segment 0 before the listener is added, so the initial selection does not
        // overwrite lastSegment through the callback.
        segmentedControl.setSelectedSegment(0);

        segmentedControl.addOnSegmentSelectListener(new OnSegmentSelectedListener() {
            @Override
            public void onSegmentSelected(SegmentViewHolder viewHolder, boolean isSelected, boolean isAutoSelected) {

                // Saves the choice so checkState can restore it after it clears and re-adds the
                // segments.
                lastSegment = segmentedControl.getLastSelectedAbsolutePosition();

                if (segmentedControl.getLastSelectedAbsolutePosition() == 0) {
                    tv_text.setText("1.Tap 'Start' button to begin Screen Mirroring.\n\n" +
                            "2. If your TV shows confirmation dialog, accept it using physical TV remote.\n\n" +
                            "If streaming won't start wait for few seconds and try again.");
                } else if (segmentedControl.getLastSelectedAbsolutePosition() == 1) {
                    // The same IP and port 8084 used here are passed to StreamingManager in
                    // onActivityResult, so this text matches the stream actually served.
                    tv_text.setText("1. Tap 'Start' button to start Screen Mirroring.\n\n" +
                            "2. Open:\n\n" +
                            "http://" + myIp + ":8084/viewStream\n\n" +
                            "In your TV's web browser.");
                } else if (segmentedControl.getLastSelectedAbsolutePosition() == 2) {
                    tv_text.setText("1. Make sure that your device and TV are connected to the same WiFi network.\n\n" +
                            "2. Make sure that Miracast Display enabled and supported by your TV model.");
                }
            }
        });

        checkStreaming();
    }

    /**
     * Starts at 0 and holds the last selected segment index. checkState reads it back after
     * rebuilding the control.
     */
    private int lastSegment = 0;

    /**
     * Picks the segment set from connection state. When disconnected or on a non-Samsung device it
     * shows the three-column list, on Samsung the two-column list, and on Roku it hides the
     * control. Each rebuild removes all segments, adds the new ones and calls
     * notifyConfigIsChanged, in that order, before reselecting.
     */
    public void checkState() {
        if (!StreamingManager.getInstance(this).isDeviceConnected()) {
            segmentedControl.setVisibility(View.VISIBLE);
            segmentedControl.setColumnCount(3);
            segmentedControl.removeAllSegments();
            segmentedControl.addSegments(getResources().getStringArray(R.array.segment_array));
            segmentedControl.notifyConfigIsChanged();
            segmentedControl.setSelectedSegment(lastSegment);
        } else {

            // When the control is hidden for Roku, the button still reads its last selected
            // position, so the start/stop branch depends on that value.
            if (StreamingManager.getInstance(this).isRoku()) {
                segmentedControl.setVisibility(View.GONE);

            } else {
                segmentedControl.setVisibility(View.VISIBLE);

                if (StreamingManager.getInstance(ScreenMirroringActivity.this).isDeviceSamsung()) {
                    segmentedControl.setColumnCount(2);
                    segmentedControl.removeAllSegments();
                    segmentedControl.addSegments(getResources().getStringArray(R.array.segment_array_samsung));
                    segmentedControl.notifyConfigIsChanged();
                    // The Samsung layout has two columns, so a saved index of 2 is mapped back to
                    // 0 before it is reselected.
                    if (lastSegment == 2) lastSegment = 0;
                    segmentedControl.setSelectedSegment(lastSegment);
                } else {
                    segmentedControl.setColumnCount(3);
                    segmentedControl.removeAllSegments();
                    segmentedControl.addSegments(getResources().getStringArray(R.array.segment_array));
                    segmentedControl.notifyConfigIsChanged();
                    segmentedControl.setSelectedSegment(lastSegment);
                }

            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        checkState();
        // A fresh Timer is made on every resume. It refreshes the label a second time 500 ms
        // later, after checkState has already run synchronously.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                checkStreaming();
                // Cancelling after the single run ends the timer's thread, so repeated resumes do
                // not leave threads behind.
                timer.cancel();
            }
        }, 500);
    }

    /**
     * It may be called from the timer thread, so the label update is posted to the UI thread.
     */
    public void checkStreaming() {
        ScreenMirroringActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (StreamingManager.getInstance(ScreenMirroringActivity.this).isScreenStreaming()) {
                    btn_action.setText("STOP");
                } else {
                    btn_action.setText("START");
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only SCREEN_CAPTURE_REQUEST_CODE is expected. Any other request code reaching this
        // activity throws IllegalStateException.
        switch (requestCode) {
            case SCREEN_CAPTURE_REQUEST_CODE:
                if (resultCode != Activity.RESULT_OK) {
                    showPermissionError();
                    return;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Intent serviceIntent = new Intent(ScreenMirroringActivity.this, StreamingService.class);
                    // The service gets the raw result code and the permission data Intent under
                    // these keys, presumably to create the MediaProjection itself.
                    serviceIntent.putExtra("RESULT_CODE", resultCode);
                    serviceIntent.putExtra("DATA", data);
                    startService(serviceIntent);

                    if (StreamingManager.getInstance(this).isDirectCast() && !StreamingManager.getInstance(this).isDeviceSamsung()) {
                        StreamingManager.getInstance(this).startStreaming("http://" + myIp + ":8084/stream.mjpeg");
                    } else {
                        StreamingManager.getInstance(this).startStreaming("http://" + myIp + ":8084/viewStream");
                    }
                    // Sets STOP right away without waiting for the 500 ms refresh, which would
                    // only run on the next resume.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            btn_action.setText("STOP");
                        }
                    });

                }
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + requestCode);
        }
    }

    /**
     * Shown when the capture prompt is declined. It only informs; OK dismisses it, and the user
     * must tap START again to retry.
     */
    public void showPermissionError() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.AlertDialogTheme))
                .setTitle("Permission Denied")
                .setMessage("In order to mirror you screen you need to allow Screen Cast permission.")
                .setNegativeButton("OK", null);
        builder.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow is handled as a back press. The method still returns the
        // superclass result for every item.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The result comes back asynchronously in onActivityResult under SCREEN_CAPTURE_REQUEST_CODE.
     * Only the button handler calls this, and only on Lollipop or later.
     */
    public void screenMirrorPermission() {
        final MediaProjectionManager projectionManager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
        startActivityForResult(projectionManager.createScreenCaptureIntent(), SCREEN_CAPTURE_REQUEST_CODE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


}
