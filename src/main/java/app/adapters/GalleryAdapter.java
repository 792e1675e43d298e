/*
 * Shows the images of one pack in a grid. For each cell, onBindViewHolder builds the image's
 * address on the image server and loads it with Glide into a HolderImageTarget. It also hands one
 * new BitmapHolder to both that target and the cell's favourite listener, so a favourite tap
 * reaches the bitmap this binding loaded.
 */
package app.adapters;

import com.tordarel.emoji.kot.emojidevelopers.R;

/**
 * Grid of one pack's images. Each cell loads its image from the image server; its favorite icon
 * shows once the image has arrived. otherItems is only kept.
 */
public final class GalleryAdapter extends recycler.RecyclerAdapter {
    public final com.tordarel.emoji.kot.emojidevelopers.EmojiGallery context;
    /**
     * Holds DesignerItem rows; onBindViewHolder casts each element to DesignerItem, so any other
     * type would throw a ClassCastException there.
     */
    public final java.util.List items;
    public final java.util.List otherItems;
    public final listeners.ItemClickListener listener;
    public final com.bumptech.glide.request.RequestOptions requestOptions;

    public GalleryAdapter(com.tordarel.emoji.kot.emojidevelopers.EmojiGallery context, java.util.List items, java.util.List otherItems, listeners.ItemClickListener listener, com.bumptech.glide.request.RequestOptions requestOptions) {
        this.context = context;
        this.items = items;
        this.otherItems = otherItems;
        this.listener = listener;
        this.requestOptions = requestOptions;
    }

    @Override
    public final int getItemCount() {
        // The cell count follows items only; otherItems adds no cells.
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        app.adapters.ImageViewHolder imageHolder = (app.adapters.ImageViewHolder) holder;
        // The same url as EmojiGallery.onItemClick builds for this item.
        java.lang.String base = app.util.AppUtils.replaceWithReversedResource(this.context, this.context.getResources().getString(R.string.txtIMAGE_SIZE));
        java.lang.String url = base.concat(app.util.AppUtils.extractReversedSegment(((designer.DesignerItem) this.items.get(position)).url));
        // Records on the holder the address this binding requested; the same string is also given
        // to the HolderImageTarget below.
        imageHolder.boundUrl = url;
        // A recycled cell hides its icon again until its new image arrives.
        imageHolder.favoriteIcon.setVisibility(android.view.View.GONE);
        // A new holder for each bind, so a recycled cell never shares a bitmap slot with its
        // previous item.
        jvm.BitmapHolder bitmapHolder = new jvm.BitmapHolder();
        com.bumptech.glide.Glide.with(this.context).asBitmap().load(url).apply(this.requestOptions).into(new app.adapters.HolderImageTarget(imageHolder, url, bitmapHolder));
        // Both listeners capture position as it was at bind time; a list change without a rebind
        // leaves them pointing at the old index.
        imageHolder.image.setOnClickListener(new app.adapters.ImageActionClickListener(this, position, imageHolder));
        imageHolder.favoriteIcon.setOnClickListener(new app.adapters.FavoriteToggleClickListener(this, position, bitmapHolder, imageHolder));
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(androidx.recyclerview.widget.RecyclerView parent) {
        // attachToRoot is false because RecyclerView adds the cell view to itself.
        android.view.View inflate = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery, parent, false);
        return new app.adapters.ImageViewHolder(inflate);
    }
}
