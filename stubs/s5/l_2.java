// Stand-in for a kotlin.coroutines marker interface (R8 name s5.l_2); AppUtils only implements it.
package s5;

public interface l_2 {
}
