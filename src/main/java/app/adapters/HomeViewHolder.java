/*
 * Looks up each view of layout item_home once, when the holder is created, so binding code reads
 * these fields instead of searching the view tree on every bind.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordarel.emoji.kot.emojidevelopers.R;

/**
 * One cell of the packs grid (layout item_home).
 */
public final class HomeViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final TextView title;
    public final View background;
    public final ImageView image;
    public final TextView label;
    public final View unlockedBadge;
    public final View lockIcon;
    public final View adultBadge;

    /**
     * findViewById returns null for an id the layout lacks, and the matching field would then stay
     * null.
     */
    public HomeViewHolder(View view) {
        super(view);
        this.title = (TextView) view.findViewById(R.id.homeTitle);
        this.background = view.findViewById(R.id.homeBackground);
        this.image = (ImageView) view.findViewById(R.id.homeImage);
        this.label = (TextView) view.findViewById(R.id.homeLabel);
        this.unlockedBadge = view.findViewById(R.id.unlockedBadge);
        this.lockIcon = view.findViewById(R.id.lockIcon);
        this.adultBadge = view.findViewById(R.id.adultBadge);
    }
}
