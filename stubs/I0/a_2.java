// Stand-in for I0.a_2, R8-merged: kotlinx internal Symbol (name in b) and Play Core's internal Logger (tag in b).
package I0;

import android.util.Log;

import java.util.Locale;

public final class a_2 {
    public final String b;
    public final int kind;

    public a_2(String name, int kind) {
        this.b = name;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "<" + b + ">";
    }

    public void a(String format, Object... args) {
        if (Log.isLoggable("PlayCore", 4)) {
            Log.i("PlayCore", b(b, format, args));
        }
    }

    public static String b(String tag, String format, Object... args) {
        return tag + " : " + String.format(Locale.US, format, args);
    }
}
