// Stand-in for gms TaskCompletionSource (t2.i_2).
package t2;

public final class i_2 {
    public final o_2 a = new o_2();
}
