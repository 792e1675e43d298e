/*
 * Checks that HandlerDispatcher.asHandler builds a Handler bound to the looper it is given, here
 * the main looper.
 */
package coroutines.android;

import static org.junit.Assert.assertSame;

import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HandlerDispatcherTest {
    @Test
    public void makesAsyncHandlerOnTheLooper() throws Exception {
        assertSame(Looper.getMainLooper(), HandlerDispatcher.asHandler(Looper.getMainLooper()).getLooper());
    }
}
