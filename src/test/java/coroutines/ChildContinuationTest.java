/*
 * Tests what ChildContinuation.invoke does to its CancellableContinuationImpl when the parent job
 * is already cancelled, for three kinds of delegate. The helper run() builds the continuation from
 * a delegate and a mode, attaches a cancelled JobSupport and invokes the handler.
 */
package coroutines;

import static org.junit.Assert.*;

import java.util.concurrent.CancellationException;
import org.junit.Test;

public class ChildContinuationTest {
    private final CancellationException ce = new CancellationException("c");

    private CancellableContinuationImpl<Object> run(Object delegate, int mode) {
        CancellableContinuationImpl<Object> cont = new CancellableContinuationImpl<>(delegate, mode);
        ChildContinuation handler = new ChildContinuation(cont);
        handler.job = new JobSupport();
        handler.job.cancel(ce);
        handler.invoke(null);
        return cont;
    }

    @Test
    public void claimedReusableSlotTakesTheCause() {
        coroutines.internal.DispatchedContinuation<Object> slot = new coroutines.internal.DispatchedContinuation<>(coroutines.internal.DispatchedContinuationKt.REUSABLE_CLAIMED);
        // A delegate whose slot holds REUSABLE_CLAIMED takes the cause into that slot, and the
        // continuation itself is not cancelled.
        assertNull(run(slot, 2).cancelCause);
        assertSame(ce, slot._reusableCancellableContinuation);
    }

    @Test
    public void otherSlotIsClearedAndCancelled() {
        coroutines.internal.DispatchedContinuation<Object> slot = new coroutines.internal.DispatchedContinuation<>("other");
        CancellableContinuationImpl<Object> cont = run(slot, 2);
        assertNull(slot._reusableCancellableContinuation);
        assertSame(ce, cont.cancelCause);
        assertFalse(cont.parentDisposed);
    }

    @Test
    public void nonReusableIsCancelledAndDetached() {
        // With mode 1 and no delegate, the continuation is cancelled and its parent handle is
        // disposed.
        CancellableContinuationImpl<Object> cont = run(null, 1);
        assertSame(ce, cont.cancelCause);
        assertTrue(cont.parentDisposed);
    }
}
