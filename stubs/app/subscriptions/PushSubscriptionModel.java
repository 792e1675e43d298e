// Stand-in for OneSignal's SubscriptionModel.
package app.subscriptions;

public class PushSubscriptionModel extends com.onesignal.common.modeling.Model {
    /**
     * Plain fields here, where OneSignal's SubscriptionModel keeps each property in the model's
     * data map and notifies change listeners on every set.
     */
    private SubscriptionType type;
    private String sdk;
    private String deviceOS;
    private String carrier;
    private String appVersion;
    private SubscriptionStatus status;

    public SubscriptionType getType() { return type; }
    public void setType(SubscriptionType type) { this.type = type; }
    public String getSdk() { return sdk; }
    public void setSdk(String sdk) { this.sdk = sdk; }
    public String getDeviceOS() { return deviceOS; }
    public void setDeviceOS(String deviceOS) { this.deviceOS = deviceOS; }
    public String getCarrier() { return carrier; }
    public void setCarrier(String carrier) { this.carrier = carrier; }
    public String getAppVersion() { return appVersion; }
    public void setAppVersion(String appVersion) { this.appVersion = appVersion; }
    public SubscriptionStatus getStatus() { return status; }
    public void setStatus(SubscriptionStatus status) { this.status = status; }
}
