/*
 * Coroutine body that sets up the gallery grid. It builds a GalleryAdapter from the EmojiGallery's
 * items, otherItems and Glide options, and stores it in the gallery's galleryAdapter field. It
 * then gives the gallery's RecyclerView a two-column GridLayoutManager and that adapter, logging
 * debug lines on the way. create copies the gallery into a new instance bound to a new
 * continuation, and invoke runs that copy's body with Unit.
 */
package app.emoji;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordarel.emoji.kot.emojidevelopers.EmojiGallery;

import app.adapters.GalleryAdapter;
import app.util.AppUtils;
import kotlin.ResultKt;

public final class GalleryInitJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final EmojiGallery gallery;


    public GalleryInitJob(EmojiGallery emojiGallery, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.gallery = emojiGallery;

    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new GalleryInitJob(this.gallery, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GalleryInitJob) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The gallery is passed twice, first and again after the two lists. The adapter goes into
        // the field before setAdapter reads it back from there.
        GalleryAdapter adapter = new GalleryAdapter(gallery, gallery.items,
                gallery.otherItems, gallery, gallery.getGlideOptions());
        gallery.galleryAdapter = adapter;
        AppUtils.logDebug("Init From Gallery Called 3");
        GridLayoutManager gridLayoutManager = new GridLayoutManager(gallery, 2);
        RecyclerView recyclerView = gallery.recyclerView;
        recyclerView.setLayoutManager(gridLayoutManager);
        RecyclerView recyclerView2 = gallery.recyclerView;
        GalleryAdapter galleryAdapter = gallery.galleryAdapter;
        recyclerView2.setAdapter(galleryAdapter);

        // Only the size of items is logged, not otherItems.
        AppUtils.logDebug("Gallery Items Size: " + gallery.items.size());
        return kotlin.Unit.INSTANCE;
    }
}
