package app.emoji;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import app.premium.PremiumManager;
import app.util.AppUtils;

import h.G_2;
import h.j_2;
import h.k_2;
import h.l_2;
import h.q_2;

import java.lang.ref.WeakReference;
import java.util.Iterator;

/**
 * Common setup for the app's activities: portrait orientation, full-screen window, cached image
 * options and the premium flags. The flags are static, so all activities share them.
 */
public abstract class BaseActivity extends l_2 {
    public Context appContext;
    public static Toast currentToast = null;
    public static boolean isPremium = false;
    public static boolean isPremiumPacks = false;
    public static boolean isPremiumDesigner = false;
    public b1.e_2 glideOptions;
    public final AppUtils appUtils;

    public BaseActivity() {
        this.i.b.b("androidx:appcompat", new j_2(this));
        k(new k_2(this));
        // Creates the shared AppUtils on first use; later activities reuse the same object.
        if (AppUtils.instance == null) {
            AppUtils.instance = new AppUtils();
        }
        AppUtils appUtils = AppUtils.instance;
        if (appUtils != null) {
            this.appUtils = appUtils;
        } else {
            c2.b_2.E("instance");
            throw null;
        }
    }

    public final AppUtils getAnalytics() {
        return this.appUtils;
    }

    /**
     * Set in onCreate, so calling this earlier ends in throw null. getGlideOptions follows the
     * same rule.
     */
    public final Context getContext() {
        Context context = this.appContext;
        if (context != null) {
            return context;
        }
        c2.b_2.E("mContext");
        throw null;
    }

    public final b1.e_2 getGlideOptions() {
        b1.e_2 requestOptions = this.glideOptions;
        if (requestOptions != null) {
            return requestOptions;
        }
        c2.b_2.E("glideOptions");
        throw null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Runs only when the static value is not already 1. It then updates every registered
        // instance that is still alive and skips cleared weak references.
        if (q_2.f != 1) {
            q_2.f = 1;
            Object obj = q_2.l_3;
            synchronized (obj) {
                Iterator<WeakReference> it = ((Iterable<WeakReference>) q_2.k).iterator();
                while (it.hasNext()) {
                    q_2 next = (q_2) it.next().get();
                    if (next != null) {
                        ((G_2) next).n(true, true);
                    }
                }
            }
        }
        super.onCreate(bundle);
        setRequestedOrientation(1);
        View decorView = getWindow().getDecorView();
        c2.b_2.j(decorView, "getDecorView(...)");
        decorView.setSystemUiVisibility(5894);
        // The cutout field exists only from API 28.
        if (Build.VERSION.SDK_INT >= 28) {
            ApiCompat.useShortEdgesCutoutMode(getWindow().getAttributes());
        }
        getWindow().addFlags(128);
        // Must be set before the PremiumManager calls below, which go through getContext().
        this.appContext = this;
        b1.a_2 diskCacheStrategy = ((b1.e_2) ((b1.e_2) new b1.e_2().j()).e()).d(P0.p_2.a);
        c2.b_2.j(diskCacheStrategy, "diskCacheStrategy(...)");
        this.glideOptions = (b1.e_2) diskCacheStrategy;
        Y5.k_2.b();
        isPremium = PremiumManager.getBoolean(getContext(), "PREMIUM");
        Y5.k_2.b();
        isPremiumDesigner = PremiumManager.getBoolean(getContext(), "PREMIUMDESIGNER");
        Y5.k_2.b();
        isPremiumPacks = PremiumManager.getBoolean(getContext(), "PREMIUMPACKS");
        // Premium implies the designer unlock. Storing it keeps PREMIUMDESIGNER true on later
        // reads even when this branch is not taken.
        if (isPremium) {
            isPremiumDesigner = true;
            Y5.k_2.b();
            PremiumManager.putBoolean(getContext(), "PREMIUMDESIGNER", true);
        }
    }
}
