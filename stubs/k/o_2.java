// Stand-in for appcompat's MenuBuilder (R8 name k.o_2), used only as a type.
package k;

public class o_2 {
}
