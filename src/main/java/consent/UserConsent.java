/*
 * Holds one immutable consent record (an id, a token and an opt-in flag) and renders it as a flat
 * JSON object that ConsentChange nests.
 */
package consent;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserConsent {
    private final String id;
    private final String token;
    private final boolean optedIn;

    public UserConsent(String id, String token, boolean optedIn) {
        this.id = id;
        this.token = token;
        this.optedIn = optedIn;
    }

    public final boolean getOptedIn() {
        return this.optedIn;
    }

    public final String getToken() {
        return this.token;
    }

    public final String getId() {
        return this.id;
    }

    /**
     * org.json drops a key whose value is null, so a null id or token is left out instead of
     * written as null, while optedIn is always present.
     */
    public final JSONObject toJSONObject() throws JSONException {
        JSONObject jsonChanges = new JSONObject().put("id", this.id).put("token", this.token).put("optedIn", this.optedIn);
        return jsonChanges;
    }
}
