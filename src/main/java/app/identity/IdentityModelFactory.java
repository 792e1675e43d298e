/*
 * Supplies IdentityModel objects to the identity store through one shared Function0 instance,
 * creating a new model on each invoke call.
 */
package app.identity;

public final class IdentityModelFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * One shared instance is enough because the lambda holds no state.
     */
    public static final app.identity.IdentityModelFactory INSTANCE = new app.identity.IdentityModelFactory();

    public IdentityModelFactory() {
        super(0);
    }

    @Override
    public final app.identity.IdentityModel invoke() {
        return new app.identity.IdentityModel();
    }
}
