// Stand-in for R8's null-check helper.
package E3;

import java.util.Objects;

public class a_2 {
    public static void x(Object o) {
        Objects.requireNonNull(o);
    }
}
