/*
 * Opens PlayerActivity for the channel at a fixed adapter position. The Channel is passed as the
 * serializable "channel" extra that PlayerActivity reads.
 */
package com.solrolio.sporttv.channels;

import android.content.Intent;
import android.view.View;

import com.solrolio.sporttv.PlayerActivity;

class ChannelClickListener implements View.OnClickListener {

    final ChannelAdapter adapter;
    private final int position;

    ChannelClickListener(ChannelAdapter adapter, int position) {

        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        Intent i = new Intent(adapter.context, PlayerActivity.class);
        // The list is read at click time, so the position must still be valid then.
        i.putExtra("channel", adapter.channels.get(position));
        adapter.context.startActivity(i);
    }
}
