package app.common;

public final class EnumTextLookup {
    public EnumTextLookup(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this();
    }

    // Returns the constant whose text matches the given value, or null.
    public final app.common.TextEnum fromString(String raw) {
        // Scans in declaration order, so if two constants share the same text, the first one wins.
        for (app.common.TextEnum t : app.common.TextEnum.values()) {
            if (kotlin.text.StringsKt.equals(t.text, raw, true)) {
                return t;
            }
        }
        return null;
    }

    private EnumTextLookup() {
    }
}
