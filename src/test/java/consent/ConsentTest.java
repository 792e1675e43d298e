/*
 * Checks the JSON form of UserConsent and ConsentChange: key order and names, a null token left
 * out, previous and current nested, and a NullPointerException when previous is null.
 */
package consent;

import static org.junit.Assert.*;

import org.json.JSONObject;
import org.junit.Test;

public class ConsentTest {
    @Test
    public void consentToJson() throws Exception {
        assertEquals("{\"id\":\"a\",\"token\":\"t\",\"optedIn\":true}", new UserConsent("a", "t", true).toJSONObject().toString());
        // A null token drops the key rather than writing JSON null.
        assertFalse(new UserConsent("a", null, false).toJSONObject().has("token"));
    }

    @Test
    public void changeHoldsBothSides() throws Exception {
        JSONObject j = new ConsentChange(new UserConsent("p", "t", false), new UserConsent("c", "t", true)).toJSONObject();
        assertEquals("p", j.getJSONObject("previous").getString("id"));
        assertTrue(j.getJSONObject("current").getBoolean("optedIn"));
        assertThrows(NullPointerException.class, () -> new ConsentChange(null, new UserConsent("c", "t", true)).toJSONObject());
    }
}
