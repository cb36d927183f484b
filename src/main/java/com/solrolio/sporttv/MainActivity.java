/*
 * Hosts the channel grid: on creation it inflates the main layout, starts loading a full-screen
 * interstitial ad, and puts a ChannelsFragment into the frame container. Pressing back shows the
 * ad if it has finished loading, then finishes the activity.
 */
package com.solrolio.sporttv;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBarActivity;

import com.facebook.ads.InterstitialAd;
import com.solrolio.sporttv.channels.ui.ChannelsFragment;

public class MainActivity extends ActionBarActivity {

    private void showChannelsFragment() {

        Fragment fragment = new ChannelsFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction().replace(R.id.frame_container, fragment).commit();
    }

    private InterstitialAd interstitialAd;

    public void showAd() {
        // interstitialAd is assigned only in loadInterstitialAd, which onCreate calls before a
        // back press can reach this method.
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }

    public void loadInterstitialAd() {

        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");

        interstitialAd.loadAd();
    }

    @Override
    public void onBackPressed() {
        showAd();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        loadInterstitialAd();
        showChannelsFragment();
    }
}
