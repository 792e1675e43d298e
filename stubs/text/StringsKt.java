// Stand-in for kotlin.text.StringsKt: the members the app calls, handed on to Kotlin.
package text;

import java.util.List;

public final class StringsKt {
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }

    public static List<String> split(String text, String[] delimiters, int limit, int mask) {
        return kotlin.text.StringsKt.split(text, delimiters, false, limit);
    }

    public static boolean textEquals(String a, String b) {
        return kotlin.text.StringsKt.equals(a, b, true);
    }
}
