// Stand-in for an SDK singleton manager built from a broadcast manager and a cache (g = the instance).
package h1;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class h_2 {
    public static h_2 g;

    public final LocalBroadcastManager broadcastManager;
    public final b_2 cache;

    public h_2(LocalBroadcastManager broadcastManager, b_2 cache) {
        this.broadcastManager = broadcastManager;
        this.cache = cache;
    }
}
