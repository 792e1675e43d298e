/*
 * Covers ResourceLoader's roles, each picked by a mode number: JSON string lookup, throwable
 * handling, opening and closing file streams, building string and URL model loaders from a
 * factory, transcoding a GIF drawable to bytes, and handing out a shared instance. Constructors
 * take the mode and sometimes a second argument, and each test checks the role that mode selects.
 */
package app.emoji;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.net.Uri;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.UnitTransformation;
import com.bumptech.glide.load.resource.gif.GifBitmapProvider;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Base64;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceLoaderTest {
    @Test
    public void readsJsonAndKeepsModes() throws Exception {
        JSONObject o = new JSONObject("{\"k\":\"v\"}");
        assertEquals("v", ResourceLoader.getStringOrNull("k", o));
        assertNull(ResourceLoader.getStringOrNull("z", o));
        // Mode 30 with a zero second argument is stored as 0, while mode 25 is kept as given.
        assertEquals(0, new ResourceLoader(30, 0).mode);
        assertEquals(25, new ResourceLoader(25, 0).mode);
    }

    @Test
    public void onlyMode7SwallowsThrowables() {
        Exception e = new Exception();
        new ResourceLoader(7).handle(e);
        // Any mode but 7 wraps the throwable in a RuntimeException with this fixed message and the
        // original as its cause.
        RuntimeException r = assertThrows(RuntimeException.class, () -> new ResourceLoader().handle(e));
        assertEquals("Request threw uncaught throwable", r.getMessage());
        assertSame(e, r.getCause());
    }

    @Test
    public void opensFilesAsStreams() throws Exception {
        File f = File.createTempFile("rlt", ".bin");
        Files.write(f.toPath(), new byte[] {1, 2, 3});
        ResourceLoader l = new ResourceLoader();
        // open() returns a plain stream of the file's bytes; the test reads them all before
        // handing the stream back to close().
        InputStream in = (InputStream) l.open(f);
        assertArrayEquals(new byte[] {1, 2, 3}, in.readAllBytes());
        l.close(in);
        assertEquals(InputStream.class, l.getDataClass());
    }

    @Test
    public void buildsStringAndUrlLoaders() {
        // Two distinct delegates, one per model type, let the assertions tell which one each built
        // loader wraps.
        T0.w_2 uri = new T0.g_2(0), url = new T0.g_2(0);
        T0.B_2 f = new T0.B_2().put(Uri.class, InputStream.class, uri).put(GlideUrl.class, InputStream.class, url);
        // Mode 13 builds a kind-0 loader around the Uri delegate, while the default mode builds a
        // kind-1 loader around the GlideUrl delegate.
        T0.D_2 s = (T0.D_2) new ResourceLoader(13).l(f);
        assertSame(uri, s.delegate);
        assertEquals(0, s.kind);
        T0.D_2 u = (T0.D_2) new ResourceLoader().l(f);
        assertSame(url, u.delegate);
        assertEquals(1, u.kind);
    }

    @Test
    public void transcodesGifToItsBytes() {
        byte[] gif = Base64.getDecoder().decode("R0lGODlhAQABAIAAAP///wAAACH5BAEAAAAALAAAAAABAAEAAAICRAEAOw==");
        StandardGifDecoder dec = new StandardGifDecoder(new GifBitmapProvider(new BitmapPoolAdapter()));
        dec.read(gif);
        GifDrawable d = new GifDrawable(RuntimeEnvironment.getApplication(), dec, UnitTransformation.<Bitmap>get(), 1, 1,
                Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        // The transcoded resource must hold exactly the bytes the decoder read.
        assertArrayEquals(gif, (byte[]) new ResourceLoader().transcode(new SimpleResource<>(d), new Options()).get());
    }

    @Test
    public void sharesOneInstance() {
        h1.h_2 a = new ResourceLoader().getSharedInstance();
        assertNotNull(a);
        // Two separate loaders return the same object, so the instance is held outside any one
        // loader.
        assertSame(a, new ResourceLoader().getSharedInstance());
    }
}
