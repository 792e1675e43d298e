// Stand-in for OneSignal's SingletonModelStore: one model, made by the store's factory when absent.
package com.onesignal.common.modeling;

import java.util.Collections;

public class SingletonModelStore<T extends Model> {
    public final SimpleModelStore<T> store;

    public SingletonModelStore(SimpleModelStore<T> store) {
        this.store = store;
    }

    public T getModel() {
        if (store.models.isEmpty()) {
            store.replaceAll(Collections.singletonList(store.factory.invoke()), "NORMAL");
        }
        return store.models.get(0);
    }
}
