/*
 * Checks the channel grid's adapter by binding one tile to positions 0, 1 and 2 in turn. Each
 * time, the tile's name shows that channel and its logo is the one that channel's logo colour
 * identifies. The last channel has no logo, so the image stays empty while its background remains.
 * The tile's play button then starts PlayerActivity with that channel.
 */
package com.solrolio.sporttv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.solrolio.sporttv.channels.model.Channel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChannelAdapterTest extends RunningApp {

    @Test
    public void eachTileRecycledOrNotEndsShowingItsOwnChannelAndPlayOpensThePlayerWithIt() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = main.findViewById(R.id.gridView);
        await(() -> grid.getAdapter() != null);
        ListAdapter adapter = grid.getAdapter();

        View tile = adapter.getView(0, null, grid);
        ImageView logo = tile.findViewById(R.id.logo);
        assertEquals("Sport One", ((TextView) tile.findViewById(R.id.name)).getText().toString());
        // A logo is identified by the colour of its top-left pixel, read through logoColor.
        await(() -> logoColor(logo) == 0xFF1565C0);

        // Passing the same tile back as the recycled view makes the adapter rebind it in place, so
        // logo is still the view being checked.
        adapter.getView(1, tile, grid);
        assertEquals("Sport Two", ((TextView) tile.findViewById(R.id.name)).getText().toString());
        await(() -> logoColor(logo) == 0xFFFB8C00);

        adapter.getView(2, tile, grid); // the server has no logo for Goal TV
        // The sleep gives any logo download time to finish. Then await(() -> true) idles the main
        // looper once, so posted results land before the null check.
        Thread.sleep(500);
        await(() -> true);
        assertNull(logo.getDrawable());
        assertNotNull(logo.getBackground());

        tile.findViewById(R.id.play).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Goal TV", ((Channel) intent.getSerializableExtra("channel")).getName());
    }

    /**
     * Returns 0 while no drawable is set, which no awaited colour equals, so await keeps polling.
     */
    static int logoColor(ImageView logo) {
        return logo.getDrawable() == null ? 0 : ((BitmapDrawable) logo.getDrawable()).getBitmap().getPixel(0, 0);
    }
}
