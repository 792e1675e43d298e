// Stand-in for C0.c_2, R8-merged: Play review's ReviewManager (f = R2.e_2, a local review flow) and
// CardView's CardViewDelegate (f = r.a_2 background, g_3 = the CardView, u() = setShadowPadding).
package C0;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;

import androidx.cardview.widget.CardView;

public final class c_2 {
    public Object f;
    public Object g_3;
    // CardView.setPadding is not reachable from here, so the shadow padding is recorded.
    public final Rect shadowPadding = new Rect();

    public c_2(R2.e_2 service) {
        this.f = service;
    }

    public c_2(CardView cardView, r.a_2 background) {
        this.g_3 = cardView;
        this.f = background;
    }

    public void u(int left, int top, int right, int bottom) {
        shadowPadding.set(left, top, right, bottom);
    }

    // launchReviewFlow: the review info of the local service is the Play Store intent for the app.
    public t2.o_2 launchReviewFlow(Activity activity, Object reviewInfo) {
        activity.startActivity((Intent) reviewInfo);
        t2.o_2 task = new t2.o_2();
        task.setResult(null);
        return task;
    }
}
