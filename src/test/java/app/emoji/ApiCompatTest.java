/*
 * Runs ApiCompat's helpers on real framework objects under Robolectric: setting a window's cutout
 * mode, building text layout parameters from a paint, and forcing software allocation on an
 * ImageDecoder from inside its header callback.
 */
package app.emoji;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.text.TextPaint;
import android.view.WindowManager;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiCompatTest {
    @Test
    public void setsCutoutModeAndTextParams() {
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        ApiCompat.useShortEdgesCutoutMode(lp);
        assertEquals(1, lp.layoutInDisplayCutoutMode);
        TextPaint paint = new TextPaint();
        paint.setTextSize(33f);
        // Text size 33 must come back out of the built params' paint, which shows the builder was
        // made from this paint.
        assertEquals(33f, ApiCompat.createParamsBuilder(paint).build().getTextPaint().getTextSize(), 0f);
    }

    @Test
    public void decodesWithSoftwareAllocator() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        // The one-slot array lets the lambda pass the allocator back out; it starts at -1, so the
        // assertion fails if the header callback never runs.
        int[] allocator = {-1};
        ImageDecoder.decodeBitmap(ImageDecoder.createSource(ByteBuffer.wrap(out.toByteArray())), (d, i, s) -> {
            ApiCompat.useSoftwareAllocator(d);
            allocator[0] = d.getAllocator();
        });
        assertEquals(ImageDecoder.ALLOCATOR_SOFTWARE, allocator[0]);
    }
}
