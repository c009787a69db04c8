/*
 * Turns the control screen into a TV remote: each button or swipe gesture gives haptic feedback,
 * sends one key code through the AndroidTVManager singleton and counts toward showing ads. A mouse
 * toggle swaps the digit pad for a swipe pad that maps swipes and a tap to D-pad keys. Once the
 * record-audio permission is granted, a voice toggle records 8000 Hz mono 16-bit audio on a worker
 * thread. Each filled buffer goes to the main thread, which forwards it to the manager, and a
 * semaphore holds the worker until that buffer is sent. Voice ends from the button, an
 * ANDROID_STOP_VOICE broadcast, onStop or a failed read.
 */
package panasonic.smart.tv.remote.control.fragments;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder.AudioSource;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.HapticFeedbackConstants;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import java.util.concurrent.Semaphore;

import panasonic.smart.tv.remote.R;
import panasonic.smart.tv.remote.control.manager.AndroidTVManager;
import panasonic.smart.tv.remote.control.utils.AdsManager;
import panasonic.smart.tv.remote.control.utils.AppPreferences;
import panasonic.smart.tv.remote.control.utils.OnSwipeTouchListener;

public class ControlFragment extends Fragment {

    /**
     * onRequestPermissionsResult matches this request code to recognise the microphone permission
     * request.
     */
    private static final int REQUEST_PERMISSION = 200;

    private ImageButton btn0, btn1, btn2, btn3, btn4, btn5, btn6, btn7, btn8, btn9;
    private ImageButton btn_back;
    private ImageButton btn_home;
    private ImageButton btn_forward;
    private ImageButton btn_backward;
    private ImageButton btn_play;
    private ImageButton btn_pause;
    public ImageButton btn_mouse;
    private ImageButton btn_voice;
    private ImageButton btn_keyboard;

    public View view_swipe;

    /**
     * Set by startVoiceMode, and set to null by stopVoiceMode or by RecordThread after a failed
     * read. Null means no recording is active.
     */
    public AudioRecord audioRecord;
    public Thread recordThread;
    /**
     * Size of one read chunk in bytes: twice the platform minimum for 8000 Hz mono 16-bit input.
     * The recorder's own buffer is twice this again, which is room for two chunks.
     */
    public int bufferSize = AudioRecord.getMinBufferSize(8000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT) * 2;

    /**
     * VoiceConfig and every HandleBytes are posted to this main-thread handler, so they run on the
     * UI thread in the order they were posted.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Only onMouseClick flips isSwipeMode. isVoiceMode is flipped just before startVoiceMode or
     * stopVoiceMode is called, and it is reset to false wherever voice stops on its own.
     */
    private boolean isSwipeMode = false;
    public boolean isVoiceMode = false;

    public static ControlFragment newInstance() {
        ControlFragment fragment = new ControlFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_control, container, false);

        btn_mouse = view.findViewById(R.id.btn_mouse);
        btn_voice = view.findViewById(R.id.btn_voice);
        btn_keyboard = view.findViewById(R.id.btn_keyboard);

        btn1 = view.findViewById(R.id.btn_1);
        btn2 = view.findViewById(R.id.btn_2);
        btn3 = view.findViewById(R.id.btn_3);
        btn4 = view.findViewById(R.id.btn_4);
        btn5 = view.findViewById(R.id.btn_5);
        btn6 = view.findViewById(R.id.btn_6);
        btn7 = view.findViewById(R.id.btn_7);
        btn8 = view.findViewById(R.id.btn_8);
        btn9 = view.findViewById(R.id.btn_9);
        btn0 = view.findViewById(R.id.btn_0);

        btn_back = view.findViewById(R.id.btn_back);
        btn_home = view.findViewById(R.id.btn_home);

        btn_forward = view.findViewById(R.id.btn_forward);
        btn_backward = view.findViewById(R.id.btn_rewind);
        btn_play = view.findViewById(R.id.btn_play);
        btn_pause = view.findViewById(R.id.btn_pause);

        view_swipe = view.findViewById(R.id.view_swipe);

        // Every key button follows the same three steps: a haptic tick, one key code sent through
        // the manager singleton, then checkForAds so the press counts toward the ads interval.
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                AndroidTVManager.getInstance(getActivity()).sendKeyPress(KeyEvent.KEYCODE_1);
                checkForAds();
            }
        });

        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                AndroidTVManager.getInstance(getActivity()).sendKeyPress(KeyEvent.KEYCODE_2);
                checkForAds();
            }
        });

        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                AndroidTVManager.getInstance(getActivity()).sendKeyPress(KeyEvent.KEYCODE_3);
                checkForAds();
            }
        });

        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                AndroidTVManager.getInstance(getActivity()).sendKeyPress(KeyEvent.KEYCODE_4);
                checkForAds();
            }
        });

        btn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                AndroidTVManager.getInstance(getActivity()).sendKeyPress(KeyEvent.KEYCODE_5);
                checkForAds();
            }
        });

        btn6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                AndroidTVManager.getInstance(getActivity()).sendKeyPress(KeyEvent.KEYCODE_6);
                checkForAds();
            }
        });

        btn7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                AndroidTVManager.getInstance(getActivity()).sendKeyPress(KeyEvent.KEYCODE_7);
                checkForAds();
            }
        });

        btn8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                AndroidTVManager.getInstance(getActivity()).sendKeyPress(KeyEvent.KEYCODE_8);
                checkForAds();
            }
        });

        btn9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                AndroidTVManager.getInstance(getActivity()).sendKeyPress(KeyEvent.KEYCODE_9);
                checkForAds();
            }
        });

        btn0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                AndroidTVManager.getInstance(getActivity()).sendKeyPress(KeyEvent.KEYCODE_0);
                checkForAds();
            }
        });

        // The rewind and forward buttons send the media previous and next key codes.
        btn_backward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                AndroidTVManager.getInstance(getActivity()).sendKeyPress(KeyEvent.KEYCODE_MEDIA_PREVIOUS);
                checkForAds();
            }
        });

        btn_forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                AndroidTVManager.getInstance(getActivity()).sendKeyPress(KeyEvent.KEYCODE_MEDIA_NEXT);
                checkForAds();
            }
        });

        btn_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                AndroidTVManager.getInstance(getActivity()).sendKeyPress(KeyEvent.KEYCODE_MEDIA_PLAY);
                checkForAds();
            }
        });

        btn_pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                AndroidTVManager.getInstance(getActivity()).sendKeyPress(KeyEvent.KEYCODE_MEDIA_PAUSE);
                checkForAds();
            }
        });

        btn_mouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                // The mouse button does not count toward ads; it only switches between the two
                // layouts.
                onMouseClick(btn_mouse);
            }
        });

        btn_voice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                // Without the permission, the toggle waits: the request is sent, and
                // onRequestPermissionsResult flips isVoiceMode on a grant. For example, a first
                // tap with no permission leaves the flag false, and granting then sets it true and
                // starts recording.
                if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_PERMISSION);
                } else {
                    // The flag is flipped first so it already matches the mode being entered.
                    // startVoiceMode may set it back to false if the recorder fails to initialize.
                    isVoiceMode = !isVoiceMode;
                    if (isVoiceMode) startVoiceMode(); else stopVoiceMode();
                }
            }
        });

        btn_keyboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
            }
        });

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                AndroidTVManager.getInstance(getActivity()).sendKeyPress(KeyEvent.KEYCODE_BACK);
                checkForAds();
            }
        });

        btn_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                AndroidTVManager.getInstance(getActivity()).sendKeyPress(KeyEvent.KEYCODE_HOME);
                checkForAds();
            }
        });

        // Each gesture handler first checks that the pad is visible, so gestures act only while
        // mouse mode shows the pad. Swipes map to D-pad up, right, left and down, and a single tap
        // maps to D-pad center.
        view_swipe.setOnTouchListener(new OnSwipeTouchListener(getContext()) {
            public void onSwipeTop() {
                if (view_swipe.getVisibility() == View.VISIBLE) {
                    view_swipe.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                    AndroidTVManager.getInstance(getActivity()).sendKeyPress(KeyEvent.KEYCODE_DPAD_UP);
                    checkForAds();
                }
            }
            public void onSwipeRight() {
                if (view_swipe.getVisibility() == View.VISIBLE) {
                    view_swipe.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                    AndroidTVManager.getInstance(getActivity()).sendKeyPress(KeyEvent.KEYCODE_DPAD_RIGHT);
                    checkForAds();
                }
            }
            public void onSwipeLeft() {
                if (view_swipe.getVisibility() == View.VISIBLE) {
                    view_swipe.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                    AndroidTVManager.getInstance(getActivity()).sendKeyPress(KeyEvent.KEYCODE_DPAD_LEFT);
                    checkForAds();
                }
            }
            public void onSwipeBottom() {
                if (view_swipe.getVisibility() == View.VISIBLE) {
                    view_swipe.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                    AndroidTVManager.getInstance(getActivity()).sendKeyPress(KeyEvent.KEYCODE_DPAD_DOWN);
                    checkForAds();
                }
            }
            public void onSingleTap() {
                if (view_swipe.getVisibility() == View.VISIBLE) {
                    view_swipe.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                    AndroidTVManager.getInstance(getActivity()).sendKeyPress(KeyEvent.KEYCODE_DPAD_CENTER);
                    checkForAds();
                }
            }

        });

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // From Android O on, the receiver is registered with the not-exported flag; earlier
        // versions use the two-argument form. onStop holds the matching unregister.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getActivity().registerReceiver(androidVoiceStop, new IntentFilter("ANDROID_STOP_VOICE"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            getActivity().registerReceiver(androidVoiceStop, new IntentFilter("ANDROID_STOP_VOICE"));
        }
    }

    /**
     * Switches between the two layouts. In swipe mode the digits become INVISIBLE, which keeps
     * their space, while the swipe pad, back and home appear. Leaving swipe mode shows the digits
     * again and removes the pad, back and home with GONE. The passed button only has its icon
     * swapped.
     */
    public void onMouseClick(ImageButton btn) {
        isSwipeMode = !isSwipeMode;
        if (isSwipeMode) {
            btn0.setVisibility(View.INVISIBLE);
            btn1.setVisibility(View.INVISIBLE);
            btn2.setVisibility(View.INVISIBLE);
            btn3.setVisibility(View.INVISIBLE);
            btn4.setVisibility(View.INVISIBLE);
            btn5.setVisibility(View.INVISIBLE);
            btn6.setVisibility(View.INVISIBLE);
            btn7.setVisibility(View.INVISIBLE);
            btn8.setVisibility(View.INVISIBLE);
            btn9.setVisibility(View.INVISIBLE);
            view_swipe.setVisibility(View.VISIBLE);
            btn_back.setVisibility(View.VISIBLE);
            btn_home.setVisibility(View.VISIBLE);
            btn.setImageResource(R.drawable.btn_mouse_active);
        } else {
            btn0.setVisibility(View.VISIBLE);
            btn1.setVisibility(View.VISIBLE);
            btn2.setVisibility(View.VISIBLE);
            btn3.setVisibility(View.VISIBLE);
            btn4.setVisibility(View.VISIBLE);
            btn5.setVisibility(View.VISIBLE);
            btn6.setVisibility(View.VISIBLE);
            btn7.setVisibility(View.VISIBLE);
            btn8.setVisibility(View.VISIBLE);
            btn9.setVisibility(View.VISIBLE);
            btn_back.setVisibility(View.GONE);
            btn_home.setVisibility(View.GONE);
            view_swipe.setVisibility(View.GONE);
            btn.setImageResource(R.drawable.btn_mouse);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_PERMISSION:
                // An empty result array, as from a cancelled request, leaves voice mode unchanged.
                // Only a grant of the single requested permission flips the flag and acts on it.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    isVoiceMode = !isVoiceMode;
                    if (isVoiceMode) startVoiceMode(); else stopVoiceMode();
                }
                break;
        }
    }

    /**
     * Runs on the main thread, since it is called only from a click and a permission result.
     * VoiceConfig is queued on the handler before the worker starts, and every chunk is queued
     * after it on the same handler. So the manager receives its config before the first audio
     * chunk.
     */
    public void startVoiceMode() {
        btn_voice.setImageResource(R.drawable.btn_voice_active);
        AndroidTVManager.getInstance(getActivity()).startVoice();

        try {
            // Uses the same rate, channel and encoding as the bufferSize calculation, with an
            // internal buffer of bufferSize * 2.
            audioRecord = new AudioRecord(AudioSource.MIC, 8000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize * 2);
            // Recording starts only if the recorder initialized. Otherwise it is released, the
            // flag is reset, and stopVoiceMode returns the icon and manager to the stopped state.
            if (audioRecord.getState() != AudioRecord.STATE_UNINITIALIZED) {
                audioRecord.startRecording();
                handler.post(new VoiceConfig());
                recordThread = new Thread(new RecordThread());
                recordThread.start();
            } else {
                audioRecord.release();
                audioRecord = null;
                isVoiceMode = false;
                stopVoiceMode();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Reached from the button, the permission result, the stop broadcast, onStop, a failed read
     * and a recorder that did not initialize. The null checks let it run again after the fields have been cleared.
     */
    public void stopVoiceMode() {
        btn_voice.setImageResource(R.drawable.btn_voice);
        AndroidTVManager.getInstance(getActivity()).stopVoice();

        try {
            // Setting the field to null is what makes the worker leave its loop at its null check.
            // The interrupt also wakes the worker if it is blocked waiting on the semaphore.
            if (audioRecord != null) {
                audioRecord.stop();
                audioRecord.release();
                audioRecord = null;
            }
            if (recordThread != null) {
                recordThread.interrupt();
                recordThread = null;
            }
        } catch (Exception e) {

        }
    }

    /**
     * Counts every key press in preferences, so the count carries over between sessions, and shows
     * ads when the count reaches a multiple of the interval. For example, with the default
     * interval of 5, a stored 9 becomes 10, 10 % 5 == 0, so ads show; the next press gives 11 and
     * nothing shows.
     */
    public void checkForAds() {
        int buttonClicksCount = AppPreferences.getInstance(getContext()).getInt("buttonClicksCount", 0);
        int clicksAdsInterval = AppPreferences.getInstance(getContext()).getInt("clicksAdsInterval", 5);
        buttonClicksCount++;
        AppPreferences.getInstance(getContext()).saveData("buttonClicksCount", buttonClicksCount);

        if (buttonClicksCount % clicksAdsInterval == 0) AdsManager.getInstance().showAds();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Voice capture does not survive onStop: an active session is stopped and the flag is
        // reset, so the next voice tap starts a new session.
        if (isVoiceMode) {
            isVoiceMode = false;
            stopVoiceMode();
        }
        try {
            // Wrapped in a try because unregistering a receiver that is not registered throws
            // IllegalArgumentException.
            getActivity().unregisterReceiver(androidVoiceStop);
        } catch (Exception e) {

        }
    }

    /**
     * Ends voice mode when an ANDROID_STOP_VOICE broadcast arrives. The stop runs on the UI thread
     * because stopVoiceMode changes the voice button's icon.
     */
    BroadcastReceiver androidVoiceStop = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    isVoiceMode = false;
                    stopVoiceMode();
                }
            });
        }
    };

    /**
     * Posted once for each voice start. The three numbers are passed on as they are; 8000 and 16
     * match the recorder's sample rate and bit depth.
     */
    class VoiceConfig implements Runnable {
        public void run() {
            AndroidTVManager.getInstance(getActivity()).voiceConfig(8000, 16, 2);
        }
    }

    /**
     * The worker loop waits for the permit, reads one chunk into the shared buffer and posts it to
     * the main thread. It ends when the recorder field is null, when a read returns a negative
     * error code, or when an exception such as an interrupt is thrown. The last two cases also
     * queue a stop on the UI thread.
     */
    class RecordThread implements Runnable {

        public void run() {
            byte[] bytes = new byte[bufferSize];
            // Holds one permit. The first acquire passes at once, and each later one blocks until
            // HandleBytes has sent the previous chunk. Every read reuses the same byte array, so
            // without this wait a chunk could be overwritten while it is being sent.
            Semaphore semaphore = new Semaphore(1);

            while (true) {
                try {
                    semaphore.acquire();
                    // The main thread may clear the field at any time, so one read of it is used.
                    AudioRecord record = audioRecord;
                    if (record == null) break;
                    int read = record.read(bytes, 0, bufferSize);
                    // On a read error the worker stops and releases the recorder itself and clears
                    // both fields before queuing the stop. The later stopVoiceMode then finds
                    // nulls and only resets the icon and tells the manager to stop.
                    if (read < 0) {
                        record.stop();
                        record.release();
                        audioRecord = null;
                        recordThread = null;
                        getActivity().runOnUiThread(new Runnable() {
                            public void run() {
                                isVoiceMode = false;
                                stopVoiceMode();
                            }
                        });
                        break;
                    }
                    // The buffer now belongs to the main thread until HandleBytes releases the
                    // permit.
                    handler.post(new HandleBytes(bytes, semaphore));
                } catch (Exception e) {
                    getActivity().runOnUiThread(new Runnable() {
                        public void run() {
                            isVoiceMode = false;
                            stopVoiceMode();
                        }
                    });
                    // An interrupt from stopVoiceMode, or a failure, ends the reader.
                    break;
                }
            }

        }

        /**
         * Runs on the main thread. Releasing the permit only after sendVoice returns is what lets
         * the worker safely reuse the buffer.
         */
        class HandleBytes implements Runnable {
            final byte[] bytes;
            final Semaphore semaphore;

            HandleBytes(byte[] bytes, Semaphore semaphore) {
                this.bytes = bytes;
                this.semaphore = semaphore;
            }

            public void run() {
                AndroidTVManager.getInstance(getActivity()).sendVoice(bytes);
                semaphore.release();
            }
        }
    }

}
