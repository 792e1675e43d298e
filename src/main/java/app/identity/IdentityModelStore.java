package app.identity;

public final class IdentityModelStore extends com.onesignal.common.modeling.t_2 {
    /**
     * Passes IdentityModelFactory.INSTANCE, the name "identity" and prefs to the superclass;
     * construction may throw.
     */
    public IdentityModelStore(preferences.PreferenceStore prefs) throws Exception {
        super(new com.onesignal.common.modeling.q_2(
            app.identity.IdentityModelFactory.INSTANCE,
            "identity",
            prefs
        ));
    }
}
