// Stand-in for kotlinx ThreadContext's countAll, findOne and updateState fold operations.
package coroutines.internal;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;
import kotlin.jvm.functions.Function2;

public class ThreadContextFold implements Function2<Object, Object, Object> {
    public static final ThreadContextFold COUNT_ALL = new ThreadContextFold(0);
    public static final ThreadContextFold FIND_ONE = new ThreadContextFold(1);
    public static final ThreadContextFold UPDATE_STATE = new ThreadContextFold(2);

    public final int kind;

    public ThreadContextFold(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object acc, Object element) {
        boolean match = element instanceof ThreadContextElement;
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
                    ThreadState state = (ThreadState) acc;
                    state.elements[state.i] = (ThreadContextElement) element;
                    state.values[state.i++] = ((ThreadContextElement) element).updateThreadContext(state.context);
                }
                return acc;
        }
    }
}
