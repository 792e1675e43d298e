package listeners;

import android.graphics.Bitmap;

/**
 * A grid's item clicks, plus the callback for a bitmap that has finished loading.
 */
public interface ItemClickListener {
    void onItemClick(int position);

    default void onImageLoaded(int position, Bitmap bitmap) {
    }
}
