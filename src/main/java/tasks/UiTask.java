package tasks;

import app.util.AppUtils;

/**
 * Work posted to the UI thread by AppUtils. Kind 5 (showMessage) writes the content to the debug
 * log.
 */
public final class UiTask implements Runnable {

    public final AppUtils owner;
    public final int kind;
    public final String content;

    public UiTask(AppUtils appUtils, int kind, String str) {
        this.owner = appUtils;
        this.kind = kind;
        this.content = str;
    }

    @Override
    public final void run() {
        if (this.kind == 5) {
            AppUtils.logDebug(this.content);
        }
    }
}
