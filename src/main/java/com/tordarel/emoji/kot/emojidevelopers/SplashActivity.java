/*
 * Start-up screen that checks for the dom_maker.sqlite database before moving on. If the file
 * exists, it posts OpenHomeRunnable to run after three seconds. Otherwise, when a network is
 * available, it runs ViewRunnable on the UI thread, builds a download source from string resources
 * plus the file name, and downloads into the app's database folder with a DownloadCallback.
 * Without a network it only shows a toast and logs, and nothing further is scheduled.
 */
package com.tordarel.emoji.kot.emojidevelopers;

import app.emoji.BaseActivity;
import app.emoji.ViewRunnable;

import app.util.AppUtils;

import strings.EncryptedText;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import ui.OpenHomeRunnable;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

import callbacks.DownloadCallback;
import helpers.FileDownloader;

public final class SplashActivity extends BaseActivity {
    public ConstraintLayout root;

    /**
     * Set once in the constructor from the lazily created AppUtils singleton; the methods used
     * through it are static.
     */
    public final AppUtils appUtils;

    public final EncryptedText part1 = new EncryptedText();
    public final EncryptedText part2 = new EncryptedText();
    public final EncryptedText part3 = new EncryptedText();
    public final EncryptedText part4 = new EncryptedText();

    public SplashActivity() {
        if (AppUtils.instance == null) {
            AppUtils.instance = new AppUtils();
        }
        AppUtils appUtils = AppUtils.instance;
        if (appUtils != null) {
            this.appUtils = appUtils;
        }
        else {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        this.appUtils.getClass();
        AppUtils.logDebug("Splash Activity");
        View findById = findViewById(R.id.root);
        Intrinsics.checkNotNullExpressionValue(findById, "findViewById(...)");
        this.root = (ConstraintLayout) findById;
        if (getDatabasePath("dom_maker.sqlite").exists()) {
            this.appUtils.getClass();
            AppUtils.logDebug("Database Exists");
            Looper looper = Looper.myLooper();
            if (looper != null) {
                // Looper.myLooper() is null on a thread that has no looper, and then no delayed
                // runnable is posted; 3000L is milliseconds.
                new Handler(looper).postDelayed(new OpenHomeRunnable(10, this), 3000L);
            }
            return;
        }
        AppUtils appUtils = this.appUtils;
        appUtils.getClass();
        AppUtils.logDebug("Database Does Not Exists");
        if (!AppUtils.isNetworkAvailable(this)) {
            AppUtils.showLongToast(this, "Please check your internet connection");
            AppUtils.logDebug("No Internet");
            return;
        }
        runOnUiThread(new ViewRunnable(this, true, 0));
        this.part1.getClass();
        String string = getString(2131820674);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // The same string resource supplies both the second and the fourth piece of the download
        // source.
        String string2 = getString(2131820576);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        this.part2.getClass();
        String string3 = getString(2131820823);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        String string4 = getString(2131820576);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
        this.part3.getClass();
        String string5 = getString(2131820824);
        Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
        this.part4.getClass();
        // The download source is assembled from the resource parts and the database file name
        StringBuilder sb = new StringBuilder();
        sb.append(string);
        sb.append(string2);
        sb.append(string3);
        sb.append(string4);
        sb.append(string5);
        sb.append("dom_maker.sqlite");
        String downloadSource = sb.toString();
        File databasePath = getDatabasePath("dom_maker.sqlite");
        // parent stays null when getDatabasePath or its parent directory yields nothing, and the
        // download is then skipped after a log line.
        String parent = null;
        if (databasePath != null) {
            File parentFile = databasePath.getParentFile();
            if (parentFile != null) {
                parent = parentFile.getAbsolutePath();
            }
        }
        AppUtils.logDebug(downloadSource);
        if (parent == null) {
            AppUtils.logDebug("Parent folder path is null");
            return;
        }
        // This is the same folder and file name that getDatabasePath checks, so once the download
        // has written the file, a later launch takes the database-exists branch.
        File fileName = new File(parent, "dom_maker.sqlite");
        DownloadCallback callback = new DownloadCallback(3, this);
        FileDownloader.download(downloadSource, fileName, callback);
    }
}
