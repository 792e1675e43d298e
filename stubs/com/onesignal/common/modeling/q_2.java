// Stand-in for OneSignal's SimpleModelStore under its R8 name q_2.
package com.onesignal.common.modeling;

import kotlin.jvm.functions.Function0;
import preferences.PreferenceStore;

public class q_2<T extends Model> extends SimpleModelStore<T> {
    public q_2(Function0<T> factory, String name, PreferenceStore prefs) throws Exception {
        super(factory, name, prefs);
    }
}
