// Stand-in for the merged task-complete listener l1.d_2; kind 7 = (review manager, prompter): a review
// info starts the review flow on the prompter's activity, a failure is logged.
package l1;

import android.app.Activity;
import android.util.Log;

import review.ReviewPrompt;

public final class d_2 implements t2.o_2.Listener {
    public final Object a;
    public final int kind;
    public final Object b;

    public d_2(Object a, int kind, Object b) {
        this.a = a;
        this.kind = kind;
        this.b = b;
    }

    @Override
    public void onComplete(t2.o_2 task) {
        if (task.exception != null) {
            Log.e("InAppReview", "Review request failed", task.exception);
            return;
        }
        ((C0.c_2) a).launchReviewFlow((Activity) ((ReviewPrompt) b).activity, task.result);
    }
}
