/*
 * Kotlin Lambda with arity 0 that always returns an empty string from invoke; use INSTANCE instead
 * of constructing new copies.
 */
package app.subscriptions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyValueSupplier extends Lambda implements Function0 {
    public static final EmptyValueSupplier INSTANCE = new EmptyValueSupplier();

    public EmptyValueSupplier() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "";
    }
}
