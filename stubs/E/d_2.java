// Stand-in for ContextCompat.getSystemService (E.d_2.b); hands on to the real androidx.core ContextCompat.
package E;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class d_2 {
    public static <T> T b(Context context, Class<T> serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }
}
