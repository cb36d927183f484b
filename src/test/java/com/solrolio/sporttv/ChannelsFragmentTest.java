/*
 * Checks the channel screen's fallbacks. With no active network, only the no-connection image is
 * visible. When the channel server is down, or answers 503 with plain text, fetchSportChannels
 * returns an empty list. In the server-down case, the screen ends on the no-connection image with
 * loading hidden.
 */
package com.solrolio.sporttv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.view.View;

import com.solrolio.sporttv.util.ChannelRepository;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;

public class ChannelsFragmentTest extends RunningApp {

    @Test
    public void withoutNetworkOnlyTheNoConnectionImageShows() {
        // A null active network is what NetworkUtils.isNetworkAvailable reads as offline.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals(View.VISIBLE, main.findViewById(R.id.no_internet_connection).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.loading).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.gridView).getVisibility());
    }

    @Test
    public void aServerThatIsDownOrAnswersNoJsonArrayGivesNoChannelsAndTheNoConnectionImage() throws Exception {
        // The proxy still points at the stopped server's port, so requests fail to connect.
        server.stop(0);
        assertTrue(ChannelRepository.fetchSportChannels().isEmpty());
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> main.findViewById(R.id.no_internet_connection).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, main.findViewById(R.id.loading).getVisibility());

        // Assigning the field means the @After stopServer stops this new server. Moving the proxy
        // port sends requests here.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // A length of 0 makes HttpServer use chunked encoding, so the body can be written
            // after the headers.
            exchange.sendResponseHeaders(503, 0);
            exchange.getResponseBody().write("Service unavailable".getBytes());
            exchange.close();
        });
        server.start();
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        assertTrue(ChannelRepository.fetchSportChannels().isEmpty());
    }
}
