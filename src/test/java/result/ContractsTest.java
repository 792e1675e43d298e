/*
 * Checks the activity-result contracts and the accessibility delegate under Robolectric.
 * IntentSenderContract wraps a request as an extra under a fixed action, and it returns the result
 * code and the data unchanged. StartActivityContract hands its intent back as it is.
 * RequestDelegate's provider and its own node lookup both answer with nothing.
 */
package result;

import static org.junit.Assert.*;

import android.app.PendingIntent;
import android.content.Intent;
import android.view.accessibility.AccessibilityNodeProvider;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContractsTest {
    @Test
    public void intentSenderRequestTravelsAsExtra() {
        // FLAG_IMMUTABLE is required for PendingIntents from API 31 on.
        PendingIntent pi = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        IntentSenderRequest req = new IntentSenderRequest.Builder(pi).build();
        IntentSenderContract c = new IntentSenderContract();
        Intent i = c.createIntent(null, req);
        assertEquals("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST", i.getAction());
        assertSame(req, i.getParcelableExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST"));
        Intent data = new Intent();
        // -1 is Activity.RESULT_OK; the same data object comes back.
        ActivityResult r = (ActivityResult) c.parseResult(-1, data);
        assertEquals(-1, r.getResultCode());
        assertSame(data, r.getData());
    }

    @Test
    public void startActivityPassesTheIntentThrough() {
        Intent i = new Intent();
        StartActivityContract c = new StartActivityContract();
        assertSame(i, c.createIntent(null, i));
        ActivityResult r = (ActivityResult) c.parseResult(0, null);
        assertEquals(0, r.getResultCode());
        assertNull(r.getData());
    }

    @Test
    public void requestDelegateHandlesNothing() {
        RequestDelegate d = new RequestDelegate();
        AccessibilityNodeProvider p = (AccessibilityNodeProvider) d.impl;
        // Action 16 is AccessibilityNodeInfo.ACTION_CLICK, and the provider does not handle it.
        assertFalse(p.performAction(1, 16, null));
        assertNull(p.createAccessibilityNodeInfo(1));
        assertNull(d.createAccessibilityNodeInfo(0));
    }
}
