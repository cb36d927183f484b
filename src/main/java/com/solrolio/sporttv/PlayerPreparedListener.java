/*
 * Starts playback once the stream is prepared: it resets the speed to normal, then hides the
 * owning PlayerActivity's progress bar and starts its VideoView, reaching both through
 * package-private fields.
 */
package com.solrolio.sporttv;

import android.view.View;

import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.MediaPlayer.OnPreparedListener;

class PlayerPreparedListener implements OnPreparedListener {

    final PlayerActivity playerActivity;

    PlayerPreparedListener(PlayerActivity playerActivity) {
        this.playerActivity = playerActivity;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.setPlaybackSpeed(1.0f);

        playerActivity.progressBar.setVisibility(View.GONE);
        playerActivity.videoView.start();
    }
}
