/*
 * Cancel handler that only dismisses the dialog, leaving its activity running.
 */
package com.solrolio.sporttv.util;

import android.content.DialogInterface;

class DismissOnCancelListener implements DialogInterface.OnCancelListener {

    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
    }
}
