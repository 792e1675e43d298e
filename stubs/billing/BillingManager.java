// Stand-in for the Play Billing helper: no store. It answers unpaid; only a test's call changes that.
package billing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BillingManager {
    /** Ids the store reports as owned. Empty unless a test adds one. */
    public static final Set<String> owned = new HashSet<>();
    /** Product details by id. Empty unless a test adds some. */
    public static final Map<String, I0.k_2> details = new HashMap<>();
    /** Every id handed to launch(), in order. */
    public static final List<String> launched = new ArrayList<>();
    /**
     * What the next launch() ends in: PURCHASE_CANCELLED unless a test sets PURCHASE_COMPLETE,
     * PURCHASE_FAILED or PURCHASE_ACKNOWLEDGE_FAILED (pending). It goes back to cancelled after one launch.
     */
    public static BillingEvent nextResult = BillingEvent.PURCHASE_CANCELLED;

    public final List<String> productIds;
    public final BillingListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    public BillingManager(Activity activity, List<String> productIds, BillingListener listener) {
        this.productIds = productIds;
        this.listener = listener;
        post(BillingEvent.BILLING_CONNECTED, null);
        post(BillingEvent.QUERY_PRODUCT_DETAILS_COMPLETE, null);
        post(BillingEvent.QUERY_OWNED_PURCHASES_COMPLETE, null);
    }

    public static void launch(BillingManager manager, Activity activity, String productId) {
        launched.add(productId);
        BillingEvent result = nextResult;
        nextResult = BillingEvent.PURCHASE_CANCELLED;
        if (result == BillingEvent.PURCHASE_COMPLETE) {
            owned.add(productId);
        }
        manager.post(result, productId);
    }

    public boolean isOwned(String productId) {
        return owned.contains(productId);
    }

    public I0.k_2 getProductDetails(String productId) {
        return details.get(productId);
    }

    /** Events reach the listener on the main thread. */
    private void post(BillingEvent event, String message) {
        main.post(() -> listener.onBillingEvent(event, message));
    }
}
