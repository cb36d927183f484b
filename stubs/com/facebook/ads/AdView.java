// Stand-in for the ad service's banner (com.facebook.ads): a plain view of the banner's size; no ad network here.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class AdView extends View {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        setLayoutParams(new ViewGroup.LayoutParams((int) (adSize.width * density), (int) (adSize.height * density)));
    }

    /**
     * Does nothing here, unlike the real AdView, which requests an ad.
     */
    public void loadAd() {
    }
}
