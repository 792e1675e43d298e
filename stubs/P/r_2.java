// Stand-in for AccessibilityNodeProviderCompat's API 19 provider: passes calls on to the RequestDelegate.
package P;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import result.RequestDelegate;

/**
 * This stub does not pass findAccessibilityNodeInfosByText on, so the platform's default null is
 * returned; androidx's provider forwards it.
 */
public class r_2 extends AccessibilityNodeProvider {
    public final RequestDelegate compat;

    public r_2(RequestDelegate compat) {
        this.compat = compat;
    }

    private static AccessibilityNodeInfo unwrap(AccessibilityNodeInfoCompat node) {
        return node == null ? null : node.unwrap();
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        return unwrap(compat.createAccessibilityNodeInfo(virtualViewId));
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        return unwrap(compat.findFocus(focus));
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return compat.performAction(virtualViewId, action, arguments);
    }
}
