/*
 * Tests RandomActivity, which builds a random face from selected part categories inside the
 * clEditor container. Each test gets a fresh, visible activity after AppState.reset(). The helpers
 * click a view by id and idle, read which resource an ImageView's drawable came from, and check
 * the editor's child order. Each part view's tag contains "/maker/<table>/", and the default image
 * must sit above the stacked parts.
 */
package com.tordarel.emoji.kot.emojidevelopers;

import static org.junit.Assert.*;
import static testing.AppState.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import customEmoji.CustomEmojiDatabase;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import testing.AppState;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import premium.PremiumManager;

@RunWith(RobolectricTestRunner.class)
public class RandomActivityTest {
    private RandomActivity act;

    @Before
    public void setUp() throws Exception {
        AppState.reset();
        // visible() attaches the window so views can measure and draw, which share and favorite
        // need for their snapshot.
        act = Robolectric.buildActivity(RandomActivity.class).setup().visible().get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        act.findViewById(id).performClick();
        idle();
    }

    private int icon(int id) {
        // Toggle state shows only through the icon resource, so getCreatedFromResId is how a test
        // reads it.
        return shadowOf(((ImageView) act.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private ViewGroup editor() {
        return act.findViewById(R.id.clEditor);
    }

    private void assertStack(String... tables) {
        for (int i = 0; i < tables.length; i++) {
            // Child i's tag must name table i, bottom of the stack first.
            assertTrue(String.valueOf(editor().getChildAt(i).getTag()).contains("/maker/" + tables[i] + "/"));
        }
        // After the parts, ivDefaultImage sits at index tables.length, so it draws over them.
        assertSame(act.findViewById(R.id.ivDefaultImage), editor().getChildAt(tables.length));
    }

    @Test
    public void togglesFlipAndExcludeEachOther() {
        // Some toggles are exclusive pairs: happy mouth and lips, small and big eyes, shapes and
        // more shapes. Selecting one clears the other's flag and icon. Masks toggles off on a
        // second tap.
        click(R.id.ivHappyMouth);
        assertTrue(act.getHappyMouthSelected());
        assertEquals(R.drawable.col_selected_happy_mouth, icon(R.id.ivHappyMouth));
        click(R.id.ivLips);
        assertTrue(act.getLipsSelected());
        assertFalse(act.getHappyMouthSelected());
        assertEquals(R.drawable.col_unselect_happy_mouth, icon(R.id.ivHappyMouth));
        click(R.id.ivSmallEyes);
        click(R.id.ivBigEyes);
        assertFalse(act.getSmallEyesSelected());
        assertTrue(act.getBigEyesSelected());
        click(R.id.ivShapes);
        click(R.id.ivMoreShapes);
        assertFalse(act.getShapesSelected());
        assertEquals(R.drawable.col_selected_more_shapes, icon(R.id.ivMoreShapes));
        click(R.id.ivMasks);
        click(R.id.ivMasks);
        assertFalse(act.getMasksSelected());
        assertEquals(R.drawable.col_unselect_masks, icon(R.id.ivMasks));
    }

    @Test
    public void shuffleStacksPartsAndLongPressRemovesOne() throws Exception {
        click(R.id.ivShuffle);
        // With nothing selected, shuffle only shows a toast, and the editor keeps just its default
        // image.
        assertEquals("Please select at least one category", ShadowToast.getTextOfLatestToast());
        assertEquals(1, editor().getChildCount());
        click(R.id.ivHats);
        click(R.id.ivShapes);
        click(R.id.ivNose);
        click(R.id.ivShuffle);
        waitFor(() -> editor().getChildCount() == 4);
        // The parts were clicked as hats, shapes, nose, but they stack as shapes, nose, hats, so
        // the order does not follow the clicks.
        assertStack("shapes", "nose", "hats");
        assertNotNull(((BitmapDrawable) act.newIVhat.getBackground()).getBitmap());

        // A long press removes the hat view from the editor but leaves hats selected. The next
        // shuffle puts it back in the same slot.
        act.findViewById(R.id.ivHats).performLongClick();
        assertNull(act.newIVhat.getParent());
        assertTrue(act.getHatsSelected());
        click(R.id.ivShuffle);
        waitFor(() -> act.newIVhat.getParent() == editor());
        assertStack("shapes", "nose", "hats");
    }

    @Test
    public void shareSendsSnapshotToChooser() {
        click(R.id.clShare);
        Intent chooser = shadowOf(act).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri png = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared Uri must use the FileProvider authority, which is the package name plus
        // ".fileprovider".
        assertEquals(act.getPackageName() + ".fileprovider", png.getAuthority());
    }

    @Test
    public void favoriteSavesSnapshotThenToasts() throws Exception {
        // The probe view records which thread draws it. The snapshot for favorites must be drawn
        // on the main thread, even though the save finishes asynchronously.
        Thread[] drawnOn = new Thread[1];
        editor().addView(new View(act) {
            @Override
            public void draw(Canvas canvas) {
                drawnOn[0] = Thread.currentThread();
            }
        });
        int before = CustomEmojiDatabase.getInstance(act).getAll().size();
        click(R.id.clAddToFavorite);
        waitFor(() -> "Added to favorite".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before + 1, CustomEmojiDatabase.getInstance(act).getAll().size());
        // The count must rise by exactly one. It is compared with the count before the click
        // because other tests may have saved rows.
        assertSame(Looper.getMainLooper().getThread(), drawnOn[0]);
    }

    @Test
    public void helpPopupFadesAndPremiumHidesText() {
        View popup = act.findViewById(R.id.clPopup);
        click(R.id.ivQuestionMark);
        assertEquals(View.VISIBLE, popup.getVisibility());
        click(R.id.ivClosePopup);
        assertEquals(View.GONE, popup.getVisibility());
        assertEquals(View.VISIBLE, act.findViewById(R.id.tvPremiumText).getVisibility());
        PremiumManager.save(act, "PREMIUMDESIGNER", true);
        // The premium text is decided when the activity is created, so a new one is built after
        // PREMIUMDESIGNER is saved.
        act = Robolectric.buildActivity(RandomActivity.class).setup().get();
        assertEquals(View.GONE, act.findViewById(R.id.tvPremiumText).getVisibility());
    }
}
