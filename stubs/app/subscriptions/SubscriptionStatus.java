// Stand-in for OneSignal's SubscriptionStatus (int codes).
package app.subscriptions;

public enum SubscriptionStatus {
    /**
     * OneSignal's SubscriptionStatus has many more codes than these three.
     */
    SUBSCRIBED(1), NO_PERMISSION(0), UNSUBSCRIBE(-2);

    private final int value;

    SubscriptionStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
