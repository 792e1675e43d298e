// Stand-in for androidx.core WindowInsetsControllerCompat (O.K0_2; core 1.5+, only 1.3.2 is served):
// a = its impl, a.L() = show(ime).
package O;

import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

public final class K0_2 {
    public final Impl a;

    public K0_2(Window window, View view) {
        // Here the window is ignored, so L() takes the focus path. androidx uses the window's
        // insets controller on API 30 and later.
        this.a = new Impl(null, view);
    }

    public K0_2(WindowInsetsController controller, View view) {
        this.a = new Impl(controller, view);
    }

    public static final class Impl {
        private final WindowInsetsController controller;
        private final View view;

        Impl(WindowInsetsController controller, View view) {
            this.controller = controller;
            this.view = view;
        }

        public void L() {
            if (controller != null) {
                controller.show(WindowInsets.Type.ime());
                return;
            }
            view.requestFocus();
            view.getContext().getSystemService(InputMethodManager.class).showSoftInput(view, 0);
        }
    }
}
