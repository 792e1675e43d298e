// Stand-in for Glide's BitmapPool (R8 name Q0.d_2): get, getDirty, put, clearMemory, trimMemory.
package Q0;

import android.graphics.Bitmap;

public interface d_2 {
    Bitmap a(int width, int height, Bitmap.Config config);

    Bitmap g(int width, int height, Bitmap.Config config);

    void c(Bitmap bitmap);

    void h();

    void f(int level);
}
