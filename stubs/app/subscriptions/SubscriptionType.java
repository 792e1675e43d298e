// Stand-in for OneSignal's SubscriptionType.
package app.subscriptions;

public enum SubscriptionType {
    EMAIL, SMS, PUSH
}
