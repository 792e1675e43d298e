/*
 * Tests the FavEmojis favorites screen. Setup takes the CustomEmojiDatabase singleton from the
 * application context and seeds it with small PNG blobs, then the activity is opened. open waits
 * for the adapter, which is set after an asynchronous load. cell returns the holder at position 0
 * for the tap and delete steps.
 */
package com.tordarel.emoji.kot.emojidevelopers;

import static org.junit.Assert.*;
import static testing.AppState.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import androidx.recyclerview.widget.GridLayoutManager;
import org.robolectric.RuntimeEnvironment;
import app.adapters.FavEmojiViewHolder;
import customEmoji.CustomEmojiDatabase;
import favorites.ImageItem;
import java.io.ByteArrayOutputStream;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import testing.AppState;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FavEmojisTest {
    private CustomEmojiDatabase db;

    @Before
    public void setUp() throws Exception {
        AppState.reset();
        // Robolectric gives each test a fresh application, so this instance is the one the
        // activity will read.
        db = CustomEmojiDatabase.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * Builds an 8×8 ARGB bitmap filled with one color and compresses it to PNG; the quality of 100
     * has no effect on lossless PNG. It returns the id from insert, and different colors give
     * different blobs.
     */
    private long save(int color) {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        return db.insert(png.toByteArray());
    }

    private static FavEmojis open() throws InterruptedException {
        FavEmojis f = Robolectric.buildActivity(FavEmojis.class).setup().get();
        waitFor(() -> f.adapter != null);
        return f;
    }

    private static FavEmojiViewHolder cell(FavEmojis f) {
        return (FavEmojiViewHolder) f.recyclerView.findViewHolderForAdapterPosition(0);
    }

    @Test
    public void listsNewestFirstInTwoColumns() throws Exception {
        long older = save(0xFFFF0000);
        long newer = save(0xFF0000FF);
        FavEmojis f = open();
        // Newest first: the second insert must appear at index 0 and the first at index 1.
        assertEquals(newer, ((ImageItem) f.items.get(0)).id);
        assertEquals(older, ((ImageItem) f.items.get(1)).id);
        assertEquals(2, ((GridLayoutManager) f.recyclerView.getLayoutManager()).getSpanCount());
        // container is the empty-state view. It is GONE when rows exist and VISIBLE when there are
        // none.
        assertEquals(View.GONE, f.container.getVisibility());
    }

    @Test
    public void noneShowsEmptyState() throws Exception {
        assertEquals(View.VISIBLE, open().container.getVisibility());
    }

    @Test
    public void tapSharesPngDeleteRemovesBackCloses() throws Exception {
        save(0xFFFF0000);
        FavEmojis f = open();
        waitFor(() -> cell(f) != null);
        cell(f).image.performClick();
        // There is no wait here, so the chooser must already be started when performClick returns.
        Intent chooser = shadowOf(f).getNextStartedActivity();
        Uri uri = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(uri.getPath().endsWith(".png"));

        cell(f).button.performClick();
        // The toast is checked at once, but the adapter count is polled because the removal may
        // land later.
        assertEquals("Deleted Successfully", ShadowToast.getTextOfLatestToast());
        waitFor(() -> f.adapter.getItemCount() == 0);
        assertTrue(db.getAll().isEmpty());

        f.ivBack.performClick();
        assertTrue(f.isFinishing());
    }
}
