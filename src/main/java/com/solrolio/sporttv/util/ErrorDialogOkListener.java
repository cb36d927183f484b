/*
 * OK handler for the player error dialog that finishes the activity that showed it.
 */
package com.solrolio.sporttv.util;

import android.app.Activity;
import android.view.View;

class ErrorDialogOkListener implements View.OnClickListener {

    private final Activity activity;

    ErrorDialogOkListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
