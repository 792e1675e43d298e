/*
 * Coroutine body that finishes a reveal step on a DesignerActivity. It sets the glowing sticker
 * border drawable on the last view in the activity's emojiImageViews list, then makes the
 * favorite, share, back and forward layouts visible. create copies the activity into a new
 * instance bound to a new continuation, and invoke builds that copy and runs its body with Unit.
 */
package app.emoji;

import android.view.View;
import android.widget.ImageView;

import com.tordarel.emoji.kot.emojidevelopers.DesignerActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class DesignerRevealJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DesignerActivity activity;

    public DesignerRevealJob(DesignerActivity designerActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = designerActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DesignerRevealJob(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DesignerRevealJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // This guard is needed because last() throws on an empty list. With no image views, only
        // the four layouts are shown.
        if (!this.activity.emojiImageViews.isEmpty()) {
            ((ImageView) kotlin.collections.CollectionsKt.last(activity.emojiImageViews)).setImageResource(com.tordarel.emoji.kot.emojidevelopers.R.drawable.glowing_sticker_border);
        }

        activity.getAddToFavoriteLayout().setVisibility(View.VISIBLE);
        activity.getShareLayout().setVisibility(View.VISIBLE);
        activity.getBackLayout().setVisibility(View.VISIBLE);
        activity.getForwardLayout().setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
