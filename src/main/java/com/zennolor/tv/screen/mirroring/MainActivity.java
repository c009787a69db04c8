/*
 * Sets up the ads, then attaches one click listener to every view in ENTRIES. A click either
 * starts SearchActivity or ScreenMirroringActivity, or builds a new fragment for the tapped entry
 * and puts it into the container in place of whatever was there. Nothing is kept between clicks,
 * because each one makes a fresh fragment.
 */
package com.zennolor.tv.screen.mirroring;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import panasonic.smart.tv.remote.R;
import panasonic.smart.tv.remote.control.activities.PanasonicFragment;
import panasonic.smart.tv.remote.control.activities.PanasonicFragment10;
import panasonic.smart.tv.remote.control.activities.PanasonicFragment11;
import panasonic.smart.tv.remote.control.activities.PanasonicFragment2;
import panasonic.smart.tv.remote.control.activities.PanasonicFragment3;
import panasonic.smart.tv.remote.control.activities.PanasonicFragment5;
import panasonic.smart.tv.remote.control.activities.PanasonicFragment8;
import panasonic.smart.tv.remote.control.activities.SearchActivity;
import panasonic.smart.tv.remote.control.fragments.ControlFragment;
import panasonic.smart.tv.remote.control.fragments.RemoteFragment;
import panasonic.smart.tv.remote.control.fragments.SettingsFragment;
import panasonic.smart.tv.remote.control.utils.AdsManager;

/**
 * The start: one button per part of the app, which opens in the container below the buttons.
 * It also starts the ads.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Every id here must exist in activity_main, because onCreate uses findViewById's result
     * without a null check. An id added here also needs a branch in onClick.
     */
    private static final int[] ENTRIES = {
            R.id.card_view_panasonic1, R.id.card_view_panasonic2, R.id.card_view_panasonic3,
            R.id.card_view_panasonic5, R.id.card_view_panasonic8, R.id.card_view_panasonic10,
            R.id.card_view_panasonic11, R.id.smarttv, R.id.screen_mirroring, R.id.remote, R.id.control, R.id.settings
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // This runs before any listener is attached, so the ads are set up before the first tap
        // can arrive.
        AdsManager.getInstance().init(this);
        AdsManager.getInstance().initIntersitial();
        AdsManager.getInstance().loadAppOpen();
        for (int id : ENTRIES) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // These two entries open their own activities and return before any fragment is built.
        if (id == R.id.smarttv) {
            startActivity(new Intent(this, SearchActivity.class));
            return;
        }
        if (id == R.id.screen_mirroring) {
            startActivity(new Intent(this, ScreenMirroringActivity.class));
            return;
        }
        Fragment fragment;
        if (id == R.id.card_view_panasonic1) {
            fragment = new PanasonicFragment();
        } else if (id == R.id.card_view_panasonic2) {
            fragment = new PanasonicFragment2();
        } else if (id == R.id.card_view_panasonic3) {
            fragment = new PanasonicFragment3();
        } else if (id == R.id.card_view_panasonic5) {
            fragment = new PanasonicFragment5();
        } else if (id == R.id.card_view_panasonic8) {
            fragment = new PanasonicFragment8();
        } else if (id == R.id.card_view_panasonic10) {
            fragment = new PanasonicFragment10();
        } else if (id == R.id.card_view_panasonic11) {
            fragment = new PanasonicFragment11();
        } else if (id == R.id.remote) {
            fragment = RemoteFragment.newInstance();
        } else if (id == R.id.control) {
            fragment = ControlFragment.newInstance();
        } else {
            fragment = new SettingsFragment();
        }
        // replace removes the fragment shown before. The transaction is not added to the back
        // stack, so Back leaves the activity instead of returning to the last fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
