// Stand-in for the analytics SDK's entry class (companion + per-context event logger).
package analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import tracking.AnalyticsConfig;

public final class Analytics {
    public static final AnalyticsConfig Companion = new AnalyticsConfig();
    /** Names of the events logged so far, oldest first. */
    public static final List<String> events = new ArrayList<>();

    public final EventLogger logger = new EventLogger();

    public Analytics(Context context) {
    }
}
