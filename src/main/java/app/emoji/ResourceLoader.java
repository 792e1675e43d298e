/*
 * Collects Glide and media plumbing in one class. It provides an uncaught-throwable strategy, a
 * file opener that yields InputStreams, and a transcoder that turns a GifDrawable into its raw
 * bytes. Its i and m point MediaMetadataRetriever or MediaExtractor at an AssetFileDescriptor. It
 * also creates a shared h1.h_2 on first use from the app's LocalBroadcastManager, and offers a
 * JSON lookup that gives null for absent keys.
 */
package app.emoji;

import W0.G_2;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.bumptech.glide.load.model.FileLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import android.content.res.AssetFileDescriptor;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class serving several roles. mode picks the behaviour in l() and handle(), and any mode not
 * listed falls to the default of each switch.
 */
public final class ResourceLoader implements GlideExecutor.UncaughtThrowableStrategy, FileLoader.FileOpener, T0.m_2, G_2, ResourceTranscoder {
    public int mode;

    public ResourceLoader() {
        // The default mode 15 reaches the default branch of both l() and handle().
        this(15);
    }

    public ResourceLoader(int i) {
        this.mode = i;
    }

    // Only modes 24 to 29 are kept, anything else falls back to 0
    public ResourceLoader(int i, int i2) {
        this(i >= 24 && i <= 29 ? i : 0);
    }

    /**
     * Checking has() first turns an absent key into null instead of the JSONException that
     * getString throws for a missing name.
     */
    public static String getStringOrNull(String str, JSONObject jSONObject) throws JSONException {
        if (jSONObject.has(str)) {
            return jSONObject.getString(str);
        }
        return null;
    }

    /**
     * Modes 9, 10, 12 and 13 each build a different result. Every other mode, including the
     * default 15, builds one from the factory's GlideUrl-to-InputStream result with a second
     * argument of 1.
     */
    @Override
    public final T0.w_2 l(T0.B_2 multiFactory) {
        switch (this.mode) {
            case 9:
                // Passes this loader into the nested object, which keeps a reference back to it.
                return new T0.e_2(0, new h.u_2(18, this));
            case 10:
                return new T0.g_2(0);
            case 12:
                // Modes 12 and 13 differ only in the data class they request from multiFactory for
                // Uri sources: AssetFileDescriptor versus InputStream.
                return new T0.D_2(multiFactory.a(Uri.class, AssetFileDescriptor.class), 0);
            case 13:
                return new T0.D_2(multiFactory.a(Uri.class, InputStream.class), 0);
            default:
                return new T0.D_2(multiFactory.a(GlideUrl.class, InputStream.class), 1);
        }
    }

    @Override
    public final void handle(Throwable th) {
        switch (this.mode) {
            // Mode 7 discards the throwable silently. Every other mode rethrows it wrapped in a
            // RuntimeException that keeps the original as its cause.
            case 7:
                return;
            default:
                throw new RuntimeException("Request threw uncaught throwable", th);
        }
    }

    @Override
    public final Object open(File file) throws FileNotFoundException {
        // FileInputStream throws FileNotFoundException when the file is missing or cannot be
        // opened for reading; close() below closes such a stream.
        return new FileInputStream(file);
    }

    @Override
    public final void i(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
        // Start offset and length restrict reading to the asset's own range, which matters when
        // the descriptor points into a larger file.
        mediaMetadataRetriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    @Override
    public final void m(MediaExtractor mediaExtractor, Object obj) throws IOException {
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
        mediaExtractor.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public final void close(Object obj) throws IOException {
        ((InputStream) obj).close();
    }

    /**
     * The first read skips the lock once h1.h_2.g is set. The second read, made under the lock,
     * stops a caller that waited on the same loader from building a second object.
     */
    public final h1.h_2 getSharedInstance() {
        h1.h_2 instance = h1.h_2.g;
        if (instance == null) {
            synchronized (this) {
                instance = h1.h_2.g;
                if (instance == null) {
                    LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(h1.w_2.a());
                    Intrinsics.checkNotNullExpressionValue(broadcastManager, "getInstance(applicationContext)");
                    h1.h_2 created = new h1.h_2(broadcastManager, new h1.b_2());
                    h1.h_2.g = created;
                    instance = created;
                }
            }
        }
        return instance;
    }

    /**
     * Produces the GIF's encoded bytes from its buffer. A writable heap buffer whose array spans
     * exactly the data is returned without copying; any other buffer is copied into a new array.
     */
    @Override
    public final Resource transcode(Resource resource, Options options) {
        ByteBuffer asReadOnlyBuffer = ((GifDrawable) resource.get()).getBuffer();
        X.b_2 safeArray = null;
        // A read-only or direct buffer offers no accessible array, so safeArray stays null and the
        // copy path is taken.
        if (!asReadOnlyBuffer.isReadOnly() && asReadOnlyBuffer.hasArray()) {
            byte[] array = asReadOnlyBuffer.array();
            int arrayOffset = asReadOnlyBuffer.arrayOffset();
            safeArray = new X.b_2(array, arrayOffset, asReadOnlyBuffer.limit());
        }
        byte[] bytes;
        // Reuse the backing array only when it covers the whole buffer
        if (safeArray != null && safeArray.b == 0 && safeArray.c == ((byte[]) safeArray.d).length) {
            bytes = asReadOnlyBuffer.array();
        } else {
            // Copying through a separate read-only view leaves the original buffer's position
            // unchanged; for example, with limit 1024 the new array holds bytes 0 to 1023.
            ByteBuffer copy = asReadOnlyBuffer.asReadOnlyBuffer();
            bytes = new byte[copy.limit()];
            ((Buffer) copy).position(0);
            copy.get(bytes);
        }
        return new BytesResource(bytes);
    }
}
