/*
 * Coroutine wrapper that calls a stored one-argument function with a stored DesignerItem when it
 * runs. create copies both into a new instance tied to a new continuation, and invoke builds that
 * copy and runs its body with Unit. Each launch therefore gets its own continuation while sharing
 * the same block and item.
 */
package app.emoji;

import designer.DesignerItem;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;

public final class InvokeBlockJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 block;
    public final DesignerItem argument;


    public InvokeBlockJob(Function1 block, DesignerItem argument, Continuation continuation) {
        super(2, continuation);
        this.block = block;
        this.argument = argument;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InvokeBlockJob(this.block, this.argument, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InvokeBlockJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result is rethrown here before the block runs, so the block is skipped in that
        // case.
        ResultKt.throwOnFailure(obj);
        // The result of block is discarded, and the job returns Unit regardless.
        block.invoke(this.argument);
        return Unit.INSTANCE;
    }
}
