/*
 * Follows the app from its launcher activity. With enough free storage, the splash ignores back,
 * copies the player engine into storage and opens MainActivity. That activity's grid then lists
 * exactly three channels in server order. With 19 MB free and no engine, the splash shows the
 * no-space dialog: cancel only hides it, and its OK finishes the splash. An engine copied earlier
 * avoids the dialog even with 19 MB free.
 */
package com.solrolio.sporttv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.solrolio.sporttv.channels.model.Channel;

import io.vov.vitamio.Vitamio;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SplashScreenActivityTest extends RunningApp {

    @Test
    public void withRoomTheSplashOpensMainWhoseGridShowsOnlyTheServersSportChannels() throws Exception {
        Activity splash = launch();
        assertEquals("Avgardn.ttf", fontOf(splash.findViewById(R.id.text)));
        // Back during the splash must not finish it; only moving on to MainActivity does.
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
        Activity main = next();

        assertTrue(main instanceof MainActivity);
        assertTrue(splash.isFinishing());
        // isInitialized only checks that the engine file exists in the app's files directory, so
        // this proves the raw resource was copied.
        assertTrue(Vitamio.isInitialized(splash));

        GridView grid = main.findViewById(R.id.gridView);
        await(() -> grid.getAdapter() != null);
        ListAdapter adapter = grid.getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            names.add(((Channel) adapter.getItem(i)).getName());
        }
        // Comparing lists checks order and count as well as names, so an extra or reordered
        // channel fails.
        assertEquals(Arrays.asList("Sport One", "Sport Two", "Goal TV"), names);
    }

    @Test
    public void withoutRoomTheNoSpaceDialogShowsAndItsOkClosesTheSplash() throws Exception {
        // 19 MB free leads to the no-space dialog here, while RunningApp's default of 100 MB leads
        // on to MainActivity.
        setFreeStorageMb(19);
        Activity splash = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(R.id.message);
        assertEquals(splash.getString(R.string.no_space), message.getText().toString());
        assertEquals("Avgardd.ttf", fontOf(dialog.findViewById(R.id.buttonOK)));

        // Cancelling hides the dialog but leaves the splash running; only OK finishes it.
        dialog.cancel();
        assertFalse(dialog.isShowing());
        assertFalse(splash.isFinishing());
        dialog.findViewById(R.id.buttonOK).performClick();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withoutRoomAnEngineSetUpBeforeStillOpensMain() throws Exception {
        setFreeStorageMb(19);
        // Copying the engine before launch leaves the file in place, so the splash shows no dialog
        // despite the low space.
        Vitamio.initialize(RuntimeEnvironment.getApplication(), R.raw.libarm);
        launch();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(next() instanceof MainActivity);
    }

    static String fontOf(TextView view) {
        // Reads the family name that the shadow typeface recorded when the font was loaded.
        return shadowOf(view.getTypeface()).getFontDescription().getFamilyName();
    }
}
