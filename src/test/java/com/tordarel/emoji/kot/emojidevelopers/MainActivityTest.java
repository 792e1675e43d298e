/*
 * Tests MainActivity's ready-made pack browser: a 19-item home grid, folder navigation, the
 * purchase sheet, billing outcomes and the designer database download. Billing is scripted through
 * BillingManager's static nextResult, details, owned and launched. Unlock state is read back from
 * the "APPSPREF" preferences and from unlockedIndices. Cells are created and bound directly
 * through the adapter, not taken from the RecyclerView, so any position can be checked whether or
 * not it is laid out.
 */
package com.tordarel.emoji.kot.emojidevelopers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import app.adapters.HomeViewHolder;
import billing.BillingEvent;
import billing.BillingManager;
import premium.PremiumManager;
import state.GlobalState;

import java.io.File;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private File db;

    @Before
    public void setUp() throws Exception {
        testing.AppState.reset();
        // An existing file counts as present, even if empty, so open() skips the download. Tests
        // that need the download delete the file first.
        db = RuntimeEnvironment.getApplication().getDatabasePath("dom_designer.sqlite");
        db.getParentFile().mkdirs();
        db.createNewFile();
    }

    private static void idle() {
        // Runs the main-thread work that clicks and adapter updates post, so asserts see the
        // result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MainActivity open() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return a;
    }

    private static HomeViewHolder cell(MainActivity a, int position) {
        // Each call makes a new detached holder of view type 0 and binds it. It reflects the
        // adapter's current state at bind time, not a view that is on screen.
        HomeViewHolder h = (HomeViewHolder) a.homeItemAdapter.createViewHolder(a.rvHome, 0);
        a.homeItemAdapter.bindViewHolder(h, position);
        return h;
    }

    private static void tap(MainActivity a, int position) {
        // Taps the cell's background view, then idles so navigation or the purchase sheet has
        // happened before the caller checks.
        cell(a, position).background.performClick();
        idle();
    }

    private static SharedPreferences prefs(Context c) {
        return c.getSharedPreferences("APPSPREF", 0);
    }

    @Test
    public void homeGridShowsFoldersThenPacksWithLocksFromEight() throws Exception {
        MainActivity a = open();
        assertEquals(2, ((GridLayoutManager) a.rvHome.getLayoutManager()).getSpanCount());
        // Positions 0–5 are folders and 6–18 are packs: 6 + 13 = 19.
        assertEquals(19, a.homeItemAdapter.getItemCount());
        assertTrue(a.items.subList(0, 6).stream().allMatch(i -> i.isFolder));
        // Position 7 is free, so it has no lock icon. Locks start at position 8, as cells 8 and 12
        // show.
        HomeViewHolder free = cell(a, 7);
        assertEquals("Chubby Girl", free.title.getText().toString());
        assertEquals("15 emojis", free.label.getText().toString());
        // A folder's label holds its item count as text and is shown with " emojis" appended. The
        // folder test parses this number.
        assertEquals(a.items.get(0).label + " emojis", cell(a, 0).label.getText().toString());
        assertEquals(View.GONE, free.lockIcon.getVisibility());
        assertEquals(View.GONE, free.adultBadge.getVisibility());
        HomeViewHolder adult = cell(a, 12);
        // The trailing space is part of the title. The sheet's "Party Girls  Pack" then shows two
        // spaces.
        assertEquals("Party Girls ", adult.title.getText().toString());
        assertEquals(View.VISIBLE, adult.adultBadge.getVisibility());
        assertEquals(View.VISIBLE, adult.lockIcon.getVisibility());
        assertEquals(View.VISIBLE, cell(a, 8).lockIcon.getVisibility());
        HomeViewHolder[] cells = new HomeViewHolder[19];
        for (int p = 0; p < 19; p++) cells[p] = cell(a, p);
        // Polls up to 250 times at 20 ms, about 5 s, idling each time so image loads posted to the
        // main thread reach the detached holders.
        for (int t = 0; t < 250 && Arrays.stream(cells).anyMatch(h -> h.image.getDrawable() == null); t++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(Arrays.stream(cells).allMatch(h -> h.image.getDrawable() != null));
        // The first folder's thumbnail is animated, so Glide decodes it as a GifDrawable.
        assertTrue(cells[0].image.getDrawable() instanceof GifDrawable);
        PremiumManager.save(a, "PREMIUMPACKS", true);
        // Rebinding after PREMIUMPACKS is saved clears the lock, so the adapter reads premium
        // state when it binds.
        assertEquals(View.GONE, cell(a, 12).lockIcon.getVisibility());
    }

    @Test
    public void foldersOpenWithTheirTitleItemsAndFreePositionsAndBackReturns() {
        MainActivity a = open();
        String[] titles = {"Animated Packs", "Endless Pack", "Big Yellow Packs", "Zombies Pack", "Stoner Packs", "Anime Packs"};
        // Expected unlockedCount for each folder, in title order. For example, "Zombies Pack" has
        // 8 free entries.
        int[] free = {2, 4, 3, 8, 1, 3};
        for (int f = 0; f < 6; f++) {
            int count = Integer.parseInt(a.items.get(f).label);
            tap(a, f);
            assertTrue(a.inFolder);
            assertEquals(titles[f], a.tvTitle.getText().toString());
            assertEquals(count, a.items.size());
            assertEquals(free[f], a.unlockedCount);
            // Even folders go back through the arrow and odd ones through system back. Both must
            // restore the 19-item home titled "Home".
            if (f % 2 == 0) a.ivReadymadeback.performClick();
            else a.getOnBackPressedDispatcher().onBackPressed();
            assertEquals("Home", a.tvTitle.getText().toString());
            assertEquals(19, a.items.size());
        }
        // Back at the home level finishes the activity instead of navigating.
        a.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(a.isFinishing());
    }

    private static void assertGallery(MainActivity a, String dbName, boolean gif) {
        // Consumes the next started intent. The sheet must stay GONE, because opening a gallery
        // must not show it.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(EmojiGallery.class.getName(), i.getComponent().getClassName());
        assertEquals(dbName, i.getStringExtra("dbName"));
        assertEquals(gif, GlobalState.isGif);
        assertEquals(View.GONE, a.svInApp.getVisibility());
    }

    @Test
    public void freeOwnedAndPremiumPacksOpenTheGallery() {
        MainActivity a = open();
        // Position 6 is free. Position 8 opens only after its single-pack product id is saved.
        tap(a, 6);
        assertGallery(a, "fe_braid", false);
        PremiumManager.save(a, "com_single_wilddog_8", true);
        tap(a, 8);
        assertGallery(a, "wilddog", false);
        // Folder 0 opens, then its item 1 launches an animated pack with isGif set to true.
        tap(a, 0);
        tap(a, 1);
        assertGallery(a, "animated_three", true);
        PremiumManager.save(a, "PREMIUM", true);
        // A new activity is built after PREMIUM is saved, and it lets the last pack, at position
        // 18, open.
        MainActivity b = open();
        tap(b, 18);
        assertGallery(b, "fe_condom", false);
    }

    @Test
    public void lockedPackShowsTheSheetWithPricesAndXClosesIt() throws Exception {
        MainActivity a = open();
        // A locked pack shows the sheet instead of launching anything. The caption formats
        // pack_caption with the display name "Party Girls 18+".
        tap(a, 12);
        assertEquals(View.VISIBLE, a.svInApp.getVisibility());
        assertEquals("Party Girls  Pack", a.tvSinglePack.getText().toString());
        assertEquals(a.getString(R.string.pack_caption, "Party Girls 18+"), a.tvSelectedpack.getText().toString());
        testing.AppState.waitFor(() -> a.ivSelectedpack.getDrawable() != null);
        // These are the prices shown when BillingManager has no details for the products.
        assertEquals("$0.99", a.tvSingleprice.getText().toString());
        assertEquals("$2.99", a.tv_allpackprice.getText().toString());
        assertEquals("$4.99", a.tvLifetimeprice.getText().toString());
        assertNull(shadowOf(a).getNextStartedActivity());
        a.ivCross.performClick();
        idle();
        assertEquals(View.GONE, a.svInApp.getVisibility());
    }

    @Test
    public void buyButtonsLaunchTheStandInAndUnpaidUnlocksNothing() {
        MainActivity a = open();
        tap(a, 12);
        // With nextResult unset, the click reports "Purchase cancelled". Each button records its
        // choice under the tracker's "PurchaseTry" tag.
        a.clSinglePack.performClick();
        idle();
        assertEquals("Purchase cancelled", ShadowToast.getTextOfLatestToast());
        assertEquals("SinglePack", tracking.Tracker.getUser().tags.get("PurchaseTry"));
        BillingManager.nextResult = BillingEvent.PURCHASE_FAILED;
        a.clAllpacks.performClick();
        idle();
        assertEquals("Purchase Failed, Contact us", ShadowToast.getTextOfLatestToast());
        assertEquals("AllPacks", tracking.Tracker.getUser().tags.get("PurchaseTry"));
        BillingManager.nextResult = BillingEvent.PURCHASE_ACKNOWLEDGE_FAILED;
        a.clLifetime.performClick();
        idle();
        assertEquals("Purchase pending please wait", ShadowToast.getTextOfLatestToast());
        // In order, the buttons launch the pack's single product, the all-packs product and the
        // lifetime product.
        assertEquals(Arrays.asList("com_single_partygirls_12", "com_premium_packs", "com_premium_emoji"), BillingManager.launched);
        // None of the three outcomes unlocks anything: position 12 stays locked, neither premium
        // flag is written, and the sheet stays open.
        assertFalse(a.unlockedIndices.contains(12));
        assertFalse(prefs(a).getBoolean("PREMIUM", false) || prefs(a).getBoolean("PREMIUMPACKS", false));
        assertEquals(View.VISIBLE, a.svInApp.getVisibility());
    }

    @Test
    public void billingEventsShowPricesAndMarkOwnedIds() {
        // Only the lifetime product gets a price from billing details. The single price below
        // therefore stays at its default.
        BillingManager.details.put("com_premium_emoji", new I0.k_2("com_premium_emoji", "€9"));
        // Owned ids are added to PURCHASEDLIST, each followed by "/", starting with the two
        // premium ids. com_premium_emoji sets PREMIUM and PREMIUMDESIGNER, and com_premium_packs
        // sets PREMIUMPACKS. com_single_trans_14 is stored under its own key and unlocks position
        // 14, matching its suffix as with partygirls_12.
        BillingManager.owned.addAll(Arrays.asList("com_premium_emoji", "com_premium_packs", "com_single_trans_14"));
        MainActivity a = open();
        assertEquals("€9", a.tvLifetimeprice.getText().toString());
        assertEquals("$0.99", a.tvSingleprice.getText().toString());
        String list = prefs(a).getString("PURCHASEDLIST", "");
        assertTrue(list.startsWith("com_premium_emoji/com_premium_packs/") && list.contains("com_single_trans_14/"));
        assertTrue(prefs(a).getBoolean("PREMIUM", false) && prefs(a).getBoolean("PREMIUMDESIGNER", false));
        assertTrue(prefs(a).getBoolean("PREMIUMPACKS", false) && prefs(a).getBoolean("com_single_trans_14", false));
        assertTrue(a.unlockedIndices.contains(14));
    }

    @Test
    public void completedPurchaseUnlocksHidesSheetAndAsksForReviewOnce() {
        MainActivity a = open();
        tap(a, 12);
        BillingManager.nextResult = BillingEvent.PURCHASE_COMPLETE;
        a.clSinglePack.performClick();
        idle();
        // A completed purchase unlocks 12, stores its product id as true, hides both the lock and
        // the sheet, and shows one review dialog.
        assertTrue(a.unlockedIndices.contains(12));
        assertTrue(prefs(a).getBoolean("com_single_partygirls_12", false));
        assertEquals(View.GONE, cell(a, 12).lockIcon.getVisibility());
        assertEquals(View.GONE, a.svInApp.getVisibility());
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        // Agreement is written synchronously with commit on the activity's own prompt preferences.
        // After that, the second purchase unlocks 13 without a new dialog.
        a.reviewPrompt.prefs.edit().putBoolean("user_agreed_to_review", true).commit();
        tap(a, 13);
        BillingManager.nextResult = BillingEvent.PURCHASE_COMPLETE;
        a.clSinglePack.performClick();
        idle();
        assertTrue(a.unlockedIndices.contains(13));
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void storedPurchasesUnlockTheirPositionsWhenAListIsShown() {
        MainActivity a = open();
        // Stored purchases are applied when a list is shown. Opening folder 5 marks 11, but back
        // on home the indices are rebuilt: 10 is unlocked and 11 no longer is.
        prefs(a).edit().putString("PURCHASEDLIST", "com_single_hipster_10/com_single_animetwo_11/").commit();
        tap(a, 5);
        assertTrue(a.unlockedIndices.contains(11));
        a.ivReadymadeback.performClick();
        assertTrue(a.unlockedIndices.contains(10));
        assertFalse(a.unlockedIndices.contains(11));
        assertEquals(View.GONE, cell(a, 10).lockIcon.getVisibility());
    }

    private static void waitDialogHidden(MainActivity a) throws InterruptedException {
        // Polls up to 200 times at 50 ms, about 10 s, idling so the end of the download can hide
        // the dialog.
        for (int i = 0; i < 200 && a.clDialog.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(50);
            idle();
        }
    }

    @Test
    public void designerDatabaseDownloadsOnlyWhenMissingAndOnline() throws Exception {
        MainActivity a = open();
        assertEquals(View.GONE, a.clDialog.getVisibility());
        // The file from setUp is still empty, which shows no download wrote to it.
        assertEquals(0, db.length());
        db.delete();
        // Only create() runs, so the dialog is checked as onCreate leaves it, while the download
        // is under way.
        a = Robolectric.buildActivity(MainActivity.class).create().get();
        assertEquals(View.VISIBLE, a.clDialog.getVisibility());
        waitDialogHidden(a);
        assertEquals(View.GONE, a.clDialog.getVisibility());
        assertTrue(db.length() > 0);
    }

    @Test
    public void offlineShowsTheToastAndDownloadsNothing() {
        db.delete();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With the default network inactive, the connectivity check reports offline.
        shadowOf(cm).setDefaultNetworkActive(false);
        MainActivity a = open();
        assertEquals("Please check your internet connection", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, a.clDialog.getVisibility());
        // Offline, no file is created at all.
        assertFalse(db.exists());
    }
}
