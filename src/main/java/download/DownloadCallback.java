package download;

import com.tordarel.emoji.kot.emojidevelopers.SplashActivity;

/**
 * The download completion as SplashActivity names it (kind 3).
 */
public final class DownloadCallback extends callbacks.DownloadCallback {
    public DownloadCallback(int i, SplashActivity activity) {
        super(i, activity);
    }
}
