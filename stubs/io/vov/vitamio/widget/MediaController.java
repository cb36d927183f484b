// Stand-in for the player engine's controller (io.vov.vitamio.widget): the platform's MediaController.
package io.vov.vitamio.widget;

import android.content.Context;

public class MediaController extends android.widget.MediaController {

    public MediaController(Context context) {
        super(context);
    }
}
