/*
 * Zero-argument Kotlin function that yields the empty string on every invoke; INSTANCE is the
 * single shared instance the class exposes.
 */
package app.subscriptions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyTokenSupplier extends Lambda implements Function0 {
    public static final EmptyTokenSupplier INSTANCE = new EmptyTokenSupplier();

    public EmptyTokenSupplier() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "";
    }
}
