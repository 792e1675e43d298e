// Stand-in for androidx.core ViewCompat's static WeakHashMap (O.X_2.a).
package O;

import java.util.WeakHashMap;

public final class X_2 {
    public static final WeakHashMap a = new WeakHashMap();
}
