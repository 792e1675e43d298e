// Stand-in for Glide's ModelLoaderFactory (build).
package T0;

public interface m_2 {
    w_2 l(B_2 multiFactory);
}
