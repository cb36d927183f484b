/*
 * Splash screen that shows a styled title, then either shows a no-space dialog or hands off to
 * SplashLoaderThread, which prepares the player library and opens MainActivity.
 */
package com.solrolio.sporttv;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import com.solrolio.sporttv.util.Dialogs;
import com.solrolio.sporttv.util.StorageUtils;

import io.vov.vitamio.Vitamio;

public class SplashScreenActivity extends Activity {

    private Typeface typeface;
    private TextView titleView;

    /**
     * Overridden with an empty body, so back presses are ignored while the splash is showing.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);

        typeface = Typeface.createFromAsset(getAssets(), "Avgardn.ttf");

        titleView = (TextView) findViewById(R.id.text);
        titleView.setTypeface(typeface);

        Intent i = new Intent(getApplicationContext(), MainActivity.class);

        // The dialog appears only when under 20 MB is free and Vitamio is not yet initialized; if
        // the library is already set up, low space does not block startup.
        if (StorageUtils.getAvailableStorageMb() < 20.0 && !Vitamio.isInitialized(this)) {
            Dialogs.showNoSpaceDialog(this);

        } else {
            new SplashLoaderThread(this, i).start();
        }
    }
}
