// Stand-in for OneSignal's SingletonModelStore: one model, made by the store's factory when absent.
package com.onesignal.common.modeling;

import java.util.Collections;

public class t_2<T extends Model> {
    public final q_2<T> store;

    public t_2(q_2<T> store) {
        this.store = store;
    }

    public T getModel() {
        if (store.models.isEmpty()) {
            store.replaceAll(Collections.singletonList(store.factory.invoke()), "NORMAL");
        }
        return store.models.get(0);
    }
}
