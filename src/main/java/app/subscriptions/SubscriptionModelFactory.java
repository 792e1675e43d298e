/*
 * Zero-argument Kotlin function that builds a new PushSubscriptionModel on every invoke;
 * SubscriptionModelStore passes INSTANCE as the first argument to SimpleModelStore.
 */
package app.subscriptions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SubscriptionModelFactory extends Lambda implements Function0 {
    public static final SubscriptionModelFactory INSTANCE = new SubscriptionModelFactory();

    public SubscriptionModelFactory() {
        super(0);
    }

    @Override
    public final PushSubscriptionModel invoke() {
        return new PushSubscriptionModel();
    }
}
