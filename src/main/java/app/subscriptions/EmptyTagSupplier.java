/*
 * Kotlin lambda of arity 0 whose invoke returns an empty string each time; INSTANCE holds one
 * ready-made shared copy.
 */
package app.subscriptions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyTagSupplier extends Lambda implements Function0 {
    public static final EmptyTagSupplier INSTANCE = new EmptyTagSupplier();

    public EmptyTagSupplier() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "";
    }
}
