/*
 * Runnable that shows a toast with fixed text on the given activity; mode 0 makes it long and any
 * other mode makes it short.
 */
package ui;

import android.app.Activity;

import app.util.AppUtils;

public final class MessageRunnable implements Runnable {

    public final int mode;
    public final AppUtils owner;
    public final Activity activity;
    public final String content;

    /**
     * The argument order differs from FadeRunnable: the AppUtils owner comes first, the text third
     * and the mode last.
     */
    public MessageRunnable(AppUtils appUtils, Activity activity, String str, int mode) {
        this.mode = mode;
        this.owner = appUtils;
        this.activity = activity;
        this.content = str;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                AppUtils.showLongToast(this.activity, this.content);
                return;
            default:
                AppUtils.showShortToast(this.activity, this.content);
                return;
        }
    }
}
