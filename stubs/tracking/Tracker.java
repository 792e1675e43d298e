// Stand-in for OneSignal.getUser() (push SDK): returns the one user-tag store.
package tracking;

public final class Tracker {
    private static final com.onesignal.user.internal.h_2 user = new com.onesignal.user.internal.h_2();

    public static com.onesignal.user.internal.h_2 getUser() {
        return user;
    }
}
