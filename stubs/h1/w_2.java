// Stand-in for an SDK application-context getter.
package h1;

import android.app.ActivityThread;
import android.content.Context;

public class w_2 {
    public static Context a() {
        return ActivityThread.currentApplication();
    }
}
