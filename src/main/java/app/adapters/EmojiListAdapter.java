/*
 * Backs two lists with one adapter class: the first constructor sets mode 0 for favourite images
 * stored as byte arrays, and the second sets mode 1 for home items. getItemCount,
 * onCreateViewHolder and onBindViewHolder each switch on mode, so the row layout, holder type and
 * item type must all match the constructor used. Row clicks go out through AdapterClickListener to
 * listener, and in mode 0 the delete button goes through ImageActionClickListener.
 */
package app.adapters;

import com.tordarel.emoji.kot.emojidevelopers.R;
import com.bumptech.glide.RequestManager;

public final class EmojiListAdapter extends recycler.RecyclerAdapter {
    /**
     * Fixed by the constructor: 0 for favourites, 1 for home. Any value other than 0 takes the
     * home branch.
     */
    public final int mode;
    public final app.emoji.BaseActivity context;
    public final listeners.ItemClickListener listener;
    public final java.util.List items;
    /**
     * In mode 0 this holds the image DAO and in mode 1 the list of unlocked positions; only the
     * home branch reads it, cast to a List.
     */
    public final java.lang.Object unlocked;

    public EmojiListAdapter(com.tordarel.emoji.kot.emojidevelopers.FavEmojis context, java.util.List galleryItems, com.tordarel.emoji.kot.emojidevelopers.FavEmojis clickListner, favorites.ImageDao customDao) {
        this.mode = 0;
        this.context = context;
        this.items = galleryItems;
        this.listener = clickListner;
        this.unlocked = customDao;
    }

    public EmojiListAdapter(com.tordarel.emoji.kot.emojidevelopers.MainActivity mContext, listeners.ItemClickListener listener, java.util.ArrayList homeItems, java.util.ArrayList unlockedList) {
        this.mode = 1;
        this.context = mContext;
        this.listener = listener;
        this.items = homeItems;
        this.unlocked = unlockedList;
    }

    @Override
    public final int getItemCount() {
        int mode = this.mode;
        java.util.List list = this.items;
        switch (mode) {
            case 0:
                return list.size();
            default:
                return list.size();
        }
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        java.util.List list = this.items;
        switch (this.mode) {
            case 0:
                app.adapters.FavEmojiViewHolder holder2 = (app.adapters.FavEmojiViewHolder) holder;
                favorites.ImageItem currentImage = (favorites.ImageItem) list.get(position);
                byte[] bytes = currentImage.bytes;
                // Decodes the stored bytes again on every bind. decodeByteArray returns null for
                // data it cannot decode, which leaves the image empty.
                holder2.image.setImageBitmap(android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
                holder2.image.setOnClickListener(new app.adapters.AdapterClickListener(this, position, 1));
                // The delete button carries the item as well as its position, so the delete action
                // knows which stored image to remove.
                holder2.button.setOnClickListener(new app.adapters.ImageActionClickListener(this, currentImage, position));
                return;
            default:
                app.adapters.HomeViewHolder holder3 = (app.adapters.HomeViewHolder) holder;
                home.HomeItem item = (home.HomeItem) list.get(position);
                if (premium.PremiumManager.instance == null) {
                    premium.PremiumManager.instance = new premium.PremiumManager();
                }
                android.content.Context context = (com.tordarel.emoji.kot.emojidevelopers.MainActivity) this.context;
                boolean isPremium = premium.PremiumManager.isPurchased(context, "PREMIUM");
                if (premium.PremiumManager.instance == null) {
                    premium.PremiumManager.instance = new premium.PremiumManager();
                }
                boolean isPacksPremium = premium.PremiumManager.isPurchased(context, "PREMIUMPACKS");
                // The "18+" marker is stripped from the shown title but still drives the adult
                // badge below, so "Pack 18+" shows as "Pack " with the badge visible.
                holder3.title.setText(kotlin.text.StringsKt.replace(item.title, "18+", "", false));
                holder3.background.setBackgroundResource(item.backgroundRes);
                // isGif loads the image as a GifDrawable instead of a Drawable.
                if (item.isGif) {
                    RequestManager requestManager = com.bumptech.glide.Glide.with(holder3.itemView);
                    requestManager.asGif().load(Integer.valueOf(item.imageRes)).into(holder3.image);
                } else {
                    RequestManager requestManager2 = com.bumptech.glide.Glide.with(holder3.itemView);
                    requestManager2.asDrawable().load(Integer.valueOf(item.imageRes)).into(holder3.image);
                }
                // The label is the item label followed by either the unlocked-count string or the
                // premium string, chosen by item.unlocked.
                holder3.label.setText(item.label + context.getString(item.unlocked ? R.string.emojiCountUnlocked : R.string.premium));
                // The breathing animation restarts on every bind, including when a recycled row is
                // bound again.
                holder3.image.startAnimation(android.view.animation.AnimationUtils.loadAnimation(holder3.itemView.getContext(), R.anim.breathing_animation));
                holder3.unlockedBadge.setVisibility(item.unlocked ? android.view.View.VISIBLE : android.view.View.GONE);
                // The lock hides when the position is in the unlocked list or either purchase is
                // held. With unlocked [0, 3] and no purchase, row 3 hides its lock and row 1 shows
                // it.
                holder3.lockIcon.setVisibility((((java.util.List) this.unlocked).contains(Integer.valueOf(position)) || isPremium || isPacksPremium) ? 8 : 0);
                if (isPremium || isPacksPremium) {
                    holder3.lockIcon.setVisibility(8);
                }
                holder3.adultBadge.setVisibility(kotlin.text.StringsKt.contains(item.title, "18+", false) ? android.view.View.VISIBLE : android.view.View.GONE);
                // Kind 2 takes AdapterClickListener's default branch, which also routes to this
                // adapter's listener.
                holder3.background.setOnClickListener(new app.adapters.AdapterClickListener(this, position, 2));
                return;
        }
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(androidx.recyclerview.widget.RecyclerView parent) {
        // The layout must match the holder that the bind branch casts to: item_fav goes with
        // FavEmojiViewHolder and item_home with HomeViewHolder.
        switch (this.mode) {
            case 0:
                android.view.LayoutInflater layoutInflater = android.view.LayoutInflater.from(parent.getContext());
                android.view.View inflate = layoutInflater.inflate(R.layout.item_fav, parent, false);
                return new app.adapters.FavEmojiViewHolder(inflate);
            default:
                android.view.LayoutInflater layoutInflater2 = android.view.LayoutInflater.from(parent.getContext());
                android.view.View inflate2 = layoutInflater2.inflate(R.layout.item_home, parent, false);
                return new app.adapters.HomeViewHolder(inflate2);
        }
    }
}
