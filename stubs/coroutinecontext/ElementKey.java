// Stand-in for ContinuationInterceptor.Key, the key of a context's dispatcher.
package coroutinecontext;

import kotlin.coroutines.ContinuationInterceptor;

public final class ElementKey {
    public static final ElementKey KEY = new ElementKey(ContinuationInterceptor.Key);

    public final kotlin.coroutines.CoroutineContext.Key<?> real;

    private ElementKey(kotlin.coroutines.CoroutineContext.Key<?> real) {
        this.real = real;
    }
}
