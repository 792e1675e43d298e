// Stand-in for C0.l_2's Play Core role (kind 19): when a review task ends, its task source leaves the connection.
package C0;

public final class l_2 implements t2.o_2.Listener {
    public final Object f;
    public final int kind;
    public final Object g;

    public l_2(Object f, int kind, Object g) {
        this.f = f;
        this.kind = kind;
        this.g = g;
    }

    @Override
    public void onComplete(t2.o_2 task) {
        S2.j_2 connection = (S2.j_2) f;
        synchronized (connection.f) {
            connection.e.remove(g);
        }
    }
}
