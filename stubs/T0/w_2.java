// Stand-in for Glide's ModelLoader (type only).
package T0;

public interface w_2 {
}
