// Stand-in for Play Core's ReviewService (R2.e_2): a connection (a) only when the Play Store app is installed.
package R2;

import android.content.Context;
import android.content.pm.PackageManager;

public final class e_2 {
    public static final I0.a_2 c = new I0.a_2("ReviewService", 0);
    public final S2.j_2 a;
    public final String b;

    public e_2(Context context) {
        this.b = context.getPackageName();
        S2.j_2 connection;
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            connection = new S2.j_2();
        } catch (PackageManager.NameNotFoundException e) {
            connection = null;
        }
        this.a = connection;
    }
}
