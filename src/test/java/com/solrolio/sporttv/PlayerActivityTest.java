/*
 * Opens PlayerActivity with a Channel passed as the serializable "channel" extra and inspects it
 * through the shadow VideoView. The stream URL and channel name are set on the video, and the
 * progress bar shows until the prepared listener fires and playback starts. Each error shows a
 * dialog whose message depends on the error code, and its OK finishes the activity. Destroying the
 * activity then logs the interstitial's show.
 */
package com.solrolio.sporttv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import com.solrolio.sporttv.channels.model.Channel;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowVideoView;

public class PlayerActivityTest extends RunningApp {

    /**
     * The controller is kept so the error test can later drive the activity to onDestroy.
     */
    ActivityController<PlayerActivity> controller;
    PlayerActivity player;
    ShadowVideoView video;

    @Before
    public void openPlayer() {
        Channel channel = new Channel();
        channel.setName("Sport One");
        channel.setUrl("http://localhost/live/sport1.m3u8");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class).putExtra("channel", channel);
        controller = Robolectric.buildActivity(PlayerActivity.class, intent).setup();
        player = controller.get();
        // videoView and progressBar are read as fields, so they must stay visible to this package.
        video = shadowOf(player.videoView);
    }

    @Test
    public void playsTheChannelOnceTheStreamIsPrepared() {
        assertEquals("http://localhost/live/sport1.m3u8", video.getVideoURIString());
        assertEquals("Sport One", player.videoView.getContentDescription());
        assertEquals(View.VISIBLE, player.progressBar.getVisibility());

        // Firing the prepared listener by hand makes the stream count as ready; the platform
        // player is wrapped before the app's listener sees it.
        video.getOnPreparedListener().onPrepared(new MediaPlayer());
        assertEquals(View.GONE, player.progressBar.getVisibility());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }

    @Test
    public void anErrorShowsItsMessageAndOkClosesThePlayerWhichShowsTheInterstitial() {
        // 200 is the platform's MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK, which gives its
        // own message. 1, MEDIA_ERROR_UNKNOWN, gives a message beginning "not available now".
        video.getOnErrorListener().onError(null, 200, 0);
        assertEquals(View.GONE, player.progressBar.getVisibility());
        assertEquals("Sorry, this channel is not valid for streaming to your device.", messageOf(ShadowDialog.getLatestDialog()));

        video.getOnErrorListener().onError(null, 1, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(messageOf(dialog).startsWith("Sorry, this channel is not available now."));
        dialog.findViewById(R.id.buttonOK).performClick();
        assertTrue(player.isFinishing());

        // Under Robolectric, finishing does not run onDestroy by itself, so the controller
        // destroys the activity to reach the interstitial's show.
        controller.destroy();
        assertEquals("show YOUR_INTERSTITIAL_PLACEMENT_ID", ShadowLog.getLogsForTag("InterstitialAd").get(0).msg);
    }

    /**
     * Dialogs here use a layout with a TextView whose id is message.
     */
    static String messageOf(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.message)).getText().toString();
    }
}
