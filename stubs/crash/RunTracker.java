// Stand-in for the analytics SDK's crash shield: never crashing, throwables are logged.
package crash;

import android.util.Log;

public final class RunTracker {
    public static boolean isCrashing(Object owner) {
        return false;
    }

    public static void handleThrowable(Object owner, Throwable t) {
        Log.e("RunTracker", "analytics call failed", t);
    }
}
