// Stand-in for kotlinx's REUSABLE_CLAIMED symbol.
package coroutines.internal;

public class DispatchedContinuationKt {
    public static final Object REUSABLE_CLAIMED = new I0.a_2("REUSABLE_CLAIMED", 2);
}
