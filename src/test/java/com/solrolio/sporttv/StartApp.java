/*
 * Runs the app from its launcher activity, prints the visible text of each screen's view tree and
 * saves each screen as a PNG in target/. The splash is captured first. MainActivity follows once
 * its grid has child tiles and the logo downloads have had time to land.
 */
package com.solrolio.sporttv;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** The start (not a test): runs the app from its launcher activity, prints each screen and writes it to target/. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends RunningApp {

    @Test
    public void start() throws Exception {
        Activity splash = launch();
        show(splash, "splash");

        Activity main = next();
        GridView grid = main.findViewById(R.id.gridView);
        // Waiting for child views rather than an adapter makes sure tiles are laid out before
        // drawing.
        await(() -> grid.getChildCount() > 0);
        Thread.sleep(500); // the logos' downloads
        // Idling the main looper once applies the logos' posted results before the screen is
        // captured.
        await(() -> true);
        show(main, "main");
    }

    static void show(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + ")");
        print(root);
        // The decor view must already be laid out, since createBitmap throws on a zero width or
        // height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative, so target/ must exist in the working directory or opening the
        // stream fails.
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   written to target/" + name + ".png");
    }

    static void print(View view) {
        // Gone and invisible views are skipped along with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // TextViews with empty text print nothing, so blank labels add no lines.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
