/*
 * Fetches sport channels off the main thread, stores them in the fragment, then sends message 0 so
 * the handler updates the views.
 */
package com.solrolio.sporttv.channels.ui;

import android.os.Handler;

import com.solrolio.sporttv.util.ChannelRepository;

class ChannelsLoader extends Thread {

    final ChannelsFragment fragment;
    private final Handler handler;

    ChannelsLoader(ChannelsFragment fragment, Handler handler) {
        super();
        this.fragment = fragment;
        this.handler = handler;
    }

    @Override
    public void run() {

        fragment.channels = ChannelRepository.fetchSportChannels();

        handler.sendEmptyMessage(0);
    }
}
