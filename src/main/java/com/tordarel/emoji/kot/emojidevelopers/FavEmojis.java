/*
 * Activity that lists images stored in the custom-emoji database and shares the one the user taps.
 * onCreate binds the container, back icon and RecyclerView, gets the ImageDao, and starts
 * LoadCustomEmojisAction with that DAO on a context that includes Dispatchers.getDefault().
 * onItemClick decodes the stored bytes of the tapped ImageItem into a Bitmap and hands it to
 * AppUtils.shareBitmap, so items must already hold ImageItem entries when a tap arrives.
 */
package com.tordarel.emoji.kot.emojidevelopers;

import app.emoji.BaseActivity;
import app.emoji.LoadCustomEmojisAction;
import app.emoji.MultiClickListener;

import app.util.AppUtils;

import app.adapters.EmojiListAdapter;

import kotlinx.coroutines.Dispatchers;
import coroutines.DispatchedTask;
import coroutines.Task;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.EmptyCoroutineContext;

import factory.ContextFactory;

import favorites.ImageDao;
import favorites.ImageItem;

import listeners.ItemClickListener;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import customEmoji.CustomEmojiDatabase;

import java.util.ArrayList;
import java.util.List;

public final class FavEmojis extends BaseActivity implements ItemClickListener {
    public CustomEmojiDatabase customEmojiDatabase;
    public ConstraintLayout container;
    public ImageView ivBack;
    public RecyclerView recyclerView;
    public EmojiListAdapter adapter;

    /**
     * Untyped list; onItemClick casts the element at the tapped index to ImageItem and reads its
     * bytes field.
     */
    public List items = new ArrayList();

    @Override
    public final void onItemClick(int i) {
        if (AppUtils.instance == null) {
            AppUtils.instance = new AppUtils();
        }
        AppUtils appUtils = AppUtils.instance;
        if (appUtils == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        // An index outside items throws IndexOutOfBoundsException, and null bytes fail the
        // parameter check that follows.
        byte[] bytes = ((ImageItem) items.get(i)).bytes;
        Intrinsics.checkParameterIsNotNull(bytes, "byteArray");
        // BitmapFactory.decodeByteArray returns null for bytes it cannot decode, which makes the
        // next check throw before shareBitmap is called.
        Bitmap decodeByteArray = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        Intrinsics.checkNotNullExpressionValue(decodeByteArray, "decodeByteArray(...)");
        if (AppUtils.instance == null) {
            AppUtils.instance = new AppUtils();
        }
        AppUtils appUtils2 = AppUtils.instance;
        if (appUtils2 != null) {
            AppUtils.shareBitmap(this, decodeByteArray);
        }
        else {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
    }

    /**
     * Empty, because onItemClick here works from stored bytes and never from a loaded bitmap.
     */
    @Override
    public final void onImageLoaded(int i, Bitmap bitmap) {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_fav_emojis);
        View findViewById = findViewById(R.id.container);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.container = (ConstraintLayout) findViewById;
        this.customEmojiDatabase = CustomEmojiDatabase.Companion.getDbInstance(this);
        CustomEmojiDatabase customEmojiDatabase = this.customEmojiDatabase;
        // The DAO is taken straight after getDbInstance, before any view lookup, and is passed to
        // LoadCustomEmojisAction.
        ImageDao imageDao = customEmojiDatabase.imageDao();
        View backView = findViewById(R.id.iv_back);
        Intrinsics.checkNotNullExpressionValue(backView, "findViewById(...)");
        this.ivBack = (ImageView) backView;
        View recyclerViewView = findViewById(R.id.recyclerView);
        Intrinsics.checkNotNullExpressionValue(recyclerViewView, "findViewById(...)");
        this.recyclerView = (RecyclerView) recyclerViewView;
        CoroutineContext defaultContext = Dispatchers.getDefault();
        LoadCustomEmojisAction action = new LoadCustomEmojisAction(this, imageDao, null);
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        // 2 & 1 is 0, so defaultContext is passed as the second argument to resolve.
        CoroutineContext coroutineContext = ContextFactory.resolve(emptyContext, (2 & 1) != 0 ? emptyContext : defaultContext, true);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Falls back to the default dispatcher when the context has no interceptor
        CoroutineContext launchContext = coroutineContext != dispatcher && coroutineContext.get(ContinuationInterceptor.Key) == null ? coroutineContext.plus(dispatcher) : coroutineContext;
        Task task = new DispatchedTask(launchContext, true);
        task.dispatch(1, task, action);
        ImageView imageView = this.ivBack;
        if (imageView != null) {
            // The back icon's MultiClickListener is given code 0 and this activity.
            imageView.setOnClickListener(new MultiClickListener(0, this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("iv_back");
            throw null;
        }
    }
}
