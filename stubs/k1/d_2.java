// Stand-in for kotlin.ResultKt.throwOnFailure under its R8 name.
package k1;

public final class d_2 {
    public static void w(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
