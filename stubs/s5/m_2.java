// Stand-in for kotlin.coroutines.CoroutineContext (B = fold over its elements).
package s5;

import kotlin.jvm.functions.Function2;

public class m_2 {
    private final Object[] elements;

    public m_2(Object... elements) {
        this.elements = elements;
    }

    public Object B(Object initial, Function2 op) {
        Object acc = initial;
        for (Object element : elements) {
            acc = op.invoke(acc, element);
        }
        return acc;
    }
}
