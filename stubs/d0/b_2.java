// Stand-in for androidx LocalBroadcastManager.getInstance: one instance per process.
package d0;

import android.content.Context;

public class b_2 {
    private static b_2 instance;

    public final Context context;

    private b_2(Context context) {
        this.context = context;
    }

    public static synchronized b_2 a(Context context) {
        if (instance == null) {
            instance = new b_2(context.getApplicationContext());
        }
        return instance;
    }
}
