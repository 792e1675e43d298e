/*
 * Contract for a holder of push, SMS and email subscriptions that also lets handlers register
 * through subscribe and unsubscribe as an IEventNotifier. Implementations expose the push
 * subscription model and the full subscription set, and allow that set to be replaced as a whole.
 */
package app.subscriptions;

import com.onesignal.common.events.IEventNotifier;

public interface SubscriptionManager extends IEventNotifier {
    Subscriptions getSubscriptions();

    PushSubscriptionModel getPushSubscriptionModel();

    void addOrUpdatePushSubscriptionToken(String token, SubscriptionStatus subscriptionStatus);

    void addSmsSubscription(String sms);

    void removeSmsSubscription(String sms);

    void addEmailSubscription(String email);

    void removeEmailSubscription(String email);

    void setSubscriptions(Subscriptions subscriptions);

    @Override
    boolean getHasSubscribers();

    @Override
    void subscribe(Object handler);

    @Override
    void unsubscribe(Object handler);
}
