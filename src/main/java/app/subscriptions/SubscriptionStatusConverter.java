/*
 * Maps an integer back to the SubscriptionStatus constant whose getValue equals it, scanning
 * values() in declaration order and returning the first match.
 */
package app.subscriptions;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SubscriptionStatusConverter {
    public SubscriptionStatusConverter(DefaultConstructorMarker marker) {
        this();
    }

    public final SubscriptionStatus fromInt(int value) {
        SubscriptionStatus[] values = SubscriptionStatus.values();
        for (SubscriptionStatus subscriptionStatus : values) {
            if (subscriptionStatus.getValue() == value) {
                return subscriptionStatus;
            }
        }
        // An unknown value yields null rather than an exception, so callers have to check the
        // result.
        return null;
    }

    private SubscriptionStatusConverter() {
    }
}
