package listeners;

import android.graphics.Bitmap;

/**
 * A grid's item clicks, plus the callback for a bitmap that has finished loading. The screens
 * spell that callback onBitmapLoaded or onImageLoaded; both reach the same code.
 */
public interface ItemClickListener {
    void onItemClick(int position);

    default void onBitmapLoaded(int position, Bitmap bitmap) {
        onImageLoaded(position, bitmap);
    }

    default void onImageLoaded(int position, Bitmap bitmap) {
    }
}
