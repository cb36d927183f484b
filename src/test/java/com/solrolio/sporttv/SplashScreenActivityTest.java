package com.solrolio.sporttv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.solrolio.sporttv.channels.model.Channel;

import io.vov.vitamio.Vitamio;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SplashScreenActivityTest extends RunningApp {

    @Test
    public void withRoomTheSplashOpensMainWhoseGridShowsOnlyTheServersSportChannels() throws Exception {
        Activity splash = launch();
        Activity main = next();

        assertTrue(main instanceof MainActivity);
        assertTrue(splash.isFinishing());
        assertTrue(Vitamio.isInitialized(splash));

        GridView grid = main.findViewById(R.id.gridView);
        await(() -> grid.getAdapter() != null);
        ListAdapter adapter = grid.getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            names.add(((Channel) adapter.getItem(i)).getName());
        }
        assertEquals(Arrays.asList("Sport One", "Sport Two", "Goal TV"), names);
    }
}
