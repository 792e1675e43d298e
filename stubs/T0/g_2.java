// Stand-in for Glide's no-argument model loader (R8-merged, kind 0).
package T0;

public class g_2 implements w_2 {
    public final int kind;

    public g_2(int kind) {
        this.kind = kind;
    }
}
