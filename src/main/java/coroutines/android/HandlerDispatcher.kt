/*
 * Builds a Handler for a Looper whose messages are asynchronous where the platform allows it. On
 * API 28 and above it calls Handler.createAsync through reflection. On older versions it tries the
 * constructor with a boolean flag and falls back to a plain Handler. The companion's init runs
 * this once for the main looper.
 */
package coroutines.android

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.InvocationTargetException

abstract class HandlerDispatcher {
    companion object {
        @Volatile
        private var choreographer: Choreographer? = null

        init {
            // runCatching turns any failure into null, so loading the class never throws; the
            // value is only held in a local.
            val main: HandlerContext? = runCatching { HandlerContext(asHandler(Looper.getMainLooper())) }.getOrNull()
        }

        @JvmStatic
        @Throws(IllegalAccessException::class, InstantiationException::class, NoSuchMethodException::class, InvocationTargetException::class)
        fun asHandler(looper: Looper): Handler {
            if (Build.VERSION.SDK_INT >= 28) {
                val createAsync = Handler::class.java.getDeclaredMethod(
                    "createAsync",
                    *arrayOf<Class<*>?>(Looper::class.java)
                )
                return createAsync.invoke(null, looper) as Handler
            }
            return try {
                val constructor = Handler::class.java.getDeclaredConstructor(
                        *arrayOf<Class<*>?>(
                                Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
                        )
                )
                // The trailing true requests asynchronous messages; a null callback leaves
                // handleMessage as the only dispatch path.
                constructor.newInstance(looper, null, true)
            } catch (e: NoSuchMethodException) {
                // A missing constructor yields an ordinary handler with synchronous messages; the
                // other declared exceptions still propagate.
                Handler(looper)
            }

        }
    }
}
