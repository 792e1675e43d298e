package app.emoji;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordarel.emoji.kot.emojidevelopers.FavEmojis;

import app.adapters.EmojiListAdapter;

import data.ImageDao;

import java.util.List;

/**
 * Builds the favorites adapter from the favorites list as it stands when the job runs, attaches it
 * in a grid, and shows the empty-state view if there is nothing to list.
 */
public final class FavInitJob extends u5.g_2 implements y5.p_2 {
    public final FavEmojis emojis;
    public final ImageDao favSource;

    public FavInitJob(FavEmojis emojis, ImageDao imageDao, s5.h_2 continuation) {
        super(2, continuation);
        this.emojis = emojis;
        this.favSource = imageDao;
    }

    @Override
    public final s5.h_2 create(Object obj, s5.h_2 continuation) {
        return new FavInitJob(this.emojis, this.favSource, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FavInitJob) create((H5.y_2) obj, (s5.h_2) obj2)).invokeSuspend(o5.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        k1.d_2.w(obj);
        FavEmojis favEmojis = this.emojis;
        List list = favEmojis.favorites;
        ImageDao imageDao = this.favSource;
        // The activity is passed twice, as the first and third arguments, alongside the image
        // source.
        favEmojis.favEmojiAdapter = new EmojiListAdapter(favEmojis, list, favEmojis, imageDao);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(2);
        RecyclerView recyclerView = favEmojis.recyclerView;
        recyclerView.setLayoutManager(gridLayoutManager);
        RecyclerView recyclerView2 = favEmojis.recyclerView;
        EmojiListAdapter emojiListAdapter = favEmojis.favEmojiAdapter;

        recyclerView2.setAdapter(emojiListAdapter);
        // The empty-state view is only ever shown here, never hidden. A non-empty list leaves its
        // visibility unchanged.
        if (favEmojis.favorites.isEmpty()) {
            View view = favEmojis.clNoFavorite;
            view.setVisibility(View.VISIBLE);
        }
        return o5.k_2.a;
    }
}
