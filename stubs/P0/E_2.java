// Stand-in for Glide's Resource (get).
package P0;

public interface E_2 {
    Object get();
}
