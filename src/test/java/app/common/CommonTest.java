/*
 * Checks that EnumTextLookup maps a TextEnum constant's text back to that same constant and gives
 * null for unknown text, and that StringResources holds the expected fixed ids.
 */
package app.common;

import static org.junit.Assert.*;

import org.junit.Test;

public class CommonTest {
    @Test
    public void looksUpEnumByText() {
        EnumTextLookup l = new EnumTextLookup(null);
        assertSame(TextEnum.values()[0], l.fromString(TextEnum.values()[0].text));
        assertNull(l.fromString("no such text"));
    }

    @Test
    public void holdsStringIds() {
        assertEquals(2131820563, StringResources.abc_search_hint);
        assertEquals(2131820820, StringResources.status_bar_notification_info_overflow);
    }
}
