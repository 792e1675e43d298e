package app.common;

public final class EnumTextLookup {
    public EnumTextLookup(jvm.ConstructorMarker marker) {
        this();
    }

    // Returns the constant whose text matches the given value, or null.
    public final app.common.TextEnum fromString(String raw) {
        // Scans in declaration order, so if two constants share the same text, the first one wins.
        for (app.common.TextEnum t : app.common.TextEnum.values()) {
            if (text.StringsKt.textEquals(t.text, raw)) {
                return t;
            }
        }
        return null;
    }

    private EnumTextLookup() {
    }
}
