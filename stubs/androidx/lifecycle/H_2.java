// Stand-in for lifecycle's ReportFragment.LifecycleCallbacks (R8 name androidx.lifecycle.H_2).
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.util.AppUtils;

public class H_2 implements Application.ActivityLifecycleCallbacks {
    @Override public void onActivityCreated(Activity a, Bundle b) {}
    @Override public void onActivityPostCreated(Activity a, Bundle b) { AppUtils.dispatchLifecycleEvent(a, Lifecycle.Event.ON_CREATE); }
    @Override public void onActivityStarted(Activity a) {}
    @Override public void onActivityPostStarted(Activity a) { AppUtils.dispatchLifecycleEvent(a, Lifecycle.Event.ON_START); }
    @Override public void onActivityResumed(Activity a) {}
    @Override public void onActivityPostResumed(Activity a) { AppUtils.dispatchLifecycleEvent(a, Lifecycle.Event.ON_RESUME); }
    @Override public void onActivityPrePaused(Activity a) { AppUtils.dispatchLifecycleEvent(a, Lifecycle.Event.ON_PAUSE); }
    @Override public void onActivityPaused(Activity a) {}
    @Override public void onActivityPreStopped(Activity a) { AppUtils.dispatchLifecycleEvent(a, Lifecycle.Event.ON_STOP); }
    @Override public void onActivityStopped(Activity a) {}
    @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
    @Override public void onActivityPreDestroyed(Activity a) { AppUtils.dispatchLifecycleEvent(a, Lifecycle.Event.ON_DESTROY); }
    @Override public void onActivityDestroyed(Activity a) {}
}
