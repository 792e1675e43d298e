/*
 * Pairs the consent state before and after an update and serializes both into one JSON object,
 * nesting each UserConsent's own JSON under "previous" and "current".
 */
package consent;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConsentChange {
    private final UserConsent previous;
    private final UserConsent current;

    public ConsentChange(UserConsent previous, UserConsent current) {
        this.previous = previous;
        this.current = current;
    }

    public final UserConsent getCurrent() {
        return this.current;
    }

    public final UserConsent getPrevious() {
        return this.previous;
    }

    /**
     * Both sides must be non-null, because each one is dereferenced to build its nested object.
     */
    public final JSONObject toJSONObject() throws JSONException {
        JSONObject jsonChanges = new JSONObject().put("previous", this.previous.toJSONObject()).put("current", this.current.toJSONObject());
        return jsonChanges;
    }
}
