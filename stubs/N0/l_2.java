// Stand-in for Glide's Options (type only).
package N0;

public class l_2 {
}
