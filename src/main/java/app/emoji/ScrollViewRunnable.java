/*
 * Runnable that passes a DesignerActivity's scroll view to the activity's appUtils.hideWithFade.
 * Mode 0 and every other mode run identical steps. A null scrollView throws
 * UninitializedPropertyAccessException under the name "svInApp".
 */
package app.emoji;

import android.widget.ScrollView;

import com.tordarel.emoji.kot.emojidevelopers.DesignerActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollViewRunnable implements Runnable {
    public final DesignerActivity activity;
    public final int mode;

    public ScrollViewRunnable(DesignerActivity designerActivity, int i) {
        this.mode = i;
        this.activity = designerActivity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // Throws with the name this$0 if activity is null, before scrollView is read.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ScrollView scrollView = activity.scrollView;
                if (scrollView != null) {
                    activity.appUtils.hideWithFade(activity, scrollView);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("svInApp");
                    throw null;
                }
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ScrollView scrollView2 = activity.scrollView;
                if (scrollView2 != null) {
                    activity.appUtils.hideWithFade(activity, scrollView2);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("svInApp");
                    throw null;
                }
        }
    }
}
