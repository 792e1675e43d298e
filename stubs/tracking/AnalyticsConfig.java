// Stand-in for the analytics SDK's companion object type.
package tracking;

public final class AnalyticsConfig {
}
