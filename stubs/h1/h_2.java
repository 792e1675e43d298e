// Stand-in for an SDK singleton manager built from a broadcast manager and a cache (g = the instance).
package h1;

public class h_2 {
    public static h_2 g;

    public final d0.b_2 broadcastManager;
    public final b_2 cache;

    public h_2(d0.b_2 broadcastManager, b_2 cache) {
        this.broadcastManager = broadcastManager;
        this.cache = cache;
    }
}
