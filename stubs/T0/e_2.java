// Stand-in for Glide's FileLoader (R8-merged, kind 0): keeps its file opener.
package T0;

public class e_2 implements w_2 {
    public final int kind;
    public final Object opener;

    public e_2(int kind, Object opener) {
        this.kind = kind;
        this.opener = opener;
    }
}
