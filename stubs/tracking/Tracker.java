// Stand-in for OneSignal.getUser() (push SDK): returns the one user-tag store.
package tracking;

public final class Tracker {
    private static final com.onesignal.user.internal.UserManager user = new com.onesignal.user.internal.UserManager();

    public static com.onesignal.user.internal.UserManager getUser() {
        return user;
    }
}
