/*
 * Comparator that orders Views by a rank looked up from each View's tag in a String-to-Integer
 * map, lower ranks first. Every mode value takes the same branch, so mode has no effect on the
 * result.
 */
package app.emoji;

import android.view.View;

import java.util.Comparator;
import java.util.Map;

public final class TagOrderComparator implements Comparator {
    public final int mode;
    public final Map tagOrder;

    public
    TagOrderComparator(Map map, int i) {
        this.mode = i;
        this.tagOrder = map;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (mode) {
            case 0:
            case 1:
            default:
                // Views whose tag has no entry in the map sort last.
                Object tag = ((View) first).getTag();
                // A tag that is null or not a String is looked up under a blank key rather than
                // skipped, so all such Views share one rank.
                String key = tag instanceof String
                        ? (String) tag
                        : null;
                if (key == null) {
                    key = "";
                }
                Integer order = (Integer) tagOrder.get(key);
                int firstOrder = order != null
                        ? order.intValue()
                        : Integer.MAX_VALUE;
                Object otherTag = ((View) second).getTag();
                String otherKey = otherTag instanceof String
                        ? (String) otherTag
                        : null;
                if (otherKey == null) {
                    otherKey = "";
                }
                Integer otherOrder = (Integer) tagOrder.get(otherKey);
                int secondOrder = otherOrder != null
                        ? otherOrder.intValue()
                        : Integer.MAX_VALUE;
                // Example: ranks 3 and 7 give a negative result. Two unranked Views both get
                // Integer.MAX_VALUE and compare equal.
                if (firstOrder == secondOrder) {
                    return 0;
                }
                return Integer.compare(firstOrder, secondOrder);
        }
    }
}
