// Stand-in for Glide's StringLoader (kind 0) and UrlLoader (kind 1), R8-merged: keeps the delegate loader.
package T0;

public class D_2 implements w_2 {
    public final w_2 delegate;
    public final int kind;

    public D_2(w_2 delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }
}
