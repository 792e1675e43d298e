// Stand-in for kotlin.coroutines.CoroutineContext: wraps the real context (get -> element, plus -> combine).
package coroutinecontext;

public class CoroutineContext {
    public final kotlin.coroutines.CoroutineContext real;

    public CoroutineContext(kotlin.coroutines.CoroutineContext real) {
        this.real = real;
    }

    public final Object element(ElementKey key) {
        return real.get(key.real);
    }

    public final CoroutineContext combine(CoroutineContext other) {
        return new CoroutineContext(real.plus(other.real));
    }
}
