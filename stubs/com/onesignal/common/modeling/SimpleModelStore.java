// Stand-in for OneSignal's SimpleModelStore: models in order, their ids saved in prefs under the store name.
package com.onesignal.common.modeling;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import preferences.PreferenceStore;

public class SimpleModelStore<T extends Model> {
    public final Function0<T> factory;
    public final String name;
    public final PreferenceStore prefs;
    protected final List<T> models = new ArrayList<>();

    public SimpleModelStore(Function0<T> factory, String name, PreferenceStore prefs) throws Exception {
        this.factory = factory;
        this.name = name;
        this.prefs = prefs;
    }

    /**
     * The tag is ignored and only the ids are saved, while OneSignal stores each model as JSON and
     * notifies listeners.
     */
    public void replaceAll(List<T> newModels, String tag) {
        models.clear();
        models.addAll(newModels);
        List<String> ids = new ArrayList<>();
        for (T model : models) {
            ids.add(model.getId());
        }
        prefs.saveString("OneSignal", "MODEL_STORE_" + name, String.join(",", ids));
    }

    public T get(String id) {
        for (T model : models) {
            if (id != null && id.equals(model.getId())) {
                return model;
            }
        }
        return null;
    }
}
