/*
 * Handles a tap on a gallery row's favourite icon. It reports the row position and its bitmap to
 * the gallery adapter's listener, pulses the icon, and flips its favourite picture. The favourite
 * state lives only in the icon view's tag, stored as a Boolean.
 */
package app.adapters;

import com.tordarel.emoji.kot.emojidevelopers.R;

public final class FavoriteToggleClickListener implements android.view.View.OnClickListener {
    public final app.adapters.GalleryAdapter owner;
    public final int position;
    public final jvm.BitmapHolder bitmapHolder;
    public final app.adapters.ImageViewHolder holder;

    public FavoriteToggleClickListener(app.adapters.GalleryAdapter owner, int position, jvm.BitmapHolder bitmapHolder, app.adapters.ImageViewHolder holder) {
        this.owner = owner;
        this.position = position;
        this.bitmapHolder = bitmapHolder;
        this.holder = holder;
    }

    @Override
    public final void onClick(android.view.View view) {
        app.adapters.FavoriteToggleClickListener.onBindViewHolder$lambda$0(this.owner, this.position, this.bitmapHolder, this.holder, view);
    }

    private static final void onBindViewHolder$lambda$0(app.adapters.GalleryAdapter this$0, int $position, jvm.BitmapHolder $bitmap, app.adapters.ImageViewHolder $holder, android.view.View view) {
        // Passes whatever bitmap the shared holder has at tap time; HolderImageTarget fills it
        // once the image has loaded.
        this$0.listener.onImageLoaded($position, (android.graphics.Bitmap) $bitmap.bitmap);
        if (app.util.AppUtils.instance == null) {
            app.util.AppUtils.instance = new app.util.AppUtils();
        }
        android.widget.ImageView imageView = $holder.favoriteIcon;
        app.util.AppUtils.playScalePulse(imageView);
        java.lang.Object tag = imageView.getTag();
        // A missing or non-Boolean tag counts as not favourite, so the first tap shows the
        // favourite drawable and stores true.
        java.lang.Boolean bIsfav = tag instanceof java.lang.Boolean ? (java.lang.Boolean) tag : null;
        boolean isFav = bIsfav != null ? bIsfav : false;
        if (isFav) {
            imageView.setImageResource(R.drawable.nofavorite);
        } else {
            imageView.setImageResource(R.drawable.favorite);
        }
        // Stores the flipped state for the next tap, independent of anything the listener did with
        // the image.
        imageView.setTag(java.lang.Boolean.valueOf(!isFav));
    }
}
