// Stand-in for kotlinx's REUSABLE_CLAIMED symbol.
package K5;

public class j_2 {
    public static final Object b = new I0.a_2("REUSABLE_CLAIMED", 2);
}
