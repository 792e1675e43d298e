/*
 * Activity that shows a gallery in a RecyclerView and loads an entry the user taps. onCreate opens
 * the designer and custom-emoji databases, binds the back button, question-mark icon, popup and
 * list, starts LoadGalleryAction on a context that includes Dispatchers.getDefault(), wires the
 * click listeners and hides the popup. onItemClick builds an image path for the tapped element of
 * items and has Glide load it into a BitmapLoadTarget, either as a GIF or as a bitmap.
 * onImageLoaded passes an index and bitmap to SaveBitmapAction using the same dispatch steps that
 * onCreate uses.
 */
package com.tordarel.emoji.kot.emojidevelopers;

import app.emoji.BaseActivity;
import app.emoji.BitmapLoadTarget;
import app.emoji.GalleryClickListener;
import emoji.LoadGalleryAction;
import emoji.SaveBitmapAction;

import app.util.AppUtils;

import app.adapters.GalleryAdapter;

import kotlinx.coroutines.Dispatchers;
import coroutines.DispatchedTask;
import coroutines.Task;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.EmptyCoroutineContext;

import factory.ContextFactory;

import designer.DesignerItem;

import listeners.ItemClickListener;

import state.GlobalState;

import storage.DatabaseOpener;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import customEmoji.CustomEmojiDatabase;

import database.EmojiDatabase;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class EmojiGallery extends BaseActivity implements ItemClickListener {
    public GalleryAdapter galleryAdapter;
    public EmojiDatabase emojiDatabase;
    public CustomEmojiDatabase customEmojiDatabase;
    public RecyclerView recyclerView;
    public ImageView ivQuestionMark;
    public ConstraintLayout clPopup;
    public ImageView ivClosePopup;
    public LinearLayout llBack;
    /**
     * Read in onCreate from the "dbName" intent extra; it is null when the launching intent does
     * not carry that extra.
     */
    public String dbName;

    /**
     * Untyped list that onItemClick reads, casting the element at the tapped index to
     * DesignerItem; it starts empty, and this class's own code never adds to it.
     */
    public List items = new ArrayList();
    public List otherItems = new ArrayList();

    @Override
    public final void onItemClick(int i) {
        // Creates the shared AppUtils instance on first use; the calls that follow go through
        // static AppUtils methods.
        if (AppUtils.instance == null) {
            AppUtils.instance = new AppUtils();
        }
        AppUtils appUtils = AppUtils.instance;
        if (appUtils == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        // This string resource is passed together with the activity to
        // replaceWithReversedResource, and the result becomes the prefix of the image path.
        String string = getResources().getString(2131820758);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String replaceWithReversedResource = AppUtils.replaceWithReversedResource(this, string);
        if (AppUtils.instance == null) {
            AppUtils.instance = new AppUtils();
        }
        AppUtils appUtils2 = AppUtils.instance;
        if (appUtils2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        // The segment that extractReversedSegment takes from the item's url is appended to that
        // prefix. An index outside items throws IndexOutOfBoundsException, and an element that is
        // not a DesignerItem throws ClassCastException.
        String imagePath = replaceWithReversedResource.concat(AppUtils.extractReversedSegment(((DesignerItem) items.get(i)).url));
        // GlobalState.isGif chooses how the image is decoded: BitmapLoadTarget gets 1 for a GIF
        // request and 0 for a bitmap request. Both requests use getGlideOptions(), and
        // Glide.with(this) ties the request to this activity's lifecycle.
        if (GlobalState.isGif) {
            RequestManager requestManager = Glide.with(this);
            requestManager.getClass();
            RequestBuilder requestBuilder = requestManager.asGif().load(imagePath).apply(getGlideOptions());
            requestBuilder.into(new BitmapLoadTarget(this, 1));
        }
        else {
            RequestBuilder requestBuilder = Glide.with(this).asBitmap().load(imagePath).apply(getGlideOptions());
            requestBuilder.into(new BitmapLoadTarget(this, 0));
        }
    }

    @Override
    public final void onImageLoaded(int i, Bitmap bitmap) {
        // SaveBitmapAction receives this activity, the index and the bitmap exactly as they
        // arrived.
        SaveBitmapAction action = new SaveBitmapAction(this, i, bitmap, null);
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        // 3 & 1 is 1, so the ternary always passes emptyContext as the second argument to resolve.
        CoroutineContext coroutineContext = ContextFactory.resolve(emptyContext, (3 & 1) != 0 ? emptyContext : null, true);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Falls back to the default dispatcher when the context has no interceptor
        CoroutineContext launchContext = coroutineContext != dispatcher && coroutineContext.get(ContinuationInterceptor.Key) == null ? coroutineContext.plus(dispatcher) : coroutineContext;
        Task task = new DispatchedTask(launchContext, true);
        task.dispatch(1, task, action);
    }


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_emoji_gallery);
        dbName = getIntent().getStringExtra("dbName");
        LinkedHashMap openDatabases = EmojiDatabase.instance;
        // The designer data comes from "dom_designer.sqlite" via DatabaseOpener, while custom
        // emojis come from the companion's getDbInstance.
        this.emojiDatabase = DatabaseOpener.getAppDatabase(this, "dom_designer.sqlite");
        this.customEmojiDatabase = CustomEmojiDatabase.Companion.getDbInstance(this);
        // Every lookup is checked for null before the cast, so a layout that lacks one of these
        // ids fails here with an exception and not on a later click.
        View findViewById = findViewById(R.id.llBack);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.llBack = (LinearLayout) findViewById;

        View closePopupView = findViewById(R.id.iv_cross);
        Intrinsics.checkNotNullExpressionValue(closePopupView, "findViewById(...)");
        this.ivClosePopup = (ImageView) closePopupView;

        View popupView = findViewById(R.id.cl_popup);
        Intrinsics.checkNotNullExpressionValue(popupView, "findViewById(...)");
        this.clPopup = (ConstraintLayout) popupView;

        View questionMarkView = findViewById(R.id.iv_question_mark);
        Intrinsics.checkNotNullExpressionValue(questionMarkView, "findViewById(...)");
        this.ivQuestionMark = (ImageView) questionMarkView;
        View recyclerViewView = findViewById(R.id.mainRecyclerView);
        Intrinsics.checkNotNullExpressionValue(recyclerViewView, "findViewById(...)");
        this.recyclerView = (RecyclerView) recyclerViewView;
        CoroutineContext defaultContext = Dispatchers.getDefault();
        LoadGalleryAction action = new LoadGalleryAction(this, null);
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        // 2 & 1 is 0, so Dispatchers.getDefault() is passed instead of emptyContext.
        CoroutineContext coroutineContext = ContextFactory.resolve(emptyContext, (2 & 1) != 0 ? emptyContext : defaultContext, true);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Falls back to the default dispatcher when the context has no interceptor
        CoroutineContext launchContext = coroutineContext != dispatcher && coroutineContext.get(ContinuationInterceptor.Key) == null ? coroutineContext.plus(dispatcher) : coroutineContext;
        // The gallery load starts after every view is bound and before any click listener is
        // attached.
        Task task = new DispatchedTask(launchContext, true);
        task.dispatch(1, task, action);
        LinearLayout linearLayout = this.llBack;
        if (linearLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("llBack");
            throw null;
        }
        // All three clickable views share GalleryClickListener, each with its own code: 0 for
        // back, 1 for the question mark, 2 for closing the popup.
        linearLayout.setOnClickListener(new GalleryClickListener(this, 0));
        ImageView imageView = this.ivQuestionMark;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ivQuestionMark");
            throw null;
        }
        imageView.setOnClickListener(new GalleryClickListener(this, 1));
        ImageView imageView2 = this.ivClosePopup;
        if (imageView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ivClosePopup");
            throw null;
        }
        imageView2.setOnClickListener(new GalleryClickListener(this, 2));
        ConstraintLayout constraintLayout = this.clPopup;
        // GONE, so the popup starts hidden and takes no layout space.
        if (constraintLayout != null) {
            constraintLayout.setVisibility(View.GONE);
        }
        else {
            Intrinsics.throwUninitializedPropertyAccessException("clPopup");
            throw null;
        }
    }
}
