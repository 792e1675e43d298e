// Stand-in for OneSignal's IdentityModel.
package app.identity;

public class IdentityModel extends com.onesignal.common.modeling.Model {
}
