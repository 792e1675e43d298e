/*
 * Holds the image and button views of a favourite row, looked up once when the holder is created;
 * findViewById leaves a field null if the layout lacks that id.
 */
package app.adapters;

import com.tordarel.emoji.kot.emojidevelopers.R;

public final class FavEmojiViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final android.widget.ImageButton button;
    public final android.widget.ImageView image;

    public FavEmojiViewHolder(android.view.View itemView) {
        super(itemView);
        android.view.View findViewById = itemView.findViewById(R.id.image);
        this.image = (android.widget.ImageView) findViewById;
        android.view.View findViewById2 = itemView.findViewById(R.id.btn);
        this.button = (android.widget.ImageButton) findViewById2;
    }
}
