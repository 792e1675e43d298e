package helpers;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import ui.FileDownloadCallback;

/**
 * Fetches url in the background and writes the body to file; callback gets the outcome.
 */
public final class FileDownloader {
    public static void download(String url, File file, Function1<? super Boolean, Unit> callback) {
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new FileDownloadCallback(callback, file));
    }
}
