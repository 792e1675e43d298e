// Stand-in for OneSignal's SubscriptionList.
package app.subscriptions;

import java.util.List;

public class Subscriptions {
    public final List<PushSubscriptionModel> collection;

    public Subscriptions(List<PushSubscriptionModel> collection) {
        this.collection = collection;
    }
}
