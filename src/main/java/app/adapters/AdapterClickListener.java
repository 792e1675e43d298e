/*
 * Routes a click on a list row back to the adapter that bound it. The adapter creates one listener
 * per bind and fixes the row position and a kind code in it, and onClick uses that code to pick
 * which adapter's listener to notify.
 */
package app.adapters;

public final class AdapterClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final recycler.RecyclerAdapter owner;
    public final int position;

    public AdapterClickListener(recycler.RecyclerAdapter owner, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(android.view.View view) {
        int kind = this.kind;
        int position = this.position;
        recycler.RecyclerAdapter owner = this.owner;
        // Kind 0 expects a DesignerAdapter owner and every other kind expects an EmojiListAdapter,
        // so a mismatched pair fails the cast with a ClassCastException on click.
        switch (kind) {
            case 0: {
                app.adapters.DesignerAdapter adapter = (app.adapters.DesignerAdapter) owner;
                adapter.clickListener.onItemClick(position);
                return;
            }
            case 1: {
                app.adapters.EmojiListAdapter adapter = (app.adapters.EmojiListAdapter) owner;
                adapter.listener.onItemClick(position);
                return;
            }
            default: {
                app.adapters.EmojiListAdapter adapter = (app.adapters.EmojiListAdapter) owner;
                adapter.listener.onItemClick(position);
                return;
            }
        }
    }
}
