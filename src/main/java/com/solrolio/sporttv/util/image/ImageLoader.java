/*
 * Fetches an image from a URL on a new thread per call, decodes it and sets it on an ImageView on
 * the activity's UI thread, provided the view's tag still holds that URL.
 */
package com.solrolio.sporttv.util.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public class ImageLoader {

    public ImageLoader(Context context) {
    }

    public void load(final String url, final Activity activity, final ImageView imageView) {

        // a recycled view may still show, or be about to get, the image of the tile it showed before
        imageView.setTag(url);
        // Clearing first keeps the previous bitmap from showing while the download runs.
        imageView.setImageDrawable(null);

        new Thread() {
            @Override
            public void run() {
                try (InputStream is = new URL(url).openStream()) {

                    // The decoder returns null for bytes that are not an image, and that null
                    // would then clear the view.
                    final Bitmap bitmap = BitmapFactory.decodeStream(is);

                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A later load() on the same view changes its tag, so an older
                            // download that finishes late is dropped.
                            if (url.equals(imageView.getTag())) {
                                imageView.setImageBitmap(bitmap);
                            }
                        }
                    });

                } catch (Exception e) {
                    // Any failure, such as a bad URL or an error response, leaves the view empty
                    // and logs only the exception's type.
                    Log.e("log_tag", "Error loading image " + e.getClass().getSimpleName());
                }
            }
        }.start();
    }
}
