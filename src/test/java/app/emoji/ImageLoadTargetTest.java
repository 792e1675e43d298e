/*
 * Drives ImageLoadTarget and SelectionPropertyRef on a live RandomActivity: a loaded bitmap is
 * placed in the editor only for a layer key the activity knows, and a property ref reads the
 * selection flag that its index picks.
 */
package app.emoji;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import com.tordarel.emoji.kot.emojidevelopers.R;
import com.tordarel.emoji.kot.emojidevelopers.RandomActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageLoadTargetTest {
    private final RandomActivity act = Robolectric.buildActivity(RandomActivity.class).setup().get();

    @Test
    public void placesBitmapOnTheKeysLayerOnly() {
        ViewGroup editor = act.findViewById(R.id.clEditor);
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // With the key "misc" the bitmap is not placed, so the editor still has its single child.
        new ImageLoadTarget(act, "misc").onResourceReady(bitmap, null);
        assertEquals(1, editor.getChildCount());
        new ImageLoadTarget(act, "mouth_sad").onResourceReady(bitmap, null);
        assertSame(editor, act.newIVhappymouth.getParent());
        assertEquals("mouth_sad", act.newIVhappymouth.getTag());
    }

    @Test
    public void selectionRefReadsTheFlagItsIndexNames() {
        act.findViewById(R.id.ivHands).performClick();
        // After the hands control is tapped, index 9 reads a set flag and index 25 an unset one.
        assertEquals(true, new SelectionPropertyRef(9, act).d());
        assertEquals(false, new SelectionPropertyRef(25, act).d());
    }
}
