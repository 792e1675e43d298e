// Stand-in for ViewCompat.getWindowInsetsController (O.S_2.c), API 30 path; core 1.3.2 lacks it.
package O;

import android.view.View;
import android.view.WindowInsetsController;

public final class S_2 {
    public static K0_2 c(View view) {
        WindowInsetsController controller = view.getWindowInsetsController();
        return controller != null ? new K0_2(controller, view) : null;
    }
}
