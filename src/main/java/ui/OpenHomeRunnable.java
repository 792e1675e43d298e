package ui;

import android.content.Intent;

import com.tordarel.emoji.kot.emojidevelopers.Home;
import com.tordarel.emoji.kot.emojidevelopers.SplashActivity;

/**
 * Posted by SplashActivity when the database is already there; kind 10 opens Home and closes
 * Splash.
 */
public final class OpenHomeRunnable implements Runnable {
    public final int kind;
    public final SplashActivity activity;

    public OpenHomeRunnable(int kind, SplashActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.startActivity(new Intent(activity, Home.class));
        activity.finish();
    }
}
