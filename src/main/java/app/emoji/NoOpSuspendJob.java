/*
 * Coroutine block whose run does nothing beyond the failure check. invoke casts its arguments to a
 * scope and a continuation, makes a new instance through create and runs it with Unit.
 */
package app.emoji;

import kotlin.ResultKt;

/**
 * Its body only passes the input to ResultKt.throwOnFailure and returns Unit. create always passes 2.
 */
public final class NoOpSuspendJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new NoOpSuspendJob(2, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NoOpSuspendJob) create((kotlinx.coroutines.CoroutineScope) obj,
                (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Arity goes to SuspendLambda as given; the fixed 2 in create matches invoke's two parameters.
     */
    public NoOpSuspendJob(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }
}
