package premium;

import android.content.Context;

/**
 * The app's purchase flags (PREMIUM, PREMIUMDESIGNER, PREMIUMPACKS and the pack ids), kept in the
 * "APPSPREF" preferences. Callers create the shared instance before the static calls.
 */
public final class PremiumManager {
    public static PremiumManager instance;

    public static boolean isPurchased(Context context, String key) {
        return context.getSharedPreferences("APPSPREF", 0).getBoolean(key, false);
    }

    public static void save(Context context, String key, boolean value) {
        context.getSharedPreferences("APPSPREF", 0).edit().putBoolean(key, value).apply();
    }
}
