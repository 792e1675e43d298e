// Stand-in for Play Core's merged remote tasks (S2.h_2): kind 0 binds the connection and runs the request;
// kind 2 is the local review service answering with the review info.
package S2;

import android.content.Intent;
import android.net.Uri;

public final class h_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int kind;

    public h_2(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            j_2 connection = (j_2) a;
            if (!connection.bound) {
                connection.b.a("Initiate binding to the service.");
                connection.bound = true;
            }
            ((Runnable) c).run();
            return;
        }
        R2.e_2 service = (R2.e_2) a;
        Intent reviewInfo = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + service.b))
                .setPackage("com.android.vending");
        ((t2.i_2) b).a.setResult(reviewInfo);
    }
}
