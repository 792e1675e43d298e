/*
 * Holds a gallery row's image and favourite icon views, plus boundUrl, the address last bound to
 * the row. HolderImageTarget compares boundUrl with its own address, so a late load for a recycled
 * row is dropped.
 */
package app.adapters;

import com.tordarel.emoji.kot.emojidevelopers.R;

public final class ImageViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    /**
     * Mutable and null until a bind sets it; a null value matches only a target whose url is also
     * null.
     */
    public java.lang.String boundUrl;
    public final android.widget.ImageView image;
    public final android.widget.ImageView favoriteIcon;

    public ImageViewHolder(android.view.View itemView) {
        super(itemView);
        android.view.View findViewById = itemView.findViewById(R.id.image);
        this.image = (android.widget.ImageView) findViewById;
        android.view.View findViewById2 = itemView.findViewById(R.id.favoriteIcon);
        this.favoriteIcon = (android.widget.ImageView) findViewById2;
    }
}
