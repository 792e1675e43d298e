// Stand-in for a OneSignal string-valued enum (its constants are not known from the callers).
package app.common;

public enum TextEnum {
    DIRECT("direct"), INDIRECT("indirect"), UNATTRIBUTED("unattributed"), DISABLED("disabled");

    public final String text;

    TextEnum(String text) {
        this.text = text;
    }
}
