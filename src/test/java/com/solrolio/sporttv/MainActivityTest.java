/*
 * Checks that MainActivity holds ChannelsFragment in its frame container and an AdView banner in
 * its ad layout. Back then logs the interstitial's show with its placement id and finishes the
 * activity.
 */
package com.solrolio.sporttv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.facebook.ads.AdView;
import com.solrolio.sporttv.channels.ui.ChannelsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

public class MainActivityTest extends RunningApp {

    @Test
    public void holdsTheChannelsWithTheirBannerAndBackShowsTheInterstitialThenCloses() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof ChannelsFragment);
        assertTrue(((ViewGroup) main.findViewById(R.id.ad_layout)).getChildAt(0) instanceof AdView);

        main.onBackPressed();
        // Index 0 requires this show to be the first InterstitialAd entry logged in this test.
        assertEquals("show YOUR_INTERSTITIAL_PLACEMENT_ID", ShadowLog.getLogsForTag("InterstitialAd").get(0).msg);
        assertTrue(main.isFinishing());
    }
}
