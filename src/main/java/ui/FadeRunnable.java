/*
 * Runnable that fades a view in or out. The mode given at construction picks both the animation
 * and the matching visibility, which is set through AppUtils.setViewVisible.
 */
package ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import app.util.AppUtils;

import com.tordarel.emoji.kot.emojidevelopers.R;

public final class FadeRunnable implements Runnable {

    public final int mode;
    public final Activity activity;
    public final View view;
    public final AppUtils owner;

    public FadeRunnable(Activity activity, ViewGroup view, AppUtils appUtils, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.view = view;
        this.owner = appUtils;
    }

    @Override
    public final void run() {
        // Only mode 0 fades out and hides the view. Every other value, such as 1 or -1, falls to
        // the fade-in branch and shows the view.
        switch (mode) {
            case 0:
                this.view.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_out));
                AppUtils.setViewVisible(this.view, false);
                return;
            default:
                this.view.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_in));
                AppUtils.setViewVisible(this.view, true);
                return;
        }
    }
}
