// Stand-in for the analytics SDK's event logger: records event names in Analytics.events.
package analytics;

import android.os.Bundle;

public final class EventLogger {
    public void logEvent(Bundle params, String name) {
        Analytics.events.add(name);
    }
}
