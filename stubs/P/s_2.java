// Stand-in for AccessibilityNodeProviderCompat's API 26 provider.
package P;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

import result.RequestDelegate;

public class s_2 extends r_2 {
    public s_2(RequestDelegate compat) {
        super(compat);
    }

    /**
     * Empty here, while androidx passes this on to the compat provider.
     */
    @Override
    public void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
    }
}
