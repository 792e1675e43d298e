// Stand-in for kotlinx DispatchedContinuation's _reusableCancellableContinuation field and its updater l.
package K5;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class i_2<T> {
    public static final AtomicReferenceFieldUpdater<i_2, Object> l =
            AtomicReferenceFieldUpdater.newUpdater(i_2.class, Object.class, "_reusableCancellableContinuation");

    public volatile Object _reusableCancellableContinuation;

    public i_2(Object state) {
        _reusableCancellableContinuation = state;
    }
}
