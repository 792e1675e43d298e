package testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.core.content.FileProvider;
import billing.BillingEvent;
import billing.BillingManager;
import customEmoji.CustomEmojiDatabase;
import database.EmojiDatabase;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;
import server.StubServer;

/** What the screen tests share: a fresh start, and a bounded wait for background work. */
public final class AppState {
    /**
     * Serves the sample data, drops the static caches that would keep an earlier test's
     * context (every Robolectric test has folders of its own) and leaves the billing stand-in
     * unpaid, with nothing owned, priced or launched.
     */
    public static void reset() throws Exception {
        StubServer.start();
        StubServer.refuse(false);
        EmojiDatabase.instance.clear();
        CustomEmojiDatabase.INSTANCE = null;
        BillingManager.owned.clear();
        BillingManager.details.clear();
        BillingManager.launched.clear();
        BillingManager.nextResult = BillingEvent.PURCHASE_CANCELLED;
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** Runs the main looper until done holds, for at most 15 s, and then asserts it. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 750 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(done.getAsBoolean());
    }
}
