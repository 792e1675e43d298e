/*
 * Runs the app from Splash to Home under Robolectric with native graphics and saves each screen as
 * a PNG. start() resets shared state, brings Splash up to resumed and captures it. It then runs
 * the main looper until Splash finishes and builds Home from the intent Splash started. shot()
 * lays the decor view out at the display size and draws it into a bitmap.
 */
package com.tordarel.emoji.kot.emojidevelopers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.View.MeasureSpec;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (mvn -q test -Dtest=StartApp): launches Splash with the server stand-in up,
 * follows the app to Home and writes each screen to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // Without the reset, an earlier test's cached context or server state would leak into this
        // run.
        testing.AppState.reset();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).create().start().postCreate(null).resume();
        // Drawn before the main looper runs, so before the download's callback closes Splash
        shot(splash.get(), "1-splash");
        splash.visible();
        // Gives up and fails after about 15 s.
        testing.AppState.waitFor(splash.get()::isFinishing);
        shot(Robolectric.buildActivity(Home.class, shadowOf(splash.get()).getNextStartedActivity()).setup().get(), "2-home");
    }

    static void shot(Activity activity, String name) throws Exception {
        DisplayMetrics size = activity.getResources().getDisplayMetrics();
        View view = activity.getWindow().getDecorView();
        // EXACTLY specs force the display size; a view that is never measured or laid out would
        // draw at zero size.
        view.measure(MeasureSpec.makeMeasureSpec(size.widthPixels, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(size.heightPixels, MeasureSpec.EXACTLY));
        view.layout(0, 0, size.widthPixels, size.heightPixels);
        Bitmap bitmap = Bitmap.createBitmap(size.widthPixels, size.heightPixels, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        new File("target/screens").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screens/" + name + ".png")) {
            // The quality argument is ignored for lossless PNG.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
