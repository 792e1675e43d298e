package I5;

import static org.junit.Assert.assertSame;

import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HandlerFactoryTest {
    @Test
    public void makesAsyncHandlerOnTheLooper() throws Exception {
        assertSame(Looper.getMainLooper(), e_2.a(Looper.getMainLooper()).getLooper());
    }
}
