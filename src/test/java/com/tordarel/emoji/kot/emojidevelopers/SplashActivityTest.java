/*
 * Tests SplashActivity's start-up. If "dom_maker.sqlite" is missing, it downloads the file from
 * StubServer and opens Home. If the file exists, it opens Home after a three-second delay. When
 * offline or when the server refuses, it writes no file and starts nothing. HomeTest also uses
 * next() to read which activity was launched.
 */
package com.tordarel.emoji.kot.emojidevelopers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static testing.AppState.waitFor;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final File db = RuntimeEnvironment.getApplication().getDatabasePath("dom_maker.sqlite");

    @Before
    public void serve() throws Exception {
        testing.AppState.reset();
    }


    /**
     * Consumes the next started intent and returns its component's class name, or null if nothing
     * was started.
     */
    static String next(Activity activity) {
        android.content.Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static SplashActivity start() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    @Test
    public void downloadsTheDatabaseThenOpensHome() throws Exception {
        SplashActivity splash = start();
        waitFor(splash::isFinishing);
        // The length is compared with the server's source file, so a partial write fails the test.
        assertEquals(new File("stubs/server/data/db/dom_maker.sqlite").length(), db.length());
        assertEquals(Home.class.getName(), next(splash));
    }

    @Test
    public void withTheDatabaseOpensHomeAfterThreeSeconds() throws Exception {
        // An empty file is enough for the database to count as present and skip the download.
        db.createNewFile();
        SplashActivity splash = start();
        // Drawing the first frame already moved the clock a few ms past the post
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2800));
        assertNull(next(splash));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(Home.class.getName(), next(splash));
    }

    @Test
    public void offlineShowsToastAndDownloadsNothing() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setDefaultNetworkActive(false);
        SplashActivity splash = start();
        assertEquals("Please check your internet connection", ShadowToast.getTextOfLatestToast());
        // The sleep and idle give any background work time to post back, so the absent file and
        // missing intent mean something.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(db.exists());
        assertNull(next(splash));
    }

    @Test
    public void refusedDownloadWritesNothingAndStays() throws Exception {
        // StubServer refuses connections for this test, so the download fails.
        StubServer.refuse(true);
        SplashActivity splash = start();
        // The failed download hides the dialog
        waitFor(() -> splash.root.getVisibility() == View.GONE);
        assertEquals(View.GONE, splash.root.getVisibility());
        assertFalse(db.exists());
        assertNull(next(splash));
        // After the failure the activity stays open, with no navigation.
        assertFalse(splash.isFinishing());
    }
}
