/*
 * Shows a list of designer items as images loaded with Glide, each with a lock icon and a badge.
 * onCreateViewHolder inflates the row and fills the holder's three image views. onBindViewHolder
 * works out the image address, sets the lock from freeCount and two purchase checks, and sets the
 * badge from the item category. It then attaches an AdapterClickListener of kind 0 that forwards
 * the position to clickListener.
 */
package app.adapters;

import com.tordarel.emoji.kot.emojidevelopers.R;

public final class DesignerAdapter extends recycler.RecyclerAdapter {

    public final android.content.Context context;
    public final java.util.List designerItems;
    /**
     * Number of leading items shown without a lock; rows at this index or later get the lock
     * unless a premium purchase is found.
     */
    public final int freeCount;
    public final listeners.ItemClickListener clickListener;
    public final com.bumptech.glide.request.RequestOptions requestOptions;

    public DesignerAdapter(com.tordarel.emoji.kot.emojidevelopers.DesignerActivity context, java.util.ArrayList designerItems, int freeCount, com.tordarel.emoji.kot.emojidevelopers.DesignerActivity clickListener, com.bumptech.glide.request.RequestOptions requestOptions) {
        this.context = context;
        this.designerItems = designerItems;
        this.freeCount = freeCount;
        this.clickListener = clickListener;
        this.requestOptions = requestOptions;
    }

    @Override
    public final int getItemCount() {
        return this.designerItems.size();
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        app.adapters.DesignerViewHolder designerHolder = (app.adapters.DesignerViewHolder) holder;
        // The purchase flags are read on every bind, so a purchase made while the list is on
        // screen shows only on rows bound afterwards.
        if (premium.PremiumManager.instance == null) {
            premium.PremiumManager.instance = new premium.PremiumManager();
        }
        android.content.Context context = this.context;
        boolean isPremium = premium.PremiumManager.isPurchased(context, "PREMIUM");
        if (premium.PremiumManager.instance == null) {
            premium.PremiumManager.instance = new premium.PremiumManager();
        }
        boolean isDesignerPremium = premium.PremiumManager.isPurchased(context, "PREMIUMDESIGNER");
        java.lang.String imageUrl;
        // The check is case-sensitive (ignoreCase false). A url containing "wemakeapps" is used
        // unchanged; any other url is rebuilt as the transformed txtIMAGE_SIZE string followed by
        // the segment AppUtils extracts from the url.
        if (kotlin.text.StringsKt.contains(((designer.DesignerItem) this.designerItems.get(position)).url, "wemakeapps", false)) {
            imageUrl = ((designer.DesignerItem) this.designerItems.get(position)).url;
        } else {
            if (app.util.AppUtils.instance == null) {
                app.util.AppUtils.instance = new app.util.AppUtils();
            }
            java.lang.String string = context.getResources().getString(R.string.txtIMAGE_SIZE);
            java.lang.String replaceWithReversedResource = app.util.AppUtils.replaceWithReversedResource(context, string);
            if (app.util.AppUtils.instance == null) {
                app.util.AppUtils.instance = new app.util.AppUtils();
            }
            imageUrl = replaceWithReversedResource.concat(app.util.AppUtils.extractReversedSegment(((designer.DesignerItem) this.designerItems.get(position)).url));
        }
        com.bumptech.glide.RequestBuilder<android.graphics.Bitmap> requestBuilder = com.bumptech.glide.Glide.with(context).asBitmap().load(imageUrl).apply(this.requestOptions);
        requestBuilder.into(designerHolder.image);
        // The listener captures the position at bind time, so the click reports the row as it was
        // when bound.
        designerHolder.image.setOnClickListener(new app.adapters.AdapterClickListener(this, position, 0));
        int i = 0;
        // 0 and 8 are View.VISIBLE and View.GONE. With freeCount 5, rows 0 to 4 hide the lock and
        // row 5 onward show it.
        designerHolder.lockIcon.setVisibility(position >= this.freeCount ? 0 : 8);
        // Either purchase overrides the free-count rule and hides the lock on every row.
        if (isPremium || isDesignerPremium) {
            designerHolder.lockIcon.setVisibility(8);
        }
        // The badge stays visible unless the category contains "shapes" in that exact case; a null
        // category keeps it visible.
        java.lang.String category = ((designer.DesignerItem) this.designerItems.get(position)).category;
        if (category != null && kotlin.text.StringsKt.contains(category, "shapes", false)) {
            i = 8;
        }
        designerHolder.badge.setVisibility(i);
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(androidx.recyclerview.widget.RecyclerView parent) {
        android.view.LayoutInflater layoutInflater = android.view.LayoutInflater.from(parent.getContext());
        android.view.View inflate = layoutInflater.inflate(R.layout.item_designers, parent, false);
        app.adapters.DesignerViewHolder designerViewHolder = new app.adapters.DesignerViewHolder(inflate);
        android.view.View findViewById = inflate.findViewById(R.id.lockIcon);
        designerViewHolder.lockIcon = (android.widget.ImageView) findViewById;
        android.view.View findViewById2 = inflate.findViewById(R.id.imgLogo);
        designerViewHolder.image = (android.widget.ImageView) findViewById2;
        android.view.View findViewById3 = inflate.findViewById(R.id.badge);
        designerViewHolder.badge = (android.widget.ImageView) findViewById3;
        return designerViewHolder;
    }
}
