/*
 * Shows a short "Added to favorite" toast for a RandomActivity as a coroutine body. create copies
 * the captured activity into a new instance bound to a new continuation. invoke builds that
 * instance and runs invokeSuspend once. invokeSuspend has no suspension point, so the toast is
 * shown within that single call.
 */
package app.emoji;

import app.util.AppUtils;

import com.tordarel.emoji.kot.emojidevelopers.RandomActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class AddFavoriteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RandomActivity activity;

    public AddFavoriteCoroutine(RandomActivity randomActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = randomActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AddFavoriteCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is cast to CoroutineScope only for this call; create ignores it and keeps
        // this.activity.
        AddFavoriteCoroutine addFavoriteCoroutine = (AddFavoriteCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        addFavoriteCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value passed in is a failed Result; otherwise the value is not used.
        ResultKt.throwOnFailure(obj);
        BaseActivity baseActivity = this.activity;
        // getClass() dereferences appUtils, so a null field fails here with a NullPointerException
        // before any toast is shown.
        baseActivity.appUtils.getClass();
        AppUtils.showShortToast(baseActivity, "Added to favorite");
        return Unit.INSTANCE;
    }
}
