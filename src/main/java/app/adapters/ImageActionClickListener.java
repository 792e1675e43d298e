/*
 * Handles the action buttons of two lists, chosen by the constructor that made it. Kind 0 deletes
 * a favourite image from an EmojiListAdapter. Kind 1 reports a tap on a GalleryAdapter row and
 * pulses its image. target holds the favourite item in kind 0 and the row's view holder in kind 1.
 */
package app.adapters;

public final class ImageActionClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final recycler.RecyclerAdapter owner;
    public final java.lang.Object target;
    public final int position;

    public ImageActionClickListener(app.adapters.EmojiListAdapter owner, favorites.ImageItem target, int position) {
        this.kind = 0;
        this.owner = owner;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(android.view.View view) {
        int kind = this.kind;
        int position = this.position;
        java.lang.Object target = this.target;
        recycler.RecyclerAdapter owner = this.owner;
        switch (kind) {
            case 0: {
                app.adapters.EmojiListAdapter adapter = (app.adapters.EmojiListAdapter) owner;
                favorites.ImageItem currentImage = (favorites.ImageItem) target;
                // Deletion runs in a new coroutine on the IO dispatcher and is not awaited, so the
                // toast below shows before the delete has finished, whether or not it succeeds.
                kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new app.adapters.DeleteImageAction(adapter, currentImage, position, null));
                if (app.util.AppUtils.instance == null) {
                    app.util.AppUtils.instance = new app.util.AppUtils();
                }
                // The context is cast to FavEmojis, which matches the favourites constructor of
                // EmojiListAdapter.
                app.util.AppUtils.showShortToast((com.tordarel.emoji.kot.emojidevelopers.FavEmojis) adapter.context, "Deleted Successfully");
                return;
            }
            default: {
                app.adapters.GalleryAdapter adapter = (app.adapters.GalleryAdapter) owner;
                app.adapters.ImageViewHolder holder = (app.adapters.ImageViewHolder) target;
                // The listener is told first, then the image pulses as visual feedback.
                adapter.listener.onItemClick(position);
                if (app.util.AppUtils.instance == null) {
                    app.util.AppUtils.instance = new app.util.AppUtils();
                }
                app.util.AppUtils.playScalePulse(holder.image);
                return;
            }
        }
    }

    /**
     * Builds the gallery variant; the holder is stored so the pulse runs on the image of the row
     * that was tapped.
     */
    public ImageActionClickListener(app.adapters.GalleryAdapter owner, int position, app.adapters.ImageViewHolder holder) {
        this.kind = 1;
        this.owner = owner;
        this.position = position;
        this.target = holder;
    }
}
