/*
 * Tests the EmojiGallery activity under Robolectric. Each test opens it with a pack name in the
 * "dbName" extra, waits for the background load, then checks the grid, the share chooser, the
 * favorite heart and the help popup. Image URLs point at StubServer's local port. Glide is torn
 * down after each test so its requests and caches do not leak into the next one. The helpers build
 * on each other: loaded waits for cell 1, and sharedUri taps cell 0 and pulls the shared Uri out
 * of the chooser.
 */
package com.tordarel.emoji.kot.emojidevelopers;

import static org.junit.Assert.*;
import static testing.AppState.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import androidx.recyclerview.widget.GridLayoutManager;
import app.adapters.ImageViewHolder;
import com.bumptech.glide.Glide;
import java.io.File;
import java.nio.file.Files;
import org.junit.*;
import org.junit.runner.RunWith;
import testing.AppState;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.StubServer;
import state.GlobalState;

@RunWith(RobolectricTestRunner.class)
public class EmojiGalleryTest {
    @Before
    public void reset() throws Exception {
        AppState.reset();
        // isGif is static, and tapInGifPackSharesGifBytes sets it to true. Clearing it here keeps
        // the other tests from running in GIF mode.
        GlobalState.isGif = false;
    }

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    private static EmojiGallery open(String pack) {
        Intent intent = new Intent(Intent.ACTION_VIEW).putExtra("dbName", pack);
        return Robolectric.buildActivity(EmojiGallery.class, intent).setup().get();
    }

    private static ImageViewHolder cell(EmojiGallery g, int position) {
        // findViewHolderForAdapterPosition returns null until the position is laid out, so callers
        // poll before using the result.
        return (ImageViewHolder) g.recyclerView.findViewHolderForAdapterPosition(position);
    }

    private static EmojiGallery loaded(String pack) throws InterruptedException {
        EmojiGallery g = open(pack);
        // A visible heart on cell 1 serves as the sign that the cell has loaded. With two items in
        // "angry", this waits for the last one.
        waitFor(() -> cell(g, 1) != null && cell(g, 1).favoriteIcon.getVisibility() == View.VISIBLE);
        return g;
    }

    private static Uri sharedUri(EmojiGallery g) throws InterruptedException {
        cell(g, 0).image.performClick();
        // The share intent can start after the click returns. peekNextStartedActivity waits
        // without consuming it, then getNextStartedActivity takes it.
        waitFor(() -> shadowOf(g).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(g).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent under EXTRA_INTENT. The shared file's Uri is that
        // inner intent's EXTRA_STREAM.
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
    }

    @Test
    public void listsPackInTwoColumnsAndShowsHeartOnceLoaded() throws Exception {
        EmojiGallery g = loaded("angry");
        assertEquals(2, g.galleryAdapter.getItemCount());
        assertEquals(2, ((GridLayoutManager) g.recyclerView.getLayoutManager()).getSpanCount());
        // The slash in the object path is percent-encoded as %2F, so "angry/img02-1.png" forms one
        // path segment.
        assertEquals("http://localhost:" + StubServer.port() + "/images/o/angry%2Fimg02-1.png", cell(g, 1).boundUrl);
        assertNotNull(cell(g, 1).image.getDrawable());
    }

    @Test
    public void emptyPackShowsEmptyGrid() throws Exception {
        // An unknown pack still gets an adapter, just with no items. The wait is on the adapter
        // because there is no cell to wait for.
        EmojiGallery g = open("no_such_pack");
        waitFor(() -> g.recyclerView.getAdapter() != null);
        assertEquals(0, g.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void tapSharesPng() throws Exception {
        Uri uri = sharedUri(loaded("angry"));
        assertTrue(uri.toString(), uri.toString().startsWith("content://") && uri.getPath().endsWith(".png"));
    }

    @Test
    public void tapInGifPackSharesGifBytes() throws Exception {
        GlobalState.isGif = true;
        EmojiGallery g = loaded("animated_one");
        // The shared file is located by the Uri's last segment inside getCacheDir(). Its first
        // four bytes must begin the GIF signature.
        byte[] shared = Files.readAllBytes(new File(g.getCacheDir(), sharedUri(g).getLastPathSegment()).toPath());
        assertEquals("GIF8", new String(shared, 0, 4));
    }

    @Test
    public void heartSavesFavoriteAndFlips() throws Exception {
        EmojiGallery g = loaded("angry");
        View heart = cell(g, 0).favoriteIcon;
        heart.performClick();
        waitFor(() -> g.customEmojiDatabase.getAll().size() == 1);
        // The icon is identified by the resource it was created from. cell(g, 0) is fetched again
        // because a rebind can replace the drawable.
        assertEquals(R.drawable.favorite, shadowOf(cell(g, 0).favoriteIcon.getDrawable()).getCreatedFromResId());
        heart.performClick();
        // The icon flips back on the second tap right away, before the database wait below
        // completes.
        assertEquals(R.drawable.nofavorite, shadowOf(cell(g, 0).favoriteIcon.getDrawable()).getCreatedFromResId());
        waitFor(() -> g.customEmojiDatabase.getAll().size() == 2);
    }

    @Test
    public void helpPopupAndBack() {
        EmojiGallery g = open("angry");
        // The question mark shows the popup, the close icon hides it with GONE, and the back row
        // finishes the activity.
        g.ivQuestionMark.performClick();
        assertEquals(View.VISIBLE, g.clPopup.getVisibility());
        g.ivClosePopup.performClick();
        assertEquals(View.GONE, g.clPopup.getVisibility());
        g.llBack.performClick();
        assertTrue(g.isFinishing());
    }
}
