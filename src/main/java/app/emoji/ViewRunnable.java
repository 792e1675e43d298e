/*
 * Runnable whose behaviour depends on mode. Mode 0 treats the target as a SplashActivity and sets
 * the visibility of its root layout from show. Any other mode treats the target as a View: when
 * show is true it first tries an object obtained for the view's window, and otherwise falls back
 * to InputMethodManager.showSoftInput. Each branch casts the target without a check, so its real
 * type must match the mode.
 */
package app.emoji;

import O.K0_2;
import O.S_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.util.AppUtils;

import com.tordarel.emoji.kot.emojidevelopers.SplashActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ViewRunnable implements Runnable {
    public final boolean show;
    public final int mode;
    /**
     * Typed as KeyEvent.Callback because both Activity and View implement it, so one field can
     * hold either kind of target.
     */
    public final KeyEvent.Callback target;

    public ViewRunnable(KeyEvent.Callback callback, boolean z, int i) {
        this.mode = i;
        this.target = callback;
        this.show = z;
    }

    @Override
    public final void run() {
        K0_2 windowInsetsController;
        int i = this.mode;
        boolean z = this.show;
        KeyEvent.Callback callback = this.target;
        switch (i) {
            case 0:
                // Throws ClassCastException if mode 0 is paired with a target that is not a
                // SplashActivity.
                SplashActivity activity = (SplashActivity) callback;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ConstraintLayout constraintLayout = activity.root;
                if (constraintLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("clDialog");
                    throw null;
                }
                activity.appUtils.getClass();
                AppUtils.setViewVisible(constraintLayout, z);
                return;
            default:
                View view = (View) callback;
                if (z) {
                    // From API 30 the object comes straight from S_2.c(view); below that it is
                    // built from the hosting Activity's window and the view.
                    if (Build.VERSION.SDK_INT >= 30) {
                        windowInsetsController = S_2.c(view);
                    } else {
                        Context context = view.getContext();
                        while (true) {
                            // Activity is itself a ContextWrapper, so reaching a non-wrapper first
                            // means no Activity is in the chain. For example, a view under a
                            // ContextThemeWrapper around an Activity unwraps once and then stops
                            // at the Activity.
                            if (!(context instanceof ContextWrapper)) {
                                windowInsetsController = null;
                                break;
                            } else if (context instanceof Activity) {
                                Window window = ((Activity) context).getWindow();
                                windowInsetsController = window != null ? new K0_2(window, view) : null;
                                break;
                            } else {
                                context = ((ContextWrapper) context).getBaseContext();
                            }
                        }
                    }
                    // A null result, from no Activity found or no window, goes on to the fallback
                    // below.
                    if (windowInsetsController != null) {
                        windowInsetsController.a.L();
                        return;
                    }
                }
                // Fall back to showing the keyboard through the input method service
                Context viewContext = view.getContext();
                // Also reached whenever show is false. SHOW_IMPLICIT marks the request as not made
                // explicitly by the user, so the system may decline it.
                ContextCompat.getSystemService(viewContext, InputMethodManager.class).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                return;
        }
    }
}
