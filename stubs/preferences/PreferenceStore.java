// Stand-in for OneSignal's IPreferencesService: strings by (store, key), kept in memory.
package preferences;

import java.util.HashMap;
import java.util.Map;

public class PreferenceStore {
    private final Map<String, String> values = new HashMap<>();

    public String getString(String store, String key) {
        return values.get(store + "/" + key);
    }

    public void saveString(String store, String key, String value) {
        values.put(store + "/" + key, value);
    }
}
