// Stand-in for the source type of AppUtils' merged second constructor (R8 name b2.U_2).
package b2;

public class U_2 {
}
