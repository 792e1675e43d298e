// Stand-in for kotlinx ThreadContext's countAll (f), findOne (g) and updateState (h) fold operations.
package K5;

import H5.r0_2;
import kotlin.jvm.functions.Function2;

public class B_2 implements Function2<Object, Object, Object> {
    public static final B_2 f = new B_2(0);
    public static final B_2 g = new B_2(1);
    public static final B_2 h = new B_2(2);

    public final int kind;

    public B_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object acc, Object element) {
        boolean match = element instanceof r0_2;
        switch (kind) {
            case 0:
                // One element is handed on as itself, more as their count.
                if (!match) return acc;
                int count = acc instanceof Integer ? (Integer) acc : 1;
                return count == 0 ? element : count + 1;
            case 1:
                return acc != null || !match ? acc : element;
            default:
                if (match) {
                    E_2 state = (E_2) acc;
                    state.b[state.i] = (r0_2) element;
                    state.a[state.i++] = ((r0_2) element).updateThreadContext(state.context);
                }
                return acc;
        }
    }
}
