// Stand-in for RecyclerView.Adapter whose onCreateViewHolder takes the RecyclerView (R8 dropped the view type).
package recycler;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public abstract RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder((RecyclerView) parent);
    }
}
