// Stand-in for kotlinx-coroutines-android HandlerContext (internal): a dispatcher over a Handler.
package coroutines.android;

import android.os.Handler;

import kotlinx.coroutines.android.HandlerDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;

public class HandlerContext {
    public final Handler handler;
    public final HandlerDispatcher dispatcher;

    public HandlerContext(Handler handler) {
        this.handler = handler;
        this.dispatcher = HandlerDispatcherKt.from(handler);
    }
}
