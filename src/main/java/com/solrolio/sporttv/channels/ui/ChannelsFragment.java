/*
 * Shows the channel grid with a banner ad. On view creation it checks connectivity. Offline, it
 * shows the no-connection image at once. Online, it shows a spinning loading indicator and starts
 * a ChannelsLoader thread, which fills the channels field and signals a ChannelsHandler on the
 * main thread. The handler then calls showChannels or showNoConnection, depending on whether any
 * channel arrived.
 */
package com.solrolio.sporttv.channels.ui;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.solrolio.sporttv.R;
import com.solrolio.sporttv.channels.ChannelAdapter;
import com.solrolio.sporttv.channels.model.Channel;
import com.solrolio.sporttv.util.NetworkUtils;

import java.util.ArrayList;

public class ChannelsFragment extends Fragment {

    /**
     * Package-private so ChannelsLoader can write it and ChannelsHandler can read it. It is reset
     * to an empty list on each view creation.
     */
    ArrayList<Channel> channels;
    private GridView gridView;
    private ImageView loadingIndicator;
    private ImageView noConnectionView;
    private ChannelAdapter adapter;
    private AdView adView;

    private void loadChannels() {

        // Created here on the main thread, so its messages are handled on the main thread, where
        // the views may be touched.
        Handler handler = new ChannelsHandler(this);

        new ChannelsLoader(this, handler).start();
    }

    public void showChannels() {

        gridView.setVisibility(View.VISIBLE);
        loadingIndicator.clearAnimation();
        loadingIndicator.setVisibility(View.GONE);

        // The fragment may already be detached when loading ends. Then no adapter is set and the
        // grid shows nothing.
        if (getActivity() != null) {
            adapter = new ChannelAdapter(getActivity(), getActivity(), channels);
            gridView.setAdapter(adapter);
        }
    }

    public void showNoConnection() {

        loadingIndicator.clearAnimation();
        loadingIndicator.setVisibility(View.GONE);
        noConnectionView.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.channels_fragment, container, false);

        RelativeLayout ad_layout = (RelativeLayout) view.findViewById(R.id.ad_layout);
        adView = new AdView(getActivity(), "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_320_50);
        ad_layout.addView(adView);
        adView.loadAd();

        gridView = (GridView) view.findViewById(R.id.gridView);

        loadingIndicator = (ImageView) view.findViewById(R.id.loading);
        Animation animRotate = AnimationUtils.loadAnimation(getActivity(), R.anim.rotation);
        // The rotation repeats until one of the result paths calls clearAnimation.
        animRotate.setRepeatCount(Animation.INFINITE);
        loadingIndicator.startAnimation(animRotate);

        noConnectionView = (ImageView) view.findViewById(R.id.no_internet_connection);

        channels = new ArrayList<>();

        if (!NetworkUtils.isNetworkAvailable(getActivity())) {

            gridView.setVisibility(View.GONE);
            loadingIndicator.clearAnimation();
            loadingIndicator.setVisibility(View.GONE);
            noConnectionView.setVisibility(View.VISIBLE);

        } else {

            gridView.setVisibility(View.GONE);
            loadingIndicator.setVisibility(View.VISIBLE);

            loadChannels();
        }

        return view;
    }
}
