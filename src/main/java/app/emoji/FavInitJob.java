/*
 * Coroutine body that sets up the favorites screen. It builds an EmojiListAdapter over the
 * FavEmojis screen's items list and the given ImageDao, and stores it in the screen's adapter
 * field. It then gives the screen's RecyclerView a two-column GridLayoutManager and that adapter,
 * and shows the container view when the list is empty. create copies the screen and DAO into a new
 * instance for a new continuation, and invoke runs that copy with Unit.
 */
package app.emoji;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordarel.emoji.kot.emojidevelopers.FavEmojis;

import app.adapters.EmojiListAdapter;

import favorites.ImageDao;

import java.util.List;
import kotlin.ResultKt;

public final class FavInitJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final FavEmojis emojis;
    public final ImageDao favSource;

    public FavInitJob(FavEmojis emojis, ImageDao imageDao, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.emojis = emojis;
        this.favSource = imageDao;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new FavInitJob(this.emojis, this.favSource, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FavInitJob) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        FavEmojis favEmojis = this.emojis;
        List list = favEmojis.items;
        ImageDao imageDao = this.favSource;
        // The adapter is stored on the screen first, because the setAdapter step below reads it
        // back from that field.
        favEmojis.adapter = new EmojiListAdapter(favEmojis, list, favEmojis, imageDao);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(favEmojis, 2);
        RecyclerView recyclerView = favEmojis.recyclerView;
        recyclerView.setLayoutManager(gridLayoutManager);
        RecyclerView recyclerView2 = favEmojis.recyclerView;
        EmojiListAdapter emojiListAdapter = favEmojis.adapter;

        recyclerView2.setAdapter(emojiListAdapter);
        // The empty check runs after binding, so an empty list still gets an empty grid plus the
        // visible container. Nothing here hides the container when items exist.
        if (favEmojis.items.isEmpty()) {
            View view = favEmojis.container;
            view.setVisibility(View.VISIBLE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
