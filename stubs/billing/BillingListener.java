// Stand-in for the Play Billing helper's listener interface.
package billing;

public interface BillingListener {
    void onBillingEvent(BillingEvent event, String message);
}
