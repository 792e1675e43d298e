/*
 * Base accessibility-node delegate that keeps a platform-specific implementation in impl. Its node
 * lookup, focus and action methods answer with nothing, so callers get no node, no focus and no
 * handled action unless a subclass overrides them.
 */
package result;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import P.r_2;
import P.s_2;

import android.os.Build;
import android.os.Bundle;

public class RequestDelegate {

    public final Object impl;

    public RequestDelegate(Object impl) {
        this.impl = impl;
    }

    public AccessibilityNodeInfoCompat createAccessibilityNodeInfo(int virtualViewId) {
        return null;
    }

    public AccessibilityNodeInfoCompat findFocus(int focus) {
        return null;
    }

    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    public RequestDelegate() {
        // The platform implementation depends on the API level
        impl = Build.VERSION.SDK_INT >= 26 ? new s_2(this) : new r_2(this);
    }
}
