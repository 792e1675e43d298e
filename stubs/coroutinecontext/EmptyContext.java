// Stand-in for kotlin.coroutines.EmptyCoroutineContext.
package coroutinecontext;

import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContext extends CoroutineContext {
    public static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() {
        super(EmptyCoroutineContext.INSTANCE);
    }
}
