// Stand-in for OneSignal's event notifier interface.
package com.onesignal.common.events;

public interface IEventNotifier<T> {
    boolean getHasSubscribers();

    void subscribe(T handler);

    void unsubscribe(T handler);
}
