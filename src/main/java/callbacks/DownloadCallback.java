package callbacks;

import android.app.Activity;
import android.content.Intent;

import app.emoji.ViewRunnable;
import app.util.AppUtils;

import com.tordarel.emoji.kot.emojidevelopers.Home;
import com.tordarel.emoji.kot.emojidevelopers.MainActivity;
import com.tordarel.emoji.kot.emojidevelopers.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Completion of a database download, run on the UI thread. kind 2 hides MainActivity's dialog;
 * kind 3 hides Splash's dialog and, when the file arrived, opens Home and closes Splash.
 */
public class DownloadCallback implements Function1<Boolean, Unit> {
    public final int kind;
    public final Activity activity;

    public DownloadCallback(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Boolean ok) {
        activity.runOnUiThread(() -> {
            if (kind == 2) {
                AppUtils.setViewVisible(((MainActivity) activity).clDialog, false);
                AppUtils.logDebug("Database downloaded: " + ok);
                return;
            }
            new ViewRunnable((SplashActivity) activity, false, 0).run();
            if (ok) {
                activity.startActivity(new Intent(activity, Home.class));
                activity.finish();
            } else {
                AppUtils.logDebug("Database download failed");
            }
        });
        return Unit.INSTANCE;
    }
}
