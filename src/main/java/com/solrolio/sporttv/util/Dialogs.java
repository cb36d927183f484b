/*
 * Builds the app's two dialogs with one pattern: a titleless Dialog in the cust_dialog style with
 * a transparent background. Each uses a custom layout whose message and OK texts get a font from
 * assets, and listeners decide what closing does. The no-space dialog finishes the activity on OK
 * but only dismisses itself on cancel. The player error dialog finishes the activity on both OK
 * and cancel.
 */
package com.solrolio.sporttv.util;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.solrolio.sporttv.R;

public class Dialogs {

    public static void showNoSpaceDialog(Activity activity) {

        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "Avgardd.ttf");

        TextView dialogMessage;
        TextView buttonOK;

        Dialog customDialog = new Dialog(activity, R.style.cust_dialog);
        // Must be requested before setContentView, so it comes first.
        customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Clearing the decor background lets the custom layout supply the dialog's whole look.
        customDialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);

        LayoutInflater inflater = LayoutInflater.from(activity);

        View dialogView = inflater.inflate(R.layout.no_space_dialog, null);

        customDialog.setContentView(dialogView);
        customDialog.setCancelable(true);

        dialogMessage = (TextView) dialogView.findViewById(R.id.message);
        dialogMessage.setTypeface(typeface);

        buttonOK = (TextView) dialogView.findViewById(R.id.buttonOK);
        buttonOK.setTypeface(typeface);

        buttonOK.setOnClickListener(new NoSpaceDialogOkListener(activity));

        // Cancelling by back or an outside touch only dismisses the dialog, leaving the calling
        // activity open.
        customDialog.setOnCancelListener(new DismissOnCancelListener());

        customDialog.show();
    }

    public static void showErrorDialog(Activity activity, String errorSpecificMessage) {

        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "Avgardd.ttf");

        TextView dialogMessage;
        TextView buttonOK;

        Dialog customDialog = new Dialog(activity, R.style.cust_dialog);
        customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        customDialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);

        LayoutInflater inflater = LayoutInflater.from(activity);

        View dialogView = inflater.inflate(R.layout.player_error_dialog, null);

        customDialog.setContentView(dialogView);
        customDialog.setCancelable(true);

        dialogMessage = (TextView) dialogView.findViewById(R.id.message);
        dialogMessage.setTypeface(typeface);
        dialogMessage.setText(errorSpecificMessage);

        buttonOK = (TextView) dialogView.findViewById(R.id.buttonOK);
        buttonOK.setTypeface(typeface);

        buttonOK.setOnClickListener(new ErrorDialogOkListener(activity));

        // Unlike the no-space dialog, cancelling here also finishes the activity, so the player
        // does not stay open behind a failed stream.
        customDialog.setOnCancelListener(new FinishOnCancelListener(activity));

        customDialog.show();
    }
}
