// Stand-in for kotlin.collections.CollectionsKt.last under its R8 name.
package p5;

import java.util.List;

public final class n_2 {
    public static Object N(List list) {
        return kotlin.collections.CollectionsKt.last(list);
    }
}
