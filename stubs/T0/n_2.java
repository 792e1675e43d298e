// Stand-in for Glide's GlideUrl (used only as a model class key).
package T0;

public class n_2 {
}
