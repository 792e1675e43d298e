/*
 * Receives a Glide bitmap load for one gallery row and puts it into the holder's image view. It
 * also publishes the bitmap to a BitmapHolder shared with FavoriteToggleClickListener.
 */
package app.adapters;

public final class HolderImageTarget extends com.bumptech.glide.request.target.CustomTarget<android.graphics.Bitmap> {
    public final app.adapters.ImageViewHolder holder;
    public final java.lang.String url;
    public final jvm.BitmapHolder bitmapHolder;

    public HolderImageTarget(app.adapters.ImageViewHolder holder, java.lang.String url, jvm.BitmapHolder bitmapHolder) {
        this.holder = holder;
        this.url = url;
        this.bitmapHolder = bitmapHolder;
    }

    @Override
    public final void onLoadCleared(android.graphics.drawable.Drawable placeholder) {
        // Glide calls this when the load is cleared; showing the placeholder stops the view from
        // keeping a bitmap Glide may reuse.
        this.holder.image.setImageDrawable(placeholder);
    }

    @Override
    public final void onResourceReady(android.graphics.Bitmap resource, com.bumptech.glide.request.transition.Transition transition) {
        android.graphics.Bitmap resource2 = (android.graphics.Bitmap) resource;
        // Only apply the bitmap if the holder is still bound to this url.
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.holder.boundUrl, this.url)) {
            this.holder.image.setImageBitmap(resource2);
            // The favourite icon appears only once a matching bitmap has arrived, and the bitmap
            // is saved so a later favourite tap can pass it on.
            this.holder.favoriteIcon.setVisibility(android.view.View.VISIBLE);
            (this.bitmapHolder).bitmap = resource2;
        }
    }
}
