// Stand-in for F1.k_2: a library component whose click action is U() (owner not identified); counts its actions.
package F1;

public class k_2 {
    public int actions;

    public void U() {
        actions++;
    }
}
