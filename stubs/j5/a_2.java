// Stand-in for androidx ActivityResultContract (h = createIntent, t = parseResult).
package j5;

import android.content.Intent;

import androidx.activity.m_2;

public abstract class a_2 {
    public abstract Intent h(m_2 context, Object input);

    public abstract Object t(int resultCode, Intent intent);
}
