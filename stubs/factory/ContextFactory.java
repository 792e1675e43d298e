// Stand-in for kotlinx.coroutines.CoroutineContextKt.newCoroutineContext: the scope's context plus the given one.
package factory;

import kotlin.coroutines.CoroutineContext;

public final class ContextFactory {
    public static CoroutineContext resolve(CoroutineContext scopeContext, CoroutineContext context, boolean copy) {
        return scopeContext.plus(context);
    }
}
