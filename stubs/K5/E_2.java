// Stand-in for kotlinx ThreadState: the elements installed and their saved values.
package K5;

import H5.r0_2;

public class E_2 {
    public final s5.m_2 context;
    public final Object[] a;
    public final r0_2[] b;
    public int i;

    public E_2(s5.m_2 context, int n) {
        this.context = context;
        this.a = new Object[n];
        this.b = new r0_2[n];
    }
}
