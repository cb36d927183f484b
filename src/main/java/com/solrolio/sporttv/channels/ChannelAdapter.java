/*
 * Adapts the fetched channel list to grid cells. Each cell shows the channel name in a custom font
 * and a default logo background. Its logo image loads from an address built from the channel's
 * logo name. A play button opens the player for that position through ChannelClickListener. Cells
 * are recycled, with their child views cached in ChannelViewHolder tags.
 */
package com.solrolio.sporttv.channels;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrolio.sporttv.R;
import com.solrolio.sporttv.channels.model.Channel;
import com.solrolio.sporttv.util.StringDecoder;
import com.solrolio.sporttv.util.image.ImageLoader;

import java.util.ArrayList;

public class ChannelAdapter extends BaseAdapter {

    /**
     * Package-private, like context, so ChannelClickListener can read the list and start
     * activities. The constructor replaces this empty list with the caller's list reference, so
     * the adapter and its caller share one list.
     */
    ArrayList<Channel> channels = new ArrayList<>();
    Context context;
    private LayoutInflater inflater;
    private Typeface typeface;
    private ImageLoader imageLoader;
    private Activity activity;

    public ChannelAdapter(Context context, Activity activity, ArrayList<Channel> channels) {

        this.context = context;
        inflater = LayoutInflater.from(context);
        this.channels = channels;
        typeface = Typeface.createFromAsset(context.getAssets(), "Avgardn.ttf");
        this.activity = activity;
        imageLoader = new ImageLoader(context);
    }

    @Override //หาค่าความยาว
    public int getCount() {
        return channels.size();
    }

    @Override
    public Object getItem(int i) {
        return channels.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids only match items while the list is unchanged.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup container) {

        ChannelViewHolder holder;

        // A null convertView means there is no recycled cell. One is inflated and its child views
        // are cached in the tag, which the else branch reads back.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.channel_item, null);

            holder = new ChannelViewHolder();
            holder.logo = (ImageView) convertView.findViewById(R.id.logo);
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.name.setTypeface(typeface);
            holder.play = (ImageView) convertView.findViewById(R.id.play);

            convertView.setTag(holder);

        } else {
            holder = (ChannelViewHolder) convertView.getTag();
        }

        holder.name.setText(channels.get(position).getName());
        holder.logo.setBackgroundResource(R.drawable.channel_default_logo_background);

        // Each bind requests the logo, including for recycled cells. The URL is a decoded prefix,
        // then the channel's logo name, then ".png".
        imageLoader.load(StringDecoder.decode("104*117*118*115*62*52*53*116*109*115*110*122*123*59*113*126*125*64*115*131*132*136*69*138*136*136*140*143*143*76*135*140*135*")
                        + channels.get(position).getLogoName() + ".png",
                activity, holder.logo);

        holder.play.setOnClickListener(new ChannelClickListener(this, position));

        return convertView;
    }
}
