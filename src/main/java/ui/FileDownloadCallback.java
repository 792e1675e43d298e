package ui;

import P5.A_2;
import P5.y_2;
import P5.z_2;

import T5.i_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import t0.m_2;

import y5.l_2;

public final class FileDownloadCallback {
    public final l_2 callback;
    public final File file;

    public FileDownloadCallback(m_2 callback, File file) {
        this.callback = callback;
        this.file = file;
    }

    /**
     * Transport failures report FALSE, the same as a rejected response.
     */
    public final void onFailure(i_2 call, IOException e) {
        e.printStackTrace();
        callback.invoke(Boolean.FALSE);
    }

    public final void onResponse(i_2 call, y_2 response) {
        l_2 callback = this.callback;
        // Only 2xx codes count as success. Any other status, a missing body or an I/O error
        // reports FALSE.
        if (200 <= response.h && response.h < 300) {
            A_2 body = response.k;
            if (body != null) {
                try {
                    // Copy the response body into the target file
                    InputStream inputStream = ((z_2) body).f.O();
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    // Copies in 1024-byte chunks. Only the count returned by read is written,
                    // because the last chunk is usually partial.
                    byte[] buffer = new byte[1024];
                    while (true) {
                        int read = inputStream.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        fileOutputStream.write(buffer, 0, read);
                    }
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    // TRUE is reported only after the file has been flushed and closed.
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
