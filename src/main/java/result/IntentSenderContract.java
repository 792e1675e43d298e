/*
 * Adapts an IntentSenderRequest to the activity-result API. The request travels inside an Intent
 * under the androidx intent-sender action and extra, and the returned code and data come back
 * wrapped as an ActivityResult.
 */
package result;

import android.content.Intent;

import android.content.Context;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;

public final class IntentSenderContract extends ActivityResultContract {

    @Override
    public final Intent createIntent(Context context, Object obj) {
        // Any input other than an IntentSenderRequest fails here with a ClassCastException.
        IntentSenderRequest request = (IntentSenderRequest) obj;
        Intent putExtra = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", request);
        return putExtra;
    }

    @Override
    public final Object parseResult(int i, Intent intent) {
        return new ActivityResult(i, intent);
    }
}
