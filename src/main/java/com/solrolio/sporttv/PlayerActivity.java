/*
 * Plays one channel's stream. onCreate reads the Channel passed as the "channel" intent extra and
 * points the Vitamio VideoView at its URL with a media controller. It hands preparation to
 * PlayerPreparedListener, which hides the progress bar and starts playback. A playback error hides
 * the progress bar and shows an error dialog whose OK or cancel closes this activity. An
 * interstitial ad is loaded at start and shown on destroy if loading finished.
 */
package com.solrolio.sporttv;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.view.View;

import com.facebook.ads.InterstitialAd;
import com.solrolio.sporttv.channels.model.Channel;
import com.solrolio.sporttv.util.Dialogs;

import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.MediaPlayer.OnErrorListener;
import io.vov.vitamio.widget.MediaController;
import io.vov.vitamio.widget.VideoView;

public class PlayerActivity extends Activity implements OnErrorListener {

    /**
     * Package-private so PlayerPreparedListener can reach this view and the progress bar directly.
     */
    VideoView videoView;
    ContentLoadingProgressBar progressBar;

    private Uri streamUri;
    private String streamUrl = "";
    private Channel channel;
    private InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.videobuffer);

        // The extra must be present; without it channel is null and the next line throws a
        // NullPointerException.
        channel = (Channel) getIntent().getSerializableExtra("channel");
        streamUrl = channel.getUrl();

        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");

        interstitialAd.loadAd();

        videoView = (VideoView) findViewById(R.id.buffer);

        progressBar = (ContentLoadingProgressBar) findViewById(R.id.probar);

        streamUri = Uri.parse(streamUrl);

        videoView.setVideoURI(streamUri);
        videoView.setMediaController(new MediaController(this));
        videoView.requestFocus();
        videoView.setOnErrorListener(this);
        videoView.setChannelName(channel.getName());

        videoView.setOnPreparedListener(new PlayerPreparedListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {

        progressBar.setVisibility(View.GONE);

        String message = "Sorry, this channel is not available now.\nWe will try to fix this problem soon.";

        // Only the progressive-playback error gets its own text; every other error code keeps the
        // default message.
        switch (what) {

            case android.media.MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK:
                message = "Sorry, this channel is not valid for streaming to your device.";
                break;
        }

        Dialogs.showErrorDialog(this, message);

        // Returning true tells the player the error was handled here.
        return true;
    }
}
