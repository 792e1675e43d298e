/*
 * OkHttp callback that saves a response body to a file and reports the outcome once through a
 * Boolean function. It reports TRUE only after a 2xx response with a body has been fully copied,
 * and FALSE on network failure, a non-2xx status, a missing body or an IO error.
 */
package ui;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FileDownloadCallback implements Callback {
    public final Function1<? super Boolean, Unit> callback;
    public final File file;

    public FileDownloadCallback(Function1<? super Boolean, Unit> callback, File file) {
        this.callback = callback;
        this.file = file;
    }

    public final void onFailure(Call call, IOException e) {
        e.printStackTrace();
        callback.invoke(Boolean.FALSE);
    }

    public final void onResponse(Call call, Response response) {
        Function1<? super Boolean, Unit> callback = this.callback;
        // Only codes 200 through 299 are accepted, so a 304 or a 404, for example, reports FALSE
        // without touching the file.
        if (200 <= response.code() && response.code() < 300) {
            ResponseBody body = response.body();
            if (body != null) {
                // Copy the response body into the target file
                try (InputStream inputStream = body.byteStream();
                     FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                    byte[] buffer = new byte[1024];
                    while (true) {
                        int read = inputStream.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        fileOutputStream.write(buffer, 0, read);
                    }
                    fileOutputStream.flush();
                    // Closing here, before the callback runs, means the file is complete on disk
                    // when TRUE arrives, and the later close by the try block has no further
                    // effect.
                    fileOutputStream.close();
                    callback.invoke(Boolean.TRUE);
                } catch (IOException e) {
                    e.printStackTrace();
                    callback.invoke(Boolean.FALSE);
                }
            } else {
                callback.invoke(Boolean.FALSE);
            }
        } else {
            callback.invoke(Boolean.FALSE);
        }
    }
}
