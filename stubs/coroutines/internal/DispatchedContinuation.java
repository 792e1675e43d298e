// Stand-in for kotlinx DispatchedContinuation's _reusableCancellableContinuation field and its updater REUSABLE.
package coroutines.internal;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class DispatchedContinuation<T> {
    public static final AtomicReferenceFieldUpdater<DispatchedContinuation, Object> REUSABLE =
            AtomicReferenceFieldUpdater.newUpdater(DispatchedContinuation.class, Object.class, "_reusableCancellableContinuation");

    public volatile Object _reusableCancellableContinuation;

    /**
     * Sets a starting value, while kotlinx starts this field at null.
     */
    public DispatchedContinuation(Object state) {
        _reusableCancellableContinuation = state;
    }
}
