/*
 * Calls the suspend job classes directly, passing null for the coroutine arguments: InvokeBlockJob
 * passes its stored item to its block once and returns Unit, and the two idle jobs return Unit or
 * rethrow the exception held in a failed Result.
 */
package app.emoji;

import static org.junit.Assert.*;

import designer.DesignerItem;
import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import org.junit.Test;

public class SuspendJobsTest {
    @Test
    public void invokeBlockJobCallsItsBlockOnceWithTheStoredItem() {
        DesignerItem item = new DesignerItem("o/hats%2F10tah-1.png", "hats");
        List<Object> calls = new ArrayList<>();
        // The block records each argument it gets, so the list shows both the call count and the
        // item passed.
        InvokeBlockJob job = new InvokeBlockJob(arg -> calls.add(arg), item, null);
        assertSame(Unit.INSTANCE, job.invoke(null, null));
        assertEquals(List.of(item), calls);
    }

    @Test
    public void idleJobsCompleteWithUnitAndRethrowAFailedResult() {
        IllegalStateException failure = new IllegalStateException("failed");
        Object failed = ResultKt.createFailure(failure);
        assertSame(Unit.INSTANCE, new NoOpSuspendJob(2, null).invoke(null, null));
        assertSame(failure, assertThrows(IllegalStateException.class, () -> new NoOpSuspendJob(2, null).invokeSuspend(failed)));
        assertSame(Unit.INSTANCE, new IdleSuspendJob(2, null).invoke(null, null));
        assertSame(failure, assertThrows(IllegalStateException.class, () -> new IdleSuspendJob(2, null).invokeSuspend(failed)));
    }
}
