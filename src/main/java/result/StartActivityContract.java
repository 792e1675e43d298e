package result;

import android.content.Intent;

import androidx.activity.m_2;
import androidx.activity.result.ActivityResult;

public final class StartActivityContract extends j5.a_2 {
    @Override
    public final Intent h(m_2 context, Object obj) {
        // The input must already be an Intent, and it is launched unchanged.
        Intent intent = (Intent) obj;
        return intent;
    }

    @Override
    public final Object t(int i, Intent intent) {
        // Wraps the result code and data as received.
        return new ActivityResult(i, intent);
    }
}
