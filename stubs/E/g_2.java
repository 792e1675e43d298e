// Stand-in for androidx.core ContextCompat's lock object (E.g_2.a).
package E;

public final class g_2 {
    public static final Object a = new Object();
}
