/*
 * Builds the item grid of a DesignerActivity as a coroutine body and then runs a completion
 * callback. invoke builds a new copy through create and runs invokeSuspend once, which has no
 * suspension point. invokeSuspend wraps activity.items in a DesignerAdapter sized by the category,
 * stores it in activity.adapter, and attaches a four-column grid and that adapter to
 * activity.emojiList. It calls onDataLoaded only after all of this.
 */
package app.emoji;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.DesignerAdapter;

import com.tordarel.emoji.kot.emojidevelopers.DesignerActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class DesignerLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Key passed to DesignerActivity.getCategorySize to work out the adapter's size argument.
     */
    public final String category;
    public final Function0 onDataLoaded;
    public final DesignerActivity activity;

    public DesignerLoadCoroutine(DesignerActivity designerActivity, String str, Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.activity = designerActivity;
        this.category = str;
        this.onDataLoaded = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DesignerLoadCoroutine(this.activity, this.category, this.onDataLoaded, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DesignerLoadCoroutine designerLoadCoroutine = (DesignerLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        designerLoadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value passed in is a failed Result; otherwise the value is not used.
        ResultKt.throwOnFailure(obj);
        ArrayList arrayList = this.activity.items;
        int categorySize = DesignerActivity.getCategorySize(this.category);
        DesignerActivity designerActivity = this.activity;
        // The activity fills two DesignerAdapter parameters, the first as the context. It also
        // supplies the Glide options that BaseActivity set up in onCreate.
        this.activity.adapter = new DesignerAdapter(designerActivity, arrayList, categorySize, designerActivity, designerActivity.getGlideOptions());
        // A span count of 4 puts four items in each row; for example, 10 items fill rows of 4, 4
        // and 2.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(designerActivity, 4);
        RecyclerView recyclerView = this.activity.emojiList;
        // emojiList must be set before this runs; if it is null,
        // UninitializedPropertyAccessException is thrown and the callback never runs.
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        recyclerView.setLayoutManager(gridLayoutManager);
        RecyclerView recyclerView2 = this.activity.emojiList;
        if (recyclerView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        DesignerAdapter designerAdapter = this.activity.adapter;
        if (designerAdapter != null) {
            recyclerView2.setAdapter(designerAdapter);
            // The callback runs only after the adapter is attached, so anything it does can rely
            // on the list having its adapter.
            this.onDataLoaded.invoke();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("designerAdapter");
        throw null;
    }
}
