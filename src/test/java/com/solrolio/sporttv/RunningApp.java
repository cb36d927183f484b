package com.solrolio.sporttv;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import channelserver.ChannelServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.util.function.BooleanSupplier;

/**
 * Runs the app as a phone does: from the manifest's launcher activity, following each activity it starts, with
 * the stand-in channel server up (the proxy pointed at it) and 100 MB free.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class RunningApp {

    HttpServer server;

    @Before
    public void startServer() throws Exception {
        server = ChannelServer.start();
        setFreeStorageMb(100);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    static void setFreeStorageMb(int mb) {
        // Counts are in 4 KB blocks, 256 to a megabyte: 100 MB gives 25,600 total, free and
        // available blocks.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), mb * 256, mb * 256, mb * 256);
    }

    static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launcher intent comes from the manifest, so the run starts where a phone would.
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits until the app starts an activity, then starts that activity. */
    static Activity next() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] started = new Intent[1];
        // The array hands the intent out of the lambda; each call takes that intent off the queue.
        await(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        return start(started[0]);
    }

    /** Runs the main looper until the app's background work makes the condition true. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // 200 rounds of 50 ms: about 10 seconds before failing.
        for (int i = 0; i < 200; i++) {
            // Idling runs the main-thread work background threads have posted before each check.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        fail("timed out");
    }
}
