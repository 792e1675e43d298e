package app.emoji;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.DesignerAdapter;

import com.tordarel.emoji.kot.emojidevelopers.DesignerActivity;

import java.util.ArrayList;

/**
 * Builds the designer grid on the activity and calls onDataLoaded once the adapter is attached.
 */
public final class DesignerLoadCoroutine extends u5.g_2 implements y5.p_2 {
    public final String category;
    public final y5.a_2 onDataLoaded;
    public final DesignerActivity activity;

    public DesignerLoadCoroutine(DesignerActivity designerActivity, String str, y5.a_2 function0, s5.h_2 continuation) {
        super(2, continuation);
        this.activity = designerActivity;
        this.category = str;
        this.onDataLoaded = function0;
    }

    @Override
    public final s5.h_2 create(Object obj, s5.h_2 continuation) {
        return new DesignerLoadCoroutine(this.activity, this.category, this.onDataLoaded, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a fresh instance and runs the body at once. The body never suspends, so the
        // result is always unit.
        DesignerLoadCoroutine designerLoadCoroutine = (DesignerLoadCoroutine) create((H5.y_2) obj, (s5.h_2) obj2);
        o5.k_2 unit = o5.k_2.a;
        designerLoadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        k1.d_2.w(obj);
        ArrayList arrayList = this.activity.items;
        int categorySize = DesignerActivity.getCategorySize(this.category);
        DesignerActivity designerActivity = this.activity;
        // The adapter is stored on the activity first because the attach step below reads it back
        // from there. The item count comes from getCategorySize for this category.
        this.activity.adapter = new DesignerAdapter(designerActivity, arrayList, categorySize, designerActivity, designerActivity.getGlideOptions());
        // Four columns per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(4);
        RecyclerView recyclerView = this.activity.emojiList;
        // The list must be assigned before this runs. Otherwise the body ends in throw null and
        // onDataLoaded is never called.
        if (recyclerView == null) {
            c2.b_2.E("recyclerView");
            throw null;
        }
        recyclerView.setLayoutManager(gridLayoutManager);
        RecyclerView recyclerView2 = this.activity.emojiList;
        if (recyclerView2 == null) {
            c2.b_2.E("recyclerView");
            throw null;
        }
        DesignerAdapter designerAdapter = this.activity.adapter;
        if (designerAdapter != null) {
            recyclerView2.setAdapter(designerAdapter);
            // Called only after the layout manager and adapter are set, so the callback sees a
            // list ready to show items.
            this.onDataLoaded.invoke();
            return o5.k_2.a;
        }
        c2.b_2.E("designerAdapter");
        throw null;
    }
}
