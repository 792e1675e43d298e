/*
 * Function that maps a View to its tag's toString text, returning the literal "null" for a missing
 * tag or a null toString result. There are four shared instances for modes 0 to 3, but every mode
 * reaches the same tagText code, so all give identical output.
 */
package app.emoji;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TagTextMapper extends Lambda implements Function1 {
    public static final TagTextMapper TAG_ZERO = new TagTextMapper(0);

    public static final TagTextMapper TAG_ONE = new TagTextMapper(1);

    public static final TagTextMapper TAG_TWO = new TagTextMapper(2);
    public static final TagTextMapper TAG_THREE = new TagTextMapper(3);

    public final int mode;

    public TagTextMapper(int i) {
        super(1);
        this.mode = i;
    }

    @Override
    public final Object invoke(Object obj) {

        switch (mode) {
            case 0:
                break;
            case 1:
            case 2:
            case 3:
                break;
            default:
                // invoke casts its argument to View, so a non-View input throws
                // ClassCastException.
                return tagText((View) obj);
        }
        return tagText((View) obj);
    }

    public final String tagText(View v) {
        switch (this.mode) {
            case 0: {
                Object tag = v.getTag();
                String text = tag != null ? tag.toString() : null;
                return text != null ? text : "null";
            }
            default: {
                Object tag = v.getTag();
                String text = tag != null ? tag.toString() : null;
                return text != null ? text : "null";
            }
        }
    }
}
