// Stand-in for lifecycle's ReportFragment (R8 name androidx.lifecycle.I_2, merged with a kind).
package androidx.lifecycle;

import android.app.Fragment;
import android.os.Build;

import app.util.AppUtils;

public class I_2 extends Fragment {
    public final int kind;

    public I_2() {
        this(0);
    }

    public I_2(int kind) {
        this.kind = kind;
    }

    // From API 29 H_2 sends the events; below it the fragment does.
    private void send(Lifecycle.Event event) {
        if (Build.VERSION.SDK_INT < 29) {
            AppUtils.dispatchLifecycleEvent(getActivity(), event);
        }
    }

    @Override public void onStart() { super.onStart(); send(Lifecycle.Event.ON_START); }
    @Override public void onResume() { super.onResume(); send(Lifecycle.Event.ON_RESUME); }
    @Override public void onPause() { super.onPause(); send(Lifecycle.Event.ON_PAUSE); }
    @Override public void onStop() { super.onStop(); send(Lifecycle.Event.ON_STOP); }
}
