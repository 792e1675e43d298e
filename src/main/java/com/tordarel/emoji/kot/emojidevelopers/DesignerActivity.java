/*
 * Builds a face from stacked image layers. Each table named in designer_tables gets a category
 * button. Choosing one reads that table's rows on a background thread and passes them to
 * DesignerLoadCoroutine for the grid. A free tap loads the item's bitmap with Glide into
 * BitmapLoadTarget, and replaceStickerBitmap places a bitmap on a layer and restacks every child
 * by its table's rank in layerOrder. Share and favourite both capture the editor through snapshot;
 * the favourite is then written to CustomEmojiDatabase on a new thread.
 */
package com.tordarel.emoji.kot.emojidevelopers;

import C0.f_2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.DesignerAdapter;
import app.emoji.BaseActivity;
import app.emoji.BitmapLoadTarget;
import app.emoji.DataLoadAction;
import app.emoji.DesignerLoadCoroutine;
import app.emoji.DesignerRevealJob;
import app.emoji.ScrollViewRunnable;
import app.emoji.TagOrderComparator;
import app.emoji.TagTextMapper;
import app.util.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import customEmoji.CustomEmojiDatabase;
import storage.DatabaseOpener;
import designer.DesignerItem;
import listeners.ItemClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The face designer. The grid shows the current dom_maker table; a free item goes onto its part's
 * layer over ivbase in editorLayout, a misc item becomes a draggable sticker, a locked item opens
 * the purchase sheet. Layer sizes are in dp.
 */
public class DesignerActivity extends BaseActivity implements ItemClickListener {
    /**
     * Replaced wholesale by loadCategory on the UI thread, never appended to.
     */
    public ArrayList<DesignerItem> items = new ArrayList<>();
    public DesignerAdapter adapter;
    public RecyclerView emojiList;
    public ScrollView scrollView;
    public ViewGroup editorLayout;
    /**
     * The first table onCreate loads; getItems puts this name straight into its SQL, so it must
     * name a table of dom_maker.sqlite.
     */
    public String currentTableName = "shapes";

    public ImageView ivbase, iveyes_small, ivhairs, ivmustache, ivbeard, iveyebrows, ivnose, ivfeatures, ivmask, ivglasses, ivhat, ivhands, ivhappymouth;
    public int baseSize = 200, eyesSmallSize = 120, hairSize = 200, mustacheSize = 80, beardSize = 140, eyebrowsSize = 120, noseSize = 50,
            featuresSize = 160, masksSize = 160, defaultProgress = 140, hatSize = 200, defaultPriority = 200, mouthSize = 80;
    public boolean shapeSelected, moreShapesSelected, eyesBigActive, bigEyesSelected, hairActive, mustacheActive, beardActive, eyebrowsActive,
            hasEditFlagA, hasEditFlagB, featuresRedrawn, hasEditFlagD, glassesRedrawn, hasEditFlagF, handsRedrawn, hasEditFlagI,
            happyMouthSelected, hasEditFlagH;

    public List<ImageView> emojiImageViews = new ArrayList<>();
    public List<ImageView> tempExtraImageViews = new ArrayList<>();
    public int stickerCount;
    public SeekBar seekBar;
    public List<Integer> progressValues = new ArrayList<>();
    public f_2.Handle someDraggableView;
    public List<f_2.Handle> draggables = new ArrayList<>();

    private View backLayout, forwardLayout, shareLayout, addToFavoriteLayout;
    /** Layer rank by table: its index in designer_tables. */
    private final HashMap<String, Integer> layerOrder = new HashMap<>();

    /** The number of free leading items of a category; the rest need a premium purchase. */
    public static int getCategorySize(String category) {
        // Returns 2 whatever the category, so by this rule positions 0 and 1 are free and position
        // 2 onward is locked.
        return 2;
    }

    public View getBackLayout() {
        return backLayout;
    }

    public View getForwardLayout() {
        return forwardLayout;
    }

    public View getShareLayout() {
        return shareLayout;
    }

    public View getAddToFavoriteLayout() {
        return addToFavoriteLayout;
    }

    public ImageView getIvBase() {
        return ivbase;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must run before the lookups below, which return null until the layout is set.
        setContentView(R.layout.activity_designer);
        editorLayout = findViewById(R.id.editorLayout);
        ivbase = findViewById(R.id.ivbase);
        iveyes_small = findViewById(R.id.iveyes_small);
        ivhairs = findViewById(R.id.ivhairs);
        ivmustache = findViewById(R.id.ivmustache);
        ivbeard = findViewById(R.id.ivbeard);
        iveyebrows = findViewById(R.id.iveyebrows);
        ivnose = findViewById(R.id.ivnose);
        ivfeatures = findViewById(R.id.ivfeatures);
        ivmask = findViewById(R.id.ivmask);
        ivglasses = findViewById(R.id.ivglasses);
        ivhat = findViewById(R.id.ivhat);
        ivhands = findViewById(R.id.ivhands);
        ivhappymouth = findViewById(R.id.ivhappymouth);
        emojiList = findViewById(R.id.emojiList);
        scrollView = findViewById(R.id.svInApp);
        seekBar = findViewById(R.id.seekBar);
        backLayout = findViewById(R.id.backLayout);
        forwardLayout = findViewById(R.id.forwardLayout);
        shareLayout = findViewById(R.id.shareLayout);
        addToFavoriteLayout = findViewById(R.id.addToFavoriteLayout);
        // Stickers are inserted from here on, above every layer.
        stickerCount = editorLayout.getChildCount();

        // Each tap captures a fresh snapshot, so the shared image matches the editor at that
        // moment.
        shareLayout.setOnClickListener(v -> AppUtils.shareBitmap(this, snapshot()));
        addToFavoriteLayout.setOnClickListener(v -> {
            // The capture draws views, so it stays on the UI thread; only the PNG encoding and
            // insert run on the new thread.
            Bitmap bitmap = snapshot();
            new Thread(() -> CustomEmojiDatabase.getInstance(this).addFavorite(bitmap)).start();
        });
        findViewById(R.id.closeInApp).setOnClickListener(v -> runOnUiThread(new ScrollViewRunnable(this, 0)));

        LinearLayout categoryBar = findViewById(R.id.categoryBar);
        String[] tables = getResources().getStringArray(R.array.designer_tables);
        // The rank is the array index: the first table gets 0, the third gets 2. Each button's
        // lambda captures its own table.
        for (int i = 0; i < tables.length; i++) {
            String table = tables[i];
            layerOrder.put(table, i);
            Button button = new Button(this);
            button.setText(table);
            button.setOnClickListener(v -> loadCategory(table));
            categoryBar.addView(button);
        }
        loadCategory(currentTableName);
    }

    /** Reads the table off the main thread, then builds the grid with DesignerLoadCoroutine. */
    private void loadCategory(String table) {
        // Set before the thread starts so the check below compares against the latest choice.
        // Example: tap hair, then nose; if hair's rows arrive last, currentTableName is nose and
        // those rows are dropped.
        currentTableName = table;
        new Thread(() -> {
            ArrayList<DesignerItem> rows = DatabaseOpener.getAppDatabase(this, "dom_maker.sqlite").getItems(table);
            runOnUiThread(() -> {
                // A later choice may have finished first; only the current table is shown.
                if (table.equals(currentTableName)) {
                    items = rows;
                    new DesignerLoadCoroutine(this, table, DataLoadAction.dataLoadAction, null).invoke(null, null);
                }
            });
        }).start();
    }

    @Override
    public void onItemClick(int position) {
        // Either purchase flag unlocks every position. Example with freeCount 2 and no purchase:
        // position 1 loads its image, while position 2 opens the purchase sheet and returns.
        if (position >= adapter.freeCount && !isPremium && !isPremiumDesigner) {
            appUtils.showWithFade(this, scrollView);
            return;
        }
        // The same address rule as DesignerAdapter.
        String url = items.get(position).url;
        // The match is case-sensitive because ignoreCase is false. A path containing the marker is
        // loaded as-is; any other path is rebuilt from the image-server base.
        if (!kotlin.text.StringsKt.contains(url, "wemakeapps", false)) {
            url = AppUtils.replaceWithReversedResource(this, getResources().getString(R.string.txtIMAGE_SIZE)).concat(AppUtils.extractReversedSegment(url));
        }
        RequestBuilder requestBuilder = Glide.with(this).asBitmap().load(url).apply(getGlideOptions());
        requestBuilder.into(new BitmapLoadTarget(this, 2));
    }

    /** Shows bitmap on layer at size dp, tags the layer with its table and restacks the editor. */
    public void replaceStickerBitmap(ImageView layer, Bitmap bitmap, int size, String tableName) {
        // The tag is what lets the sort below rank this layer by its table.
        layer.setImageBitmap(bitmap);
        layer.setTag(tableName);
        ViewGroup.LayoutParams params = layer.getLayoutParams();
        // Converts dp to pixels, rounding. Example: 50 dp at density 2.75 is 137.5, which rounds
        // to 138 px.
        params.width = params.height = Math.round(size * getResources().getDisplayMetrics().density);
        layer.setLayoutParams(params);
        // The children are copied first because removeAllViews below empties the editor. Re-adding
        // them in sorted order sets the drawing order, since later children draw on top.
        ArrayList<View> views = new ArrayList<>();
        for (int i = 0; i < editorLayout.getChildCount(); i++) {
            views.add(editorLayout.getChildAt(i));
        }
        Log.d("ReorderViews", "Before sorting: " + CollectionsKt.joinToString(views, ", ", "", "", -1, "...", TagTextMapper.TAG_ZERO));
        // Untagged views (the stickers) have no rank and stay on top, in their order.
        Collections.sort(views, new TagOrderComparator(layerOrder, 0));
        editorLayout.removeAllViews();
        for (View view : views) {
            editorLayout.addView(view);
        }
        Log.d("ReorderViews", "After sorting: " + CollectionsKt.joinToString(views, ", ", "", "", -1, "...", TagTextMapper.TAG_ONE));
    }

    /** The editor drawn without the sticker border, which DesignerRevealJob then puts back. */
    private Bitmap snapshot() {
        for (ImageView sticker : emojiImageViews) {
            sticker.setImageResource(0);
        }
        // The bitmap takes the editor's current size; before layout both are 0, and createBitmap
        // throws IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(editorLayout.getWidth(), editorLayout.getHeight(), Bitmap.Config.ARGB_8888);
        editorLayout.draw(new Canvas(bitmap));
        // Runs after draw, so the returned bitmap never contains what this job restores.
        new DesignerRevealJob(this, null).invoke(null, null);
        return bitmap;
    }
}
