package androidx.activity;

import android.content.Intent;

import com.tordarel.emoji.kot.emojidevelopers.Home;
import com.tordarel.emoji.kot.emojidevelopers.SplashActivity;

/**
 * Posted by SplashActivity when the database is already there; kind 10 opens Home and closes
 * Splash.
 */
public final class d_2 implements Runnable {
    public final int kind;
    public final SplashActivity a;

    public d_2(int i, SplashActivity activity) {
        this.kind = i;
        this.a = activity;
    }

    @Override
    public final void run() {
        a.startActivity(new Intent(a, Home.class));
        a.finish();
    }
}
