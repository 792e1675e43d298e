// Stand-in for kotlinx.coroutines.CoroutineDispatcher: wraps a real dispatcher.
package scheduler;

public final class CoroutineDispatcher extends coroutinecontext.CoroutineContext {
    public CoroutineDispatcher(kotlinx.coroutines.CoroutineDispatcher real) {
        super(real);
    }
}
