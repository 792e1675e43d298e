// Stand-in for the cache of the h1.h_2 manager.
package h1;

public class b_2 {
}
