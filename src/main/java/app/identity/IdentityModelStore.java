/*
 * Keeps a single identity model, backed by a SimpleModelStore that creates models with
 * IdentityModelFactory and works with prefs under the name "identity".
 */
package app.identity;

public final class IdentityModelStore extends com.onesignal.common.modeling.SingletonModelStore {
    public IdentityModelStore(preferences.PreferenceStore prefs) throws Exception {
        super(new com.onesignal.common.modeling.SimpleModelStore(
            app.identity.IdentityModelFactory.INSTANCE,
            "identity",
            prefs
        ));
    }
}
