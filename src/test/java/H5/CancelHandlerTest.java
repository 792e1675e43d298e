package H5;

import static org.junit.Assert.*;

import java.util.concurrent.CancellationException;
import org.junit.Test;

public class CancelHandlerTest {
    private final CancellationException ce = new CancellationException("c");

    private h_2<Object> run(Object delegate, int mode) {
        h_2<Object> cont = new h_2<>(delegate, mode);
        k_2 handler = new k_2(cont);
        handler.job = new JobSupport();
        handler.job.cancel(ce);
        handler.invoke(null);
        return cont;
    }

    @Test
    public void claimedReusableSlotTakesTheCause() {
        K5.i_2<Object> slot = new K5.i_2<>(K5.j_2.b);
        assertNull(run(slot, 2).cancelCause);
        assertSame(ce, slot._reusableCancellableContinuation);
    }

    @Test
    public void otherSlotIsClearedAndCancelled() {
        K5.i_2<Object> slot = new K5.i_2<>("other");
        h_2<Object> cont = run(slot, 2);
        assertNull(slot._reusableCancellableContinuation);
        assertSame(ce, cont.cancelCause);
        assertFalse(cont.parentDisposed);
    }

    @Test
    public void nonReusableIsCancelledAndDetached() {
        h_2<Object> cont = run(null, 1);
        assertSame(ce, cont.cancelCause);
        assertTrue(cont.parentDisposed);
    }
}
