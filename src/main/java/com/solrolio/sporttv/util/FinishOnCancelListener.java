/*
 * Cancel handler for the player error dialog: it dismisses the dialog first, then finishes the
 * activity that showed it.
 */
package com.solrolio.sporttv.util;

import android.app.Activity;
import android.content.DialogInterface;

class FinishOnCancelListener implements DialogInterface.OnCancelListener {

    private final Activity activity;

    FinishOnCancelListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
        activity.finish();
    }
}
