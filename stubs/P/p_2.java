// Stand-in for androidx.core AccessibilityNodeInfoCompat: wraps an AccessibilityNodeInfo.
package P;

import android.view.accessibility.AccessibilityNodeInfo;

public class p_2 {
    public final AccessibilityNodeInfo info;

    public p_2(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
