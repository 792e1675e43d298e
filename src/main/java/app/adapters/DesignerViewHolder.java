/*
 * Holds the three image views of a designer row; the fields start null and are filled by
 * DesignerAdapter.onCreateViewHolder right after construction.
 */
package app.adapters;

public final class DesignerViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public android.widget.ImageView badge;

    public android.widget.ImageView image;

    public android.widget.ImageView lockIcon;

    public DesignerViewHolder(android.view.View itemView) {
        super(itemView);
    }
}
