/*
 * Activity-result contract that launches the given Intent unchanged and returns the result code
 * and data as an ActivityResult.
 */
package result;

import android.content.Intent;

import android.content.Context;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.ActivityResult;

public final class StartActivityContract extends ActivityResultContract {
    @Override
    public final Intent createIntent(Context context, Object obj) {
        // The input must already be an Intent, and anything else throws a ClassCastException.
        Intent intent = (Intent) obj;
        return intent;
    }

    @Override
    public final Object parseResult(int i, Intent intent) {
        return new ActivityResult(i, intent);
    }
}
