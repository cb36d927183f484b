/*
 * Receives the loader's completion message on the main thread and chooses the fragment's final
 * view: the grid when channels were fetched, the no-connection image when the list is empty.
 */
package com.solrolio.sporttv.channels.ui;

import android.os.Handler;
import android.os.Message;

class ChannelsHandler extends Handler {

    final ChannelsFragment fragment;

    ChannelsHandler(ChannelsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {

        switch (msg.what) {

            case 0:

                if (fragment.channels.size() != 0) {

                    fragment.showChannels();
                } else {

                    fragment.showNoConnection();
                }

                break;
        }
    }
}
