// Stand-in for Play Core's service-connection manager (S2.j_2); its requests run on the main looper.
package S2;

import android.os.Handler;
import android.os.Looper;

import java.util.Collection;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicInteger;

public final class j_2 {
    public final Object f = new Object();
    public final Collection<Object> e = new HashSet<>();
    public final AtomicInteger k = new AtomicInteger();
    public final I0.a_2 b = new I0.a_2("ReviewService", 0);
    public boolean bound;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Handler a() {
        return handler;
    }
}
