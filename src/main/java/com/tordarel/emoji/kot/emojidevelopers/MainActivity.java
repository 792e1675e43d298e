/*
 * Runs the home screen of an emoji-pack catalogue: a two-column grid of packs and folders, an
 * in-app purchase sheet, and the billing callbacks that unlock packs. onCreate binds the views,
 * fills the shared items list through showHome, downloads the pack database file when it is
 * absent, and builds BillingManager with productIds. Tapping a folder replaces items with that
 * folder's packs. Tapping a pack either opens EmojiGallery or, when the pack is locked, shows the
 * purchase sheet and stores its product id in newInAppProduct. onClick launches billing for that
 * id or for a bundle, and onBillingEvent passes results to markPurchased, which saves flags in
 * preferences and extends unlockedIndices. items and unlockedIndices are handed to the adapter and
 * are always changed in place before a notifyAdapterChanged call.
 */
package com.tordarel.emoji.kot.emojidevelopers;

import review.ReviewPrompt;

import kotlin.collections.CollectionsKt;

import text.RegexMatch;
import kotlin.text.StringsKt;

import app.emoji.BaseActivity;
import app.emoji.MainActionRunnable;

import ids.IdProvider;

import app.adapters.EmojiListAdapter;

import app.util.AppUtils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import ui.SystemBackCallback;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;


import billing.BillingEvent;
import billing.BillingListener;
import billing.BillingManager;

import premium.PremiumManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import listeners.ItemClickListener;

import home.HomeItem;

import state.GlobalState;

import I0.k_2;

import pricing.PriceFormatter;

import helpers.FileDownloader;

import callbacks.DownloadCallback;

import tracking.Tracker;

/**
 * The activity is its own click listener for the purchase sheet and back icon, its own grid item
 * listener and its own billing listener, so all three flows meet in the fields below.
 */
public final class MainActivity extends BaseActivity implements View.OnClickListener, ItemClickListener, BillingListener {

    public static final int DEFAULT_STATE = 0;

    /**
     * The same list object is passed to EmojiListAdapter in onCreate, so it is cleared and
     * refilled in place and never reassigned. Folder taps and showHome replace its contents, and
     * positions in it become the numeric suffix of each pack's single product id.
     */
    public final ArrayList<HomeItem> items = new ArrayList<>();

    /**
     * Positions counted as unlocked, also handed to the adapter. showHome and the folder cases
     * reset it to a fixed free range, then loadPurchasedItems and markPurchased append purchased
     * positions.
     */
    public final ArrayList<Integer> unlockedIndices = new ArrayList<>();
    // Items at positions below this count are free
    public int unlockedCount;


    /**
     * True while a folder's packs are shown, so the back icon returns to the home grid instead of
     * finishing the activity.
     */
    public boolean inFolder = false;

    /**
     * markPurchased treats this id as the lifetime unlock and sets both the PREMIUM and
     * PREMIUMDESIGNER flags for it. updatePrices reads its price for tvLifetimeprice.
     */
    public final String lifetimeProductId = "com_premium_emoji";

    /**
     * Catalogue given to BillingManager and scanned when owned purchases are queried. Besides the
     * two bundle ids, the single ids follow the singleProductId form. Their trailing number is the
     * pack's position in the list it appears in: Weed at index 5 of the stoner folder gives
     * com_single_astra_weed_5. onCreate appends the home list's locked positions before billing is
     * built.
     */
    public final ArrayList<String> productIds = CollectionsKt.arrayListOf(new String[]{
            "com_premium_emoji",
            "com_premium_packs",
            "com_single_wilddog_8",
            "com_single_fe_naughtybanana_9",
            "com_single_hipster_10",
            "com_single_specialcelebrities_11",
            "com_single_partygirls_12",
            "com_single_sexygirlpack_13",
            "com_single_trans_14",
            "com_single_lgbtq_15",
            "com_single_lgtbq_two_16",
            "com_single_adamrocker_emojis_17",
            "com_single_fe_condom_18",
            "com_single_animated_two_2",
            "com_single_animatedflirty_3",
            "com_single_animatedlove_4",
            "com_single_animatedlove_two_5",
            "com_single_gestures_6",
            "com_single_whitebaby_7",
            "com_single_scared_4",
            "com_single_brave_5",
            "com_single_dumb_6",
            "com_single_beauty_7",
            "com_single_cosplay_8",
            "com_single_dirtyv1_9",
            "com_single_dirtyv2_10",
            "com_single_dirtyemoji_one_11",
            "com_single_dirtyemoji_two_12",
            "com_single_dirtytext_13",
            "com_single_farming_14",
            "com_single_flirtyemoji_15",
            "com_single_flirtyv1_16",
            "com_single_flirtyv2_17",
            "com_single_gardening_18",
            "com_single_love_19",
            "com_single_music_20",
            "com_single_astra_adult_3",
            "com_single_astra_costume_4",
            "com_single_astra_dirty_5",
            "com_single_astra_flirty_6",
            "com_single_astra_fresh_7",
            "com_single_astra_horney_8",
            "com_single_astra_booze_9",
            "com_single_astra_christmas_10",
            "com_single_astra_newyear_11",
            "com_single_astra_party_12",
            "com_single_astra_passion_13",
            "com_single_astra_rainbow_14",
            "com_single_astra_relationship_15",
            "com_single_astra_roleplay_16",
            "com_single_astra_romance_17",
            "com_single_astra_seductive_18",
            "com_single_astra_special_19",
            "com_single_astra_starwars_20",
            "com_single_astra_textboard_21",
            "com_single_fe_joint_1",
            "com_single_fe_stoner_2",
            "com_single_astra_druggy_3",
            "com_single_astra_pothead_4",
            "com_single_astra_weed_5",
            "com_single_animefive_3",
            "com_single_animefourteen_4",
            "com_single_animenine_5",
            "com_single_animeone_6",
            "com_single_animeseven_7",
            "com_single_animesix_8",
            "com_single_animeten_9",
            "com_single_animethree_10",
            "com_single_animetwo_11"
    });

    public final IdProvider downloadTitleRes = new IdProvider();
    public final IdProvider downloadMessageRes = new IdProvider();
    public final IdProvider downloadButtonRes = new IdProvider();
    public final IdProvider downloadFooterRes = new IdProvider();

    /**
     * Builds a single-pack id from a list position and a dbName, e.g. (12, "partygirls") gives
     * com_single_partygirls_12. Because the position is part of the id, the same pack would get a
     * different id if it moved in its list.
     */
    public static String singleProductId(int index, String dbName) {
        return "com_single_" + dbName + "_" + index;
    }

    /**
     * All view and billing fields are assigned in onCreate, so showHome, updatePrices and the
     * click handlers assume onCreate has already run.
     */
    public RecyclerView rvHome;
    public EmojiListAdapter homeItemAdapter;
    public ReviewPrompt reviewPrompt;
    public TextView tvSinglePack, tvSelectedpack, tvSingleprice, tvTitle, tv_allpackprice, tvLifetimeprice;
    public ConstraintLayout clSinglePack, clAllpacks, clLifetime, clDialog;
    public ImageView ivSelectedpack, ivCross, ivReadymadeback;
    public ScrollView svInApp;
    public BillingManager billing;
    /**
     * The product id the purchase sheet acts on. onItemClick sets it on every pack tap and the
     * bundle buttons in onClick set it. The single-pack button and the Purchase complete event
     * read it.
     */
    public String newInAppProduct;


    /**
     * Dispatches on the view id. Each purchase button stores the id it launches in
     * newInAppProduct, so the later Purchase complete event marks the right product. The
     * single-pack button reuses the id left by the last pack tapped in onItemClick.
     */
    @Override
    public void onClick(View v) {
        AppUtils.playScalePulseView(v);
        // A null view gives a null id, and then none of the branches match.
        Integer id = v != null ? v.getId() : null;
        if (id != null && id == R.id.clSinglePack) {
            // If no pack has been tapped yet, newInAppProduct is still null when it is passed to
            // launch.
            BillingManager.launch(getBilling(), this, newInAppProduct);
            Tracker.getUser().addTag("PurchaseTry", "SinglePack");
        } else if (id != null && id == R.id.clAllpacks) {
            StringBuilder sb = new StringBuilder("All Packs Clicked: ");
            // AppUtils.instance is created lazily here and before each later use of the shared
            // instance throughout the class.
            if (AppUtils.instance == null) {
                AppUtils.instance = new AppUtils();
            }
            sb.append("com_premium_packs");
            String message = sb.toString();
            AppUtils.logDebug(message);
            newInAppProduct = "com_premium_packs";
            BillingManager.launch(getBilling(), this, newInAppProduct);
            Tracker.getUser().addTag("PurchaseTry", "AllPacks");
        } else if (id != null && id == R.id.clLifetime) {
            StringBuilder sb = new StringBuilder("productPremium Clicked: ");
            if (AppUtils.instance == null) {
                AppUtils.instance = new AppUtils();
            }
            sb.append(lifetimeProductId);
            String message = sb.toString();
            AppUtils.logDebug(message);
            newInAppProduct = lifetimeProductId;
            BillingManager.launch(getBilling(), this, newInAppProduct);
            Tracker.getUser().addTag("PurchaseTry", "Lifetime");
        } else if (id != null && id == R.id.ivCross) {
            if (AppUtils.instance == null) {
                AppUtils.instance = new AppUtils();
            }
            // Closing the sheet only hides svInApp. newInAppProduct keeps its last value.
            AppUtils.instance.hideWithFade(this, svInApp);
        } else if (id != null && id == R.id.ivReadymadeback) {
            // Inside a folder, the back icon rebuilds the home grid and reapplies stored
            // purchases. On the home grid it closes the activity.
            if (inFolder) {
                items.clear();
                showHome();
                // This must run after showHome, because showHome resets unlockedIndices to
                // positions 0 to 7 and would wipe anything added earlier.
                loadPurchasedItems();
            } else {
                finish();
            }
        }
    }


    /**
     * Handles a grid tap at position in items. A folder item replaces items and the free range
     * with that folder's packs. A pack item either opens EmojiGallery with the pack's dbName or
     * shows the purchase sheet. Both paths end by refreshing prices.
     */
    @Override
    public final void onItemClick(int position) {
        ArrayList<HomeItem> currentList = items;
        // position indexes the list as it was before any folder swap. The item's fields are copied
        // into locals up front because the folder branch clears this list.
        HomeItem item = currentList.get(position);
        String name = item.name;
        String dbName = item.dbName;
        final int imageRes = item.imageRes;
        boolean isFolder = item.isFolder;
        boolean isGif = item.isGif;
        StringBuilder sb = new StringBuilder("Item Clicked: ");
        sb.append(name);
        sb.append(", isFolder: ");
        sb.append(isFolder);
        sb.append(", isGif: ");
        sb.append(isGif);
        sb.append(", dbName: ");
        sb.append(dbName);
        sb.append(", position: ");
        sb.append(position);
        String message = sb.toString();
        AppUtils.logDebug(message);

        if (isFolder) {
            inFolder = true;
            // Matches on the display name. If a folder item in showHome is renamed without
            // changing its case label, the tap falls to the default branch, which changes nothing
            // except inFolder.
            switch (name) {
                case "Endless Packs":
                    final TextView tvTitleware = tvTitle;
                    tvTitleware.setText("Endless Pack");
                    currentList.clear();


                    // Positions 0 to 3 are free, so unlockedCount becomes 4. Angry, Peaceful,
                    // Happy and Sad open directly, and the rest go through the premium flags and
                    // the PremiumManager check in the pack branch.
                    final ArrayList<Integer> unlockedIndices = this.unlockedIndices;
                    unlockedIndices.clear();
                    unlockedIndices.add(0, 0);
                    unlockedIndices.add(1, 1);
                    unlockedIndices.add(2, 2);
                    unlockedIndices.add(3, 3);
                    unlockedCount = unlockedIndices.size();

                    {
                        // A pack's position here sets its product id: Scared at position 4 becomes
                        // com_single_scared_4, which matches the entry in productIds.
                        currentList.add(new HomeItem("Angry", "angry", 54, R.drawable.angry, IdProvider.nextId(), false, false));
                        currentList.add(new HomeItem("Peaceful", "peaceful", 23, R.drawable.peaceful, IdProvider.nextId(), false, false));
                        currentList.add(new HomeItem("Happy", "happy", 63, R.drawable.happy, IdProvider.nextId(), false, false));
                        currentList.add(new HomeItem("Sad", "sad", 63, R.drawable.sad, IdProvider.nextId(), false, false));
                        currentList.add(new HomeItem("Scared", "scared", 26, R.drawable.scared, IdProvider.nextId(), false, false));
                        currentList.add(new HomeItem("Brave", "brave", 26, R.drawable.brave, IdProvider.nextId(), false, false));
                        currentList.add(new HomeItem("Dumb", "dumb", 31, R.drawable.dumb, IdProvider.nextId(), false, false));
                        currentList.add(new HomeItem("Beauty", "beauty", 57, R.drawable.beauty, IdProvider.nextId(), false, false));
                        currentList.add(new HomeItem("Cosplay", "cosplay", 17, R.drawable.cosplay, IdProvider.nextId(), false, false));
                        currentList.add(new HomeItem("Adult Emojis 18+", "dirtyv1", 20, R.drawable.dirtyv1, IdProvider.nextId(), false, false));
                        currentList.add(new HomeItem("Dirty Emojis 18+", "dirtyv2", 22, R.drawable.dirtyv2, IdProvider.nextId(), false, false));
                        currentList.add(new HomeItem("Sexy Emojis 18+", "dirtyemoji_one", 14, R.drawable.dirtyemoji_one, IdProvider.nextId(), false, false));

                        currentList.add(new HomeItem("Pleasure Emojis 18+", "dirtyemoji_two", 18, R.drawable.dirtyemoji_two, IdProvider.nextId(), false, false));
                        currentList.add(new HomeItem("Sexy Texts 18+", "dirtytext", 30, R.drawable.dirtytext, IdProvider.nextId(), false, false));
                        currentList.add(new HomeItem("Farming", "farming", 47, R.drawable.farming, IdProvider.nextId(), false, false));
                        currentList.add(new HomeItem("Flirty Emojis 18+", "flirtyemoji", 63, R.drawable.flirtyemoji, IdProvider.nextId(), false, false));
                        currentList.add(new HomeItem("Hot Flirt 18+", "flirtyv1", 27, R.drawable.flirtyv1, IdProvider.nextId(), false, false));
                        currentList.add(new HomeItem("Flirty Couple 18+", "flirtyv2", 22, R.drawable.flirtyv2, IdProvider.nextId(), false, false));
                        currentList.add(new HomeItem("Gardening", "gardening", 36, R.drawable.gardening, IdProvider.nextId(), false, false));
                        currentList.add(new HomeItem("Love", "love", 36, R.drawable.love, IdProvider.nextId(), false, false));
                        currentList.add(new HomeItem("Music", "music", 60, R.drawable.music, IdProvider.nextId(), false, false));
                    }
                    notifyAdapterChanged();
                    break;

                case "Big Yellow Packs":
                    TextView tvTitlenfe = tvTitle;
                    tvTitlenfe.setText("Big Yellow Packs");
                    currentList.clear();

                    // Three free positions (Basic, Black and Arab) give unlockedCount 3, so Adult
                    // at position 3 is the first locked pack, as com_single_astra_adult_3.
                    final ArrayList<Integer> unlockedIndices3 = this.unlockedIndices;
                    unlockedIndices3.clear();
                    int index00 = 0;
                    unlockedIndices3.add(index00++, 0);
                    unlockedIndices3.add(index00++, 1);
                    unlockedIndices3.add(index00++, 2);
                    unlockedCount = unlockedIndices3.size();
                    {
                        currentList.add(new HomeItem("Basic", "astra_basic", 25, R.drawable.astra_basic, IdProvider.nextId(), false, false));
                        currentList.add(new HomeItem("Black", "astra_black", 23, R.drawable.astra_black, IdProvider.nextId(), false, false));
                        currentList.add(new HomeItem("Arab", "astra_arab", 32, R.drawable.astra_arab, IdProvider.nextId(), false, false));

                        currentList.add(new HomeItem("Adult 18+", "astra_adult", 13, R.drawable.astra_adult, IdProvider.nextId(), false, false));
                        currentList.add(new HomeItem("Costume 18+", "astra_costume", 14, R.drawable.astra_costume, IdProvider.nextId(), false, false));
                        currentList.add(new HomeItem("Dirty 18+", "astra_dirty", 17, R.drawable.astra_dirty, IdProvider.nextId(), false, false));
                        currentList.add(new HomeItem("Flirty 18+", "astra_flirty", 16, R.drawable.astra_flirty, IdProvider.nextId(), false, false));
                        currentList.add(new HomeItem("Fresh ", "astra_fresh", 19, R.drawable.astra_fresh, IdProvider.nextId(), false, false));
                        currentList.add(new HomeItem("Horny 18+", "astra_horney", 14, R.drawable.astra_horney, IdProvider.nextId(), false, false));
                        currentList.add(new HomeItem("Booze", "astra_booze", 20, R.drawable.astra_booze, IdProvider.nextId(), false, false));
                        currentList.add(new HomeItem("Christmas", "astra_christmas", 8, R.drawable.astra_christmas, IdProvider.nextId(), false, false));
                        currentList.add(new HomeItem("New Year", "astra_newyear", 32, R.drawable.astra_newyear, IdProvider.nextId(), false, false));
                        currentList.add(new HomeItem("Party 18+", "astra_party", 49, R.drawable.astra_party, IdProvider.nextId(), false, false));
                        currentList.add(new HomeItem("Passion 18+", "astra_passion", 12, R.drawable.astra_passion, IdProvider.nextId(), false, false));
                        currentList.add(new HomeItem("LGBTQ 18+", "astra_rainbow", 17, R.drawable.astra_rainbow, IdProvider.nextId(), false, false));
                        currentList.add(new HomeItem("Relationship", "astra_relationship", 17, R.drawable.astra_relationship, IdProvider.nextId(), false, false));
                        currentList.add(new HomeItem("Role play 18+", "astra_roleplay", 20, R.drawable.astra_roleplay, IdProvider.nextId(), false, false));
                        currentList.add(new HomeItem("Romance", "astra_romance", 20, R.drawable.astra_romance, IdProvider.nextId(), false, false));
                        currentList.add(new HomeItem("Seductive 18+", "astra_seductive", 15, R.drawable.astra_seductive, IdProvider.nextId(), false, false));
                        currentList.add(new HomeItem("Special", "astra_special", 15, R.drawable.astra_special, IdProvider.nextId(), false, false));
                        currentList.add(new HomeItem("Movie", "astra_starwars", 6, R.drawable.astra_starwars, IdProvider.nextId(), false, false));
                        currentList.add(new HomeItem("Textboard", "astra_textboard", 14, R.drawable.astra_textboard, IdProvider.nextId(), false, false));
                    }
                    notifyAdapterChanged();
                    break;

                case "Drunk Packs":
                    TextView tvTitlecfs = tvTitle;
                    tvTitlecfs.setText("Stoner Packs");
                    currentList.clear();

                    // Only position 0 is free. The title text shown differs from the case label,
                    // so the label, not the title, must match the home entry's name.
                    final ArrayList<Integer> unlockedIndices4 = this.unlockedIndices;
                    unlockedIndices4.clear();
                    int index0p = 0;
                    unlockedIndices4.add(index0p++, 0);
                    unlockedCount = unlockedIndices4.size();
                    {
                        currentList.add(new HomeItem("Maleweeding 18+", "fe_maleweeding", 12, R.drawable.fe_maleweeding, IdProvider.nextId(), false, false));
                        currentList.add(new HomeItem("Join 18+", "fe_joint", 11, R.drawable.fe_joint, IdProvider.nextId(), false, false));
                        currentList.add(new HomeItem("Stoner 18+", "fe_stoner", 57, R.drawable.fe_stoner, IdProvider.nextId(), false, false));

                        currentList.add(new HomeItem("Druggy 18+", "astra_druggy", 20, R.drawable.astra_druggy, IdProvider.nextId(), false, false));
                        currentList.add(new HomeItem("Pothead 18+", "astra_pothead", 25, R.drawable.astra_pothead, IdProvider.nextId(), false, false));
                        currentList.add(new HomeItem("Weed 18+", "astra_weed", 14, R.drawable.astra_weed, IdProvider.nextId(), false, false));
                    }
                    notifyAdapterChanged();
                    break;

                // This case does not touch unlockedIndices or unlockedCount, so the free range
                // stays whatever the previous screen set. Coming from home that is 8, which covers
                // all five packs here.
                case "Zombie Packs":
                    TextView tvTitles = tvTitle;
                    tvTitles.setText("Zombies Pack");
                    currentList.clear();
                    {
                        currentList.add(new HomeItem("Common", "common", 45, R.drawable.common, IdProvider.nextId(), false, false));
                        currentList.add(new HomeItem("Skull", "skull", 25, R.drawable.skull, IdProvider.nextId(), false, false));
                        currentList.add(new HomeItem("Pumpkin", "pumpkin", 46, R.drawable.pumpkin, IdProvider.nextId(), false, false));
                        currentList.add(new HomeItem("Halloween", "halloween", 62, R.drawable.halloween, IdProvider.nextId(), false, false));
                        currentList.add(new HomeItem("Zombies", "zombie", 52, R.drawable.zombie, IdProvider.nextId(), false, false));
                    }
                    notifyAdapterChanged();
                    AppUtils.logDebug("Zombie Folder Clicked");
                    break;

                case "Anime Packs":
                    TextView tvTitlena = tvTitle;
                    tvTitlena.setText("Anime Packs");
                    currentList.clear();

                    // Positions 0 to 2 are free, so Sweet Reactions at position 3 is the first
                    // locked pack and maps to com_single_animefive_3.
                    final ArrayList<Integer> unlockedIndices1 = this.unlockedIndices;
                    unlockedIndices1.clear();
                    int index2 = 0;
                    unlockedIndices1.add(index2++, 0);
                    unlockedIndices1.add(index2++, 1);
                    unlockedIndices1.add(index2++, 2);
                    unlockedCount = unlockedIndices1.size();
                    {
                        currentList.add(new HomeItem("Mischief Moods", "animeeight", 40, R.drawable.animeeight, IdProvider.nextId(), false, false));
                        currentList.add(new HomeItem("Cheerful Duos", "animeeleven", 39, R.drawable.animeeleven, IdProvider.nextId(), false, false));
                        currentList.add(new HomeItem("Cool Expressions", "animefifteen", 40, R.drawable.animefifteen, IdProvider.nextId(), false, false));
                        currentList.add(new HomeItem("Sweet Reactions", "animefive", 39, R.drawable.animefive, IdProvider.nextId(), false, false));
                        currentList.add(new HomeItem("Casual Cuties", "animefourteen", 40, R.drawable.animefourteen, IdProvider.nextId(), false, false));
                        currentList.add(new HomeItem("Chill Vibes", "animenine", 40, R.drawable.animenine, IdProvider.nextId(), false, false));
                        currentList.add(new HomeItem("Kitty Whimsy", "animeone", 40, R.drawable.animeone, IdProvider.nextId(), false, false));
                        currentList.add(new HomeItem("Beauty Break", "animeseven", 41, R.drawable.animeseven, IdProvider.nextId(), false, false));
                        currentList.add(new HomeItem("Frosty Charm", "animesix", 39, R.drawable.animesix, IdProvider.nextId(), false, false));
                        currentList.add(new HomeItem("Playful Hearts", "animeten", 24, R.drawable.animeten, IdProvider.nextId(), false, false));
                        currentList.add(new HomeItem("Blissful Sighs", "animethree", 40, R.drawable.animethree, IdProvider.nextId(), false, false));
                        currentList.add(new HomeItem("Puppy Love", "animetwo", 40, R.drawable.animetwo, IdProvider.nextId(), false, false));
                    }
                    notifyAdapterChanged();
                    break;

                case "Animated Packs":
                    TextView tvTitlef = tvTitle;
                    tvTitlef.setText("Animated Packs");
                    currentList.clear();

                    // Positions 0 and 1 are free, so Emoticons at position 2 maps to
                    // com_single_animated_two_2. These items pass true as the first boolean, the
                    // same flag the home list sets on the Animated Packs entry and the one read
                    // back as isGif.
                    final ArrayList<Integer> unlockedIndices2 = this.unlockedIndices;
                    unlockedIndices2.clear();
                    int index1 = 0;
                    unlockedIndices2.add(index1++, 0);
                    unlockedIndices2.add(index1++, 1);
                    unlockedCount = unlockedIndices2.size();
                    {
                        currentList.add(new HomeItem("Basic", "animated_one", 24, R.drawable.animated_one, IdProvider.nextId(), true, false));
                        currentList.add(new HomeItem("Common", "animated_three", 24, R.drawable.animated_three, IdProvider.nextId(), true, false));
                        currentList.add(new HomeItem("Emoticons", "animated_two", 24, R.drawable.animated_two, IdProvider.nextId(), true, false));
                        currentList.add(new HomeItem("Flirty", "animatedflirty", 17, R.drawable.animatedflirty, IdProvider.nextId(), true, false));
                        currentList.add(new HomeItem("Love", "animatedlove", 24, R.drawable.animatedlove, IdProvider.nextId(), true, false));
                        currentList.add(new HomeItem("Relationship", "animatedlove_two", 24, R.drawable.animatedlove_two, IdProvider.nextId(), true, false));
                        currentList.add(new HomeItem("Gestures", "gestures", 17, R.drawable.gestures, IdProvider.nextId(), true, false));
                        currentList.add(new HomeItem("White Baby", "whitebaby", 53, R.drawable.whitebaby, R.drawable.card_background, true, false));
                    }
                    notifyAdapterChanged();
                    break;

                default:
                    break;
            }
            // Logs the product id of every locked position in the new list; in Endless Packs, with
            // unlockedCount 4, the first is com_single_scared_4. In the default branch the list is
            // unchanged and the loop walks it as it stands.
            int i = unlockedCount;
            int size = currentList.size();
            while (i < size) {
                AppUtils.logDebug("Purchased Item ID: com_single_" + currentList.get(i).dbName + "_" + i);
                i++;
            }
            // Adds the positions whose ids are in the stored PURCHASEDLIST on top of the free
            // positions just set.
            loadPurchasedItems();
        } else {
            // The intent carries only dbName. The GIF choice reaches the gallery through
            // GlobalState.isGif, which is set before either startActivity call below.
            Intent galleryIntent = new Intent(this, EmojiGallery.class);
            galleryIntent.putExtra("dbName", dbName);
            // The id is stored even for free packs, so the single-pack button always buys the pack
            // that was tapped last.
            String productId = singleProductId(position, dbName);
            newInAppProduct = productId;
            GlobalState.isGif = isGif;
            // A pack is locked when its position is outside 0 to unlockedCount-1 and neither
            // isPremium nor isPremiumPacks is set. Locked packs still open when
            // PremiumManager.isPurchased accepts their id. unlockedIndices is not consulted here.
            if ((position < 0 || position >= unlockedCount) && !isPremium && !isPremiumPacks) {
                if (PremiumManager.instance == null) {
                    PremiumManager.instance = new PremiumManager();
                }
                if (!PremiumManager.isPurchased(this, productId)) {
                    // Removes 18+ from the name before appending Pack. For example, Party Girls
                    // 18+ becomes "Party Girls" followed by two spaces and Pack, because the space
                    // before 18+ is kept.
                    tvSinglePack.setText(StringsKt.replace(item.name, "18+", "", false).concat(" Pack"));
                    ivSelectedpack.setImageResource(imageRes);
                    RequestManager requestManager = Glide.with(this);
                    if (isGif) {
                        requestManager.asGif();
                    }

                    // The Glide request loads imageRes into ivSelectedpack after setImageResource,
                    // so the image finally shown comes from Glide.
                    Integer integer = imageRes;
                    RequestBuilder<Drawable> requestBuilder = requestManager.asDrawable()
                            .load(integer);

                    requestBuilder.into(ivSelectedpack);
                    tvSelectedpack.setText(getString(2131820816, name));

                    if (AppUtils.instance == null) {
                        AppUtils.instance = new AppUtils();
                    }
                    AppUtils instance = AppUtils.instance;
                    ScrollView view = svInApp;
                    // Reveals the purchase sheet. Its buttons act on the newInAppProduct set
                    // above.
                    instance.showWithFade(this, view);

                    Tracker.getUser().addTag("Screen Showed", "true");
                } else {
                    startActivity(galleryIntent);
                }
            } else {
                startActivity(galleryIntent);
            }
        }

        // Reads currentList at the tapped position after any folder swap, so for a folder tap this
        // logs the entry now at that position in the new list. Every folder's new list is longer
        // than its position on the home grid.
        StringBuilder sb3 = new StringBuilder("Purchased Item ID: ");
        sb3.append("com_single_");
        sb3.append(currentList.get(position).dbName);
        sb3.append('_');
        sb3.append(position);
        AppUtils.logDebug(sb3.toString());

        // Runs on every tap and needs billing, which is only assigned at the end of onCreate.
        updatePrices();
    }

    /**
     * Branches on the enum's ordinal, so each case number is tied to BillingEvent's declaration
     * order, with the log message showing which event is meant. A successful connection refreshes
     * prices, owned-purchase results rebuild the stored list, and purchase results act on
     * newInAppProduct.
     */
    @Override
    public final void onBillingEvent(BillingEvent event, String productId) {
        switch (event.ordinal()) {
            case 0:
                AppUtils.logDebug("Billing connected");
                updatePrices();
                break;
            case 1:
                AppUtils.logDebug("Billing connection failed");
                break;
            case 2:
                AppUtils.logDebug("Billing disconnected");
                break;
            case 3:
                AppUtils.logDebug("Query product details complete");
                break;
            case 4:
                AppUtils.logDebug("Query product details failed");
                break;
            case 5:
                AppUtils.logDebug("Query owned purchases complete");
                // Collects every catalogued id that billing reports as owned. Owning the lifetime
                // and wilddog products gives com_premium_emoji/com_single_wilddog_8/, whose
                // trailing separator loadPurchasedItems skips as an empty token.
                List<String> productIds = this.productIds;

                // Owned product ids are stored as a '/'-separated list
                String purchasedList = "";
                for (String productIdOwned : productIds) {
                    if (getBilling().isOwned(productIdOwned)) {
                        purchasedList = purchasedList + productIdOwned + "/";
                    }
                }

                if (PremiumManager.instance == null) {
                    PremiumManager.instance = new PremiumManager();
                }
                Context context = getContext();
                // PURCHASEDLIST is overwritten, not merged, so any product no longer reported as
                // owned drops out of it.
                SharedPreferences.Editor editor = context.getSharedPreferences("APPSPREF", 0).edit();
                editor.putString("PURCHASEDLIST", purchasedList);
                editor.apply();

                // Runs after the list is saved, because markPurchased reads PURCHASEDLIST back and
                // saves false for every current item id missing from it.
                for (String ownedId : productIds) {
                    if (getBilling().isOwned(ownedId)) {
                        markPurchased(ownedId);
                    }
                }
                break;
            case 6:
                AppUtils.logDebug("Query owned purchases failed");
                break;
            case 7:
                AppUtils.logDebug("Purchase complete");
                // The productId argument is not used here. The id marked is the one this activity
                // launched last.
                markPurchased(newInAppProduct);
                runOnUiThread(new MainActionRunnable(this, 2));
                runOnUiThread(new MainActionRunnable(this, 3));
                break;
            case 8:
                AppUtils.logDebug("Purchase failed");
                appUtils.showToastOnUi(this, "Purchase Failed, Contact us");
                break;
            case 9:
                AppUtils.logDebug("Purchase cancelled");
                appUtils.showToastOnUi(this, "Purchase cancelled");
                break;
            case 10:
                AppUtils.logDebug("Purchase acknowledge success");
                break;
            case 11:
                AppUtils.logDebug("Purchase acknowledge failed");
                appUtils.showToastOnUi(this, "Purchase pending please wait");
                break;
            case 12:
                AppUtils.logDebug("Consume purchase success");
                break;
            case 13:
                AppUtils.logDebug("Consume purchase failed");
                break;
            default:
                break;
        }
    }


    /**
     * Views, the grid and the listeners are set up before showHome and the click handlers need
     * them. billing is built last, from the completed productIds.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        AppUtils.logDebug("Init Called");
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        ivSelectedpack = (ImageView) findViewById(R.id.ivSelectedpack);
        tvSelectedpack = (TextView) findViewById(R.id.tvSelectedpack);
        tvSinglePack = (TextView) findViewById(R.id.tvSinglePack);
        tvSingleprice = (TextView) findViewById(R.id.tvSingleprice);
        tvLifetimeprice = (TextView) findViewById(R.id.tvLifetimeprice);
        tv_allpackprice = (TextView) findViewById(R.id.tv_allpackprice);
        View view = findViewById(R.id.clSinglePack);
        clSinglePack = (ConstraintLayout) view;
        View view2 = findViewById(R.id.clAllpacks);
        clAllpacks = (ConstraintLayout) view2;
        View view3 = findViewById(R.id.clLifetime);
        clLifetime = (ConstraintLayout) view3;
        svInApp = (ScrollView) findViewById(R.id.svInApp);
        ivCross = (ImageView) findViewById(R.id.ivCross);
        View view4Inflate = findViewById(R.id.clDialog);
        clDialog = (ConstraintLayout) view4Inflate;
        View viewHomeRecyclerView = findViewById(R.id.rvHome);
        rvHome = (RecyclerView) viewHomeRecyclerView;
        ivReadymadeback = (ImageView) findViewById(R.id.ivReadymadeback);
        // The adapter receives the same items and unlockedIndices objects that this class later
        // clears and refills.
        homeItemAdapter = new EmojiListAdapter(this, this, items, unlockedIndices);
        rvHome.setLayoutManager(new GridLayoutManager(this, 2));
        rvHome.setAdapter(homeItemAdapter);

        items.clear();
        showHome();

        clSinglePack.setOnClickListener(this);
        clAllpacks.setOnClickListener(this);
        clLifetime.setOnClickListener(this);
        ivCross.setOnClickListener(this);
        ivReadymadeback.setOnClickListener(this);

        if (AppUtils.instance == null) {
            AppUtils.instance = new AppUtils();
        }

        // The purchase dialog and the in-app sheet start hidden.
        AppUtils.setViewVisible(clDialog, false);

        svInApp.setVisibility(View.GONE);

        reviewPrompt = new ReviewPrompt(this);

        // When the pack database already exists in the app's database directory, nothing is
        // downloaded.
        if (getDatabasePath("dom_designer.sqlite").exists()) {
            if (AppUtils.instance == null) {
                AppUtils.instance = new AppUtils();
            }
            AppUtils.logDebug("Database Exists");
        } else {
            IdProvider.prepare();
            // Without a network connection the user is asked to check it, and no retry is
            // scheduled here; the check runs again on the next onCreate.
            if (!AppUtils.isNetworkAvailable(this)) {
                IdProvider.prepare();
                AppUtils.showLongToast(this, "Please check your internet connection");
                IdProvider.prepare();
                AppUtils.logDebug("No Internet");
            } else {
                runOnUiThread(new MainActionRunnable(this, 0));

                // The database download address is assembled from string resources
                String part1 = getString(2131820674);
                String part2 = getString(2131820576);
                String part3 = getString(2131820823);
                String part4 = getString(2131820576);
                String part5 = getString(2131820824);
                String databaseUrl = part1 + part2 + part3 + part4 + part5 + "dom_designer.sqlite";
                String parentPath = null;
                File databasePath = getDatabasePath("dom_designer.sqlite");
                // The download is written into the directory that holds the database path. If that
                // directory cannot be resolved, the download is skipped and the failure is only
                // logged.
                if (databasePath != null) {
                    File parentFile = databasePath.getParentFile();
                    if (parentFile != null) {
                        parentPath = parentFile.getAbsolutePath();
                    }
                }
                if (parentPath != null) {
                    // The target file has the same name checked above, so once it is written a
                    // later launch takes the Database Exists branch.
                    FileDownloader.download(databaseUrl, new File(parentPath, "dom_designer.sqlite"), new DownloadCallback(2, this));
                } else {
                    IdProvider.prepare();
                    AppUtils.logDebug("Parent folder path is null");
                }
            }
        }

        // Appends the ids of locked home positions before billing is built. After showHome this
        // runs from 8 to 18, giving com_single_wilddog_8 through com_single_fe_condom_18.
        for (int i2 = unlockedCount; i2 < items.size(); i2++) {
            productIds.add(singleProductId(i2, items.get(i2).dbName));
            AppUtils.logDebug("Purchased Item ID: " + singleProductId(i2, items.get(i2).dbName));
        }

        // Registers the system back handler with this activity as its lifecycle owner.
        SystemBackCallback backCallback = new SystemBackCallback(this);
        getOnBackPressedDispatcher().addCallback(this, backCallback);
        // billing stays null until this line, so updatePrices and the click handlers depend on
        // onCreate having finished.
        billing = new BillingManager(this, productIds, this);
    }

    /**
     * Reads PURCHASEDLIST and adds to unlockedIndices the position of each current item whose
     * singleProductId appears in it. Because ids carry a position, a pack matches only in the list
     * where it holds that position.
     */
    public final void loadPurchasedItems() {
        if (PremiumManager.instance == null) {
            PremiumManager.instance = new PremiumManager();
        }
        Context context = getContext();
        SharedPreferences sharedPreferences = context.getSharedPreferences("APPSPREF", 0);
        String string = sharedPreferences.getString("PURCHASEDLIST", "");
        if (string == null) {
            string = "";
        }
        // An empty value becomes [], which splits into the single token [] and matches no product
        // id, so nothing is unlocked.
        if (string.length() == 0) {
            string = "[]";
        }
        // Splitting on / and dropping empty tokens turns com_premium_emoji/com_single_wilddog_8/
        // into two ids.
        Iterable<String> tokens = StringsKt.split(string, new String[]{"/"}, false, 0);
        ArrayList<String> dataList = new ArrayList<>();
        for (String token : tokens) {
            if (token.length() > 0) {
                dataList.add(token);
            }
        }

        // i counts positions to match the suffix singleProductId adds. contains compares whole
        // tokens, unlike the substring test in markPurchased.
        int i = 0;
        for (HomeItem item : items) {
            String id = singleProductId(i, item.dbName);
            if (dataList.contains(id)) {
                this.unlockedIndices.add(Integer.valueOf(i));
            }
            i++;
        }
    }

    public final BillingManager getBilling() {
        return billing;
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * Records one owned product. Bundle ids set premium flags in memory and through
     * PremiumManager. Other ids save a flag keyed by the id itself and unlock the index parsed
     * from it. The grid is then refreshed, and if PURCHASEDLIST is non-empty, false is saved for
     * every current item whose id is absent from it.
     */
    public final void markPurchased(String productId) {
        if (AppUtils.instance == null) {
            AppUtils.instance = new AppUtils();
        }
        AppUtils.instance.showMessage(this, "ProductPurchased: id=".concat(productId));
        // The lifetime id sets both PREMIUM and PREMIUMDESIGNER. Of the flags set here,
        // onItemClick checks only isPremium and isPremiumPacks.
        if (productId.equals(lifetimeProductId)) {
            if (PremiumManager.instance == null) {
                PremiumManager.instance = new PremiumManager();
            }
            PremiumManager.save(getContext(), "PREMIUM", true);
            isPremium = true;
            if (PremiumManager.instance == null) {
                PremiumManager.instance = new PremiumManager();
            }
            PremiumManager.save(getContext(), "PREMIUMDESIGNER", true);
            isPremiumDesigner = true;
        } else if (productId.equals("com_premium_packs")) {
            if (PremiumManager.instance == null) {
                PremiumManager.instance = new PremiumManager();
            }
            PremiumManager.save(getContext(), "PREMIUMPACKS", true);
            isPremiumPacks = true;
        } else {
            if (AppUtils.instance == null) {
                AppUtils.instance = new AppUtils();
            }
            AppUtils.instance.showMessage(this, "This id is saving as true ".concat(productId));
            if (PremiumManager.instance == null) {
                PremiumManager.instance = new PremiumManager();
            }
            // The key is the full product id, the same string onItemClick passes to
            // PremiumManager.isPurchased.
            PremiumManager.save(getContext(), productId, true);

            // The first number in the product id is taken as the item index
            Pattern pattern = Pattern.compile("\\d+");
            // For com_single_partygirls_12 the first digits are 12, which is added to
            // unlockedIndices. An id with no digits, or digits too large for an int (toIntOrNull
            // then gives null), leaves the list unchanged.
            Matcher matcher = pattern.matcher(productId);
            RegexMatch match;
            if (!matcher.find(0)) {
                match = null;
            } else {
                match = new RegexMatch(matcher, productId);
            }
            Integer number;
            if (match != null) {
                number = StringsKt.toIntOrNull(match.matcher.group());
            } else {
                number = null;
            }
            if (number != null) {
                // The index comes from the list the id was built from, but it is added against
                // whatever items currently holds.
                unlockedIndices.add(number);
            }
            if (AppUtils.instance == null) {
                AppUtils.instance = new AppUtils();
            }
            AppUtils.instance.showMessage(this, "OnProductPurchased unlocking item: ".concat(productId));
        }

        notifyAdapterChanged();

        // Logs every unlocked index through the shared AppUtils instance.
        for (int i = 0; i < unlockedIndices.size(); i++) {
            if (AppUtils.instance == null) {
                AppUtils.instance = new AppUtils();
            }
            AppUtils.instance.showMessage(this, "VALUE number: " + unlockedIndices.get(i).intValue());
        }

        if (PremiumManager.instance == null) {
            PremiumManager.instance = new PremiumManager();
        }
        Context context4 = getContext();
        String purchasedListRaw = context4.getSharedPreferences("APPSPREF", 0).getString("PURCHASEDLIST", "");
        if (purchasedListRaw == null) {
            purchasedListRaw = "";
        }
        if (AppUtils.instance == null) {
            AppUtils.instance = new AppUtils();
        }
        StringBuilder sb3 = new StringBuilder("***OnProductPurchased List***: ");
        sb3.append(purchasedListRaw);
        String purchasedList = sb3.toString();
        AppUtils.instance.showMessage(this, purchasedList);

        // The presence test is a substring match on the raw stored string, so an id contained
        // inside a longer stored id counts as present.
        if (purchasedListRaw.length() > 0) {
            int i2 = 0;
            for (HomeItem homeItem : this.items) {
                String pid = singleProductId(i2, homeItem.dbName);
                if (!StringsKt.contains(purchasedListRaw, pid, false)) {
                    if (AppUtils.instance == null) {
                        AppUtils.instance = new AppUtils();
                    }
                    AppUtils.instance.showMessage(this, "THESE Ids will be: false " + pid);
                    if (PremiumManager.instance == null) {
                        PremiumManager.instance = new PremiumManager();
                    }
                    // Saving false clears the per-id flag for any current item missing from the
                    // stored list. A pack whose purchase is no longer reported therefore loses its
                    // flag.
                    PremiumManager.save(getContext(), pid, false);
                }
                i2++;
            }
        } else {
            if (AppUtils.instance == null) {
                AppUtils.instance = new AppUtils();
            }
            AppUtils.instance.showMessage(this, "onProductPurchased List is empty");
        }
    }

    /**
     * Rebuilds the home grid. It resets the title and inFolder, sets free positions 0 to 7 and the
     * nineteen home entries, then requests an adapter refresh. Stored purchases are not applied
     * here; callers run loadPurchasedItems afterwards when they need them.
     */
    public final void showHome() {
        TextView tvTitle = this.tvTitle;
        tvTitle.setText("Home");
        this.inFolder = false;

        ArrayList<HomeItem> arrayList = this.items;
        arrayList.clear();

        ArrayList<Integer> arrayList14 = this.unlockedIndices;
        arrayList14.clear();

        // The eight free positions cover the six folders plus Braided Girl and Chubby Girl, so
        // unlockedCount is 8 and Wild Dog at position 8 is the first locked pack.
        arrayList14.add(Integer.valueOf(0));
        arrayList14.add(Integer.valueOf(1));
        arrayList14.add(Integer.valueOf(2));
        arrayList14.add(Integer.valueOf(3));
        arrayList14.add(Integer.valueOf(4));
        arrayList14.add(Integer.valueOf(5));
        arrayList14.add(Integer.valueOf(6));
        arrayList14.add(Integer.valueOf(7));
        this.unlockedCount = arrayList14.size();

        // Folder entries have an empty dbName and the last boolean set. onItemClick matches them
        // by these exact names.
        arrayList.add(new HomeItem("Animated Packs", "", 8, R.drawable.animated_packs, IdProvider.nextId(), true, true));
        arrayList.add(new HomeItem("Endless Packs", "", 21, R.drawable.emojier, IdProvider.nextId(), false, true));
        arrayList.add(new HomeItem("Big Yellow Packs", "", 22, R.drawable.astra_horney, IdProvider.nextId(), false, true));
        arrayList.add(new HomeItem("Zombie Packs", "", 5, R.drawable.zombie, IdProvider.nextId(), false, true));
        arrayList.add(new HomeItem("Drunk Packs", "", 6, R.drawable.astra_druggy, IdProvider.nextId(), false, true));
        arrayList.add(new HomeItem("Anime Packs", "", 12, R.drawable.animefive, IdProvider.nextId(), false, true));
        arrayList.add(new HomeItem("Braided Girl", "fe_braid", 16, R.drawable.fe_braid, IdProvider.nextId(), false, false));
        arrayList.add(new HomeItem("Chubby Girl", "fe_chubby", 15, R.drawable.fe_chubby, IdProvider.nextId(), false, false));
        arrayList.add(new HomeItem("Wild Dog", "wilddog", 13, R.drawable.wilddog, IdProvider.nextId(), false, false));
        arrayList.add(new HomeItem("Naughty Banana", "fe_naughtybanana", 28, R.drawable.fe_naughtybanana, IdProvider.nextId(), false, false));
        arrayList.add(new HomeItem("Hipster", "hipster", 54, R.drawable.hipster, IdProvider.nextId(), false, false));
        arrayList.add(new HomeItem("Special Celebs", "specialcelebrities", 136, R.drawable.specialcelebrities, R.drawable.card_background, false, false));
        arrayList.add(new HomeItem("Party Girls 18+", "partygirls", 30, R.drawable.partygirls, IdProvider.nextId(), false, false));
        arrayList.add(new HomeItem("Sexy Girls 18+", "sexygirlpack", 37, R.drawable.sexygirlpack, IdProvider.nextId(), false, false));
        arrayList.add(new HomeItem("Trans 18+", "trans", 25, R.drawable.trans, IdProvider.nextId(), false, false));
        arrayList.add(new HomeItem("LGBTQ Men 18+", "lgbtq", 45, R.drawable.lgbtq, IdProvider.nextId(), false, false));
        arrayList.add(new HomeItem("LGBTQ Girls 18+", "lgtbq_two", 25, R.drawable.lgtbq_two, IdProvider.nextId(), false, false));
        arrayList.add(new HomeItem("Sensual Couple 18+", "adamrocker_emojis", 18, R.drawable.adamrocker_emojis, IdProvider.nextId(), false, false));
        arrayList.add(new HomeItem("Condom 18+", "fe_condom", 22, R.drawable.fe_condom, IdProvider.nextId(), false, false));

        notifyAdapterChanged();
    }

    /**
     * Fills the three price labels from billing's product details. Fixed strings are shown when
     * details are missing or PriceFormatter returns null, for example before the billing
     * connection completes. The single-pack label always shows the price for
     * com_single_partygirls_12, whichever pack the sheet shows.
     */
    public final void updatePrices() {
        k_2 lifetime = getBilling().getProductDetails(lifetimeProductId);
        String lifetimePrice = "$4.99";
        if (lifetime != null) {
            String g = PriceFormatter.getFormattedPrice(lifetime);
            if (g != null) {
                lifetimePrice = g;
            }
        }
        TextView tvLifetimeprice = this.tvLifetimeprice;

        tvLifetimeprice.setText(lifetimePrice);

        k_2 all = getBilling().getProductDetails("com_premium_packs");
        String allPrice = "$2.99";
        if (all != null) {
            String g2 = PriceFormatter.getFormattedPrice(all);
            if (g2 != null) {
                allPrice = g2;
            }
        }
        TextView tv_allpackprice = this.tv_allpackprice;

        tv_allpackprice.setText(allPrice);

        k_2 single = getBilling().getProductDetails("com_single_partygirls_12");
        String singlePrice = "$0.99";

        if (single != null) {
            String g3 = PriceFormatter.getFormattedPrice(single);
            if (g3 != null) {
                singlePrice = g3;
            }
        }
        TextView tvSingleprice = this.tvSingleprice;

        tvSingleprice.setText(singlePrice);
    }

    /**
     * Posts MainActionRunnable with code 1 through runOnUiThread, which runs it immediately on the
     * UI thread and queues it from any other thread. Every list change in this class is followed
     * by this call.
     */
    public final void notifyAdapterChanged() {
        MainActionRunnable runnable = new MainActionRunnable(this, 1);

        runOnUiThread(runnable);
    }

    /**
     * Empty, so loaded-image callbacks have no effect on this screen.
     */
    @Override
    public final void onImageLoaded(int i, Bitmap bitmap) {
    }
}
