// Stand-in for the ad service's interstitial (com.facebook.ads): there is no ad network here.
// loadAd() makes the ad loaded at once with nothing in it; show() logs its placement id and shows nothing.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

    private final String placementId;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    /**
     * Loaded at once here; the real ad loads over the network.
     */
    public void loadAd() {
        loaded = true;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void show() {
        Log.i("InterstitialAd", "show " + placementId);
    }
}
