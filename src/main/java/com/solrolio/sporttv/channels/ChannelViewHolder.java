/*
 * Caches a grid cell's logo, name and play views so they are looked up only once.
 */
package com.solrolio.sporttv.channels;

import android.widget.ImageView;
import android.widget.TextView;

public class ChannelViewHolder {

    ImageView logo;
    TextView name;
    ImageView play;
}
