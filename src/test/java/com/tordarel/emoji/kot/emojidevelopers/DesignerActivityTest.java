/*
 * Runs the designer flow from Home: tapping the new button starts DesignerActivity, a category is
 * picked from its bar, and grid cells are tapped to place items. Each test starts from
 * AppState.reset() and tears Glide down afterwards, and the helpers wait with waitFor until the
 * state they need appears before asserting. Tests cover lock icons set from each category's free
 * count, premium unlocking, how each kind of item lands in the editor's layers, restacking by
 * rank, the purchase sheet, and the share and favorite actions.
 */
package com.tordarel.emoji.kot.emojidevelopers;

import static org.junit.Assert.*;
import static testing.AppState.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.GridLayoutManager;
import app.adapters.DesignerViewHolder;
import com.bumptech.glide.Glide;
import customEmoji.CustomEmojiDatabase;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.*;
import org.junit.runner.RunWith;
import testing.AppState;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import premium.PremiumManager;

@RunWith(RobolectricTestRunner.class)
public class DesignerActivityTest {
    @Before
    public void reset() throws Exception {
        AppState.reset();
    }

    @After
    public void tearDown() {
        // Glide is torn down after each test so that its singleton does not carry over into the
        // next one.
        Glide.tearDown();
    }

    private static DesignerViewHolder cell(DesignerActivity a, int position) {
        // Gives null while the cell at that position is not laid out, which is why choose() waits
        // for it.
        return (DesignerViewHolder) a.emojiList.findViewHolderForAdapterPosition(position);
    }

    /** Home's "new" button, then the grid of the given category (shapes at start). */
    private static DesignerActivity open(String category) throws InterruptedException {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        home.findViewById(R.id.btnNew).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        return choose(Robolectric.buildActivity(DesignerActivity.class, intent).setup().get(), category);
    }

    private static DesignerActivity choose(DesignerActivity a, String category) throws InterruptedException {
        ViewGroup bar = a.findViewById(R.id.categoryBar);
        // Clicks every bar entry whose label equals the category; if none matches, the table stays
        // unchanged and the next assertion fails.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (((android.widget.TextView) bar.getChildAt(i)).getText().toString().equals(category)) {
                bar.getChildAt(i).performClick();
            }
        }
        assertEquals(category, a.currentTableName);
        // Waits until the adapter exists, its first item belongs to the new category and a third
        // cell is bound.
        waitFor(() -> a.adapter != null && a.items.get(0).category.equals(category) && cell(a, 2) != null);
        return a;
    }

    private static void tap(DesignerActivity a, int position, BooleanSupplier done) throws InterruptedException {
        // The click goes to the cell's image view, and done says when the resulting change has
        // landed.
        cell(a, position).image.performClick();
        waitFor(done);
    }

    @Test
    public void newOpensEditorAndFourColumnGridWithLocksFromCategorySize() throws Exception {
        DesignerActivity a = open("shapes");
        assertNotNull(a.ivbase.getDrawable());
        // The category bar holds 18 entries, and shapes has three items in all.
        assertEquals(18, ((ViewGroup) a.findViewById(R.id.categoryBar)).getChildCount());
        assertEquals(3, a.adapter.getItemCount());
        // With a free count of 2 for shapes, cells below position 2 show no lock: cell 1 is free
        // and cell 2 is locked.
        assertEquals(4, ((GridLayoutManager) a.emojiList.getLayoutManager()).getSpanCount());
        assertEquals(2, DesignerActivity.getCategorySize("shapes"));
        assertEquals(View.GONE, cell(a, 1).lockIcon.getVisibility());
        assertEquals(View.VISIBLE, cell(a, 2).lockIcon.getVisibility());
        // The badge on cell 0 stays hidden without the designer purchase, as the next test shows.
        assertEquals(View.GONE, cell(a, 0).badge.getVisibility());
    }

    @Test
    public void premiumDesignerUnlocksEveryItem() throws Exception {
        // PREMIUMDESIGNER is stored before Home opens, so the grid sees it when it binds.
        PremiumManager.save(org.robolectric.RuntimeEnvironment.getApplication(), "PREMIUMDESIGNER", true);
        DesignerActivity a = open("hair");
        // Even cell 2 shows no lock, and cell 0 now shows its badge.
        assertEquals(View.GONE, cell(a, 2).lockIcon.getVisibility());
        assertEquals(View.VISIBLE, cell(a, 0).badge.getVisibility());
    }

    @Test
    public void freeItemGoesOnItsLayerAtItsSizeAndShowsBackForward() throws Exception {
        DesignerActivity a = open("hair");
        tap(a, 0, () -> a.ivhairs.getDrawable() != null);
        float density = a.getResources().getDisplayMetrics().density;
        // The hair layer's width is hairSize in dp, multiplied by the display density and rounded
        // to pixels.
        assertEquals(Math.round(a.hairSize * density), a.ivhairs.getLayoutParams().width);
        assertEquals("hair", a.ivhairs.getTag());
        assertTrue(a.hairActive);
        assertEquals(View.VISIBLE, a.getBackLayout().getVisibility());
        // Placing a non-shape item reveals both the back and forward controls.
        assertEquals(View.VISIBLE, a.getForwardLayout().getVisibility());
    }

    @Test
    public void shapeReplacesBaseAndLeavesBackForwardHidden() throws Exception {
        DesignerActivity a = open("shapes");
        Object before = a.ivbase.getDrawable();
        // Shape cell 1 is free; success means the base drawable object has changed.
        tap(a, 1, () -> a.ivbase.getDrawable() != before);
        assertTrue(a.shapeSelected);
        assertEquals(View.GONE, a.getBackLayout().getVisibility());
    }

    @Test
    public void miscAddsDraggableStickersAndOnlyNewestKeepsBorder() throws Exception {
        DesignerActivity a = open("misc");
        tap(a, 0, () -> a.emojiImageViews.size() == 1);
        a.seekBar.setProgress(2);
        tap(a, 1, () -> a.emojiImageViews.size() == 2);
        // After the second sticker the slider reads 6, not the 2 set before it, and two progress
        // values are stored.
        assertEquals(6, a.seekBar.getProgress());
        assertEquals(2, a.progressValues.size());
        View older = a.emojiImageViews.get(0);
        View newest = a.emojiImageViews.get(1);
        // Only the newest sticker keeps the border drawable and a touch listener, the older one
        // loses both, and the newest sits last in the editor.
        assertNull(((android.widget.ImageView) older).getDrawable());
        assertEquals(R.drawable.glowing_sticker_border,
                shadowOf(((android.widget.ImageView) newest).getDrawable()).getCreatedFromResId());
        assertNull(shadowOf(older).getOnTouchListener());
        assertNotNull(shadowOf(newest).getOnTouchListener());
        assertEquals(a.editorLayout.getChildCount() - 1, a.editorLayout.indexOfChild(newest));
    }

    @Test
    public void replacingALayerRestacksByRankWithStickersOnTop() throws Exception {
        DesignerActivity a = open("misc");
        tap(a, 0, () -> a.emojiImageViews.size() == 1);
        ViewGroup editor = a.editorLayout;
        choose(a, "hair");
        tap(a, 0, () -> a.ivhairs.getDrawable() != null);
        // Hair (rank 7) now stands at the bottom, below the nose (rank 6) placed after it.
        editor.removeView(a.ivhairs);
        editor.addView(a.ivhairs, 0);
        choose(a, "nose");
        tap(a, 0, () -> a.ivnose.getDrawable() != null);
        // The sticker stays the topmost child even after two layers are placed after it.
        assertEquals(editor.getChildCount() - 1, editor.indexOfChild(a.emojiImageViews.get(0)));
        // Once the nose is placed, the hair sits right above it again, so the order follows the
        // ranks and not the manual move.
        assertEquals(editor.indexOfChild(a.ivnose) + 1, editor.indexOfChild(a.ivhairs));
        List<ShadowLog.LogItem> log = ShadowLog.getLogsForTag("ReorderViews");
        // The last ReorderViews entry lists every layer tag in its sorted order.
        assertEquals("After sorting: shapes, features, eyes_small, eyebrows, nose, hair, mouth_happy, beard, hats,"
                + " mustache, glasses, masks, hands, null", log.get(log.size() - 1).msg);
    }

    @Test
    public void lockedItemOpensPurchaseSheetAndCloseHidesIt() throws Exception {
        DesignerActivity a = open("shapes");
        cell(a, 2).image.performClick();
        // The main looper is idled so that the posted show, and later the hide, have run before
        // the visibility checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, a.scrollView.getVisibility());
        a.findViewById(R.id.closeInApp).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, a.scrollView.getVisibility());
    }

    @Test
    public void shareSendsSnapshotAndFavoriteSavesIt() throws Exception {
        DesignerActivity a = open("shapes");
        a.getShareLayout().performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertNotNull(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM));
        // Sharing also reveals the back control.
        assertEquals(View.VISIBLE, a.getBackLayout().getVisibility());
        a.getAddToFavoriteLayout().performClick();
        // The favorite is saved off the click path, so the test waits until the custom emoji
        // database holds one entry.
        waitFor(() -> CustomEmojiDatabase.getInstance(a).getAll().size() == 1);
    }
}
