// Stand-in for an empty Glide util/pool marker interface.
package g1;

public interface c_2 {
}
