// Stand-in for OneSignal's UserManager (push SDK): tags are kept in a map.
package com.onesignal.user.internal;

import java.util.HashMap;
import java.util.Map;

public final class UserManager {
    public final Map<String, String> tags = new HashMap<>();

    public void addTag(String key, String value) {
        tags.put(key, value);
    }
}
