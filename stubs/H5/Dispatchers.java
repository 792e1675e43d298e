// Stand-in for kotlinx.coroutines.Dispatchers: the real dispatchers, wrapped.
package H5;

import scheduler.CoroutineDispatcher;

public final class Dispatchers {
    public static final CoroutineDispatcher DEFAULT = new CoroutineDispatcher(kotlinx.coroutines.Dispatchers.getDefault());
    public static final CoroutineDispatcher IO = new CoroutineDispatcher(kotlinx.coroutines.Dispatchers.getIO());
}
