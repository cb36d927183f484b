/*
 * Background step of the splash screen: it initializes the Vitamio native library from a raw
 * resource and waits 1.5 seconds only if that succeeded. It then launches the given intent and
 * finishes the splash activity.
 */
package com.solrolio.sporttv;

import android.content.Intent;

import io.vov.vitamio.Vitamio;

class SplashLoaderThread extends Thread {

    final SplashScreenActivity activity;
    private final Intent intent;

    SplashLoaderThread(SplashScreenActivity activity, Intent i) {
        super();
        this.activity = activity;
        this.intent = i;
    }

    @Override
    public void run() {
        try {
            if (Vitamio.initialize(activity, R.raw.libarm)) {
                sleep(1500);
            }

            activity.startActivity(intent);
            activity.finish();

        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
