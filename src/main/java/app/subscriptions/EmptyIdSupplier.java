/*
 * Zero-argument Kotlin function (arity 0 passed to Lambda) that returns an empty string; INSTANCE
 * is its shared instance.
 */
package app.subscriptions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyIdSupplier extends Lambda implements Function0 {
    public static final EmptyIdSupplier INSTANCE = new EmptyIdSupplier();

    public EmptyIdSupplier() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "";
    }
}
