/*
 * Click handler for a review-prompt dialog. It records the user's agreement in preferences, closes
 * the dialog and starts an in-app review request, then hands the resulting task to one completion
 * listener built from the review manager and the prompt.
 */
package ui;

import C0.l_2;

import S2.h_2;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import java.util.HashMap;
import java.util.Locale;

import review.ReviewPrompt;

import t2.o_2;

public final class ReviewClickListener implements View.OnClickListener {

    public final ReviewPrompt owner;
    public final AlertDialog dialog;

    public ReviewClickListener(ReviewPrompt owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ReviewPrompt owner = this.owner;
        AppCompatDialog dialog = this.dialog;
        // The flag is written with apply, which saves it asynchronously, and it stays set even if
        // the review request below fails.
        owner.prefs.edit().putBoolean("user_agreed_to_review", true).apply();
        dialog.dismiss();
        Context activity = owner.activity;
        Context applicationContext = activity.getApplicationContext();
        // Falls back to the activity itself when it has no application context.
        Context context = applicationContext != null ? applicationContext : activity;
        Object[] requestArgs = new Object[1];
        R2.e_2 reviewService = new R2.e_2(context);
        C0.c_2 reviewManager = new C0.c_2(reviewService);
        R2.e_2 service = (R2.e_2) reviewManager.f;
        I0.a_2 logger = R2.e_2.c;
        requestArgs[0] = service.b;
        logger.a("requestInAppReview (%s)", requestArgs);
        o_2 task;
        // Without a service connection the request fails right away with error code -1
        if (service.a == null) {
            Object[] noArgs = new Object[0];
            // The error line is written only when the PlayCore tag is loggable at ERROR level.
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e("PlayCore", I0.a_2.b(logger.b, "Play Store app is either not installed or not the official version", noArgs));
            }
            Locale locale = Locale.getDefault();
            Object[] errorArgs = new Object[2];
            errorArgs[0] = -1;
            HashMap errorMessages = T2.a_2.a;
            Integer errorCode = -1;
            // The detail text is empty when T2.a_2.a has no entry for -1, which gives "Review
            // Error(-1): ". Otherwise it is that entry followed by an anchor taken from T2.a_2.b.
            errorArgs[1] = !errorMessages.containsKey(errorCode) ? "" : ((String) errorMessages.get(errorCode)) + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#" + ((String) T2.a_2.b.get(errorCode)) + ")";
            String message = String.format(locale, "Review Error(%d): %s", errorArgs);
            Status status = new Status(-1, message);
            ApiException exception = new ApiException(status);
            task = new o_2();
            // The exception goes to a fresh task, so both branches end with a task for the same
            // listener.
            task.k(exception);
        } else {
            t2.i_2 taskSource = new t2.i_2();
            S2.j_2 connection = service.a;
            h_2 request = new h_2(service, taskSource, taskSource, 2);
            // Registering the task and checking the counter both take the lock connection.f, and
            // both happen before the connect request is posted.
            synchronized (connection.f) {
                connection.e.add(taskSource);
                taskSource.a.b(new l_2(connection, 19, taskSource));
            }
            synchronized (connection.f) {
                // The debug line appears only when the counter was already above zero before this
                // increment.
                if (connection.k.getAndIncrement() > 0) {
                    I0.a_2 connectionLogger = connection.b;
                    Object[] noArgs = new Object[0];
                    if (Log.isLoggable("PlayCore", Log.DEBUG)) {
                        Log.d("PlayCore", I0.a_2.b(connectionLogger.b, "Already connected to the service.", noArgs));
                    }
                }
            }
            h_2 connectRequest = new h_2(connection, taskSource, request, 0);
            connection.a().post(connectRequest);
            task = taskSource.a;
        }

        // Both branches reach this line, so the same listener is attached either to the failed
        // task or to the task from taskSource.
        task.b(new l1.d_2(reviewManager, 7, owner));
    }
}
