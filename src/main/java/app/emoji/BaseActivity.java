/*
 * Base for the app's activities. Each instance takes the shared AppUtils, and onCreate sets
 * portrait orientation, an immersive full-screen window, keep-screen-on and one Glide option set,
 * then reads the stored purchase flags. appContext and glideOptions are set only in onCreate, so
 * getContext and getGlideOptions throw UninitializedPropertyAccessException if called earlier. The
 * three premium flags are static, so every activity sees the values read by the latest onCreate.
 */
package app.emoji;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import premium.PremiumManager;
import app.util.AppUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseActivity extends AppCompatActivity {
    public Context appContext;
    /**
     * Static, so one slot is shared by all activities rather than held per instance.
     */
    public static Toast currentToast = null;
    public static boolean isPremium = false;
    public static boolean isPremiumPacks = false;
    public static boolean isPremiumDesigner = false;
    public RequestOptions glideOptions;
    public final AppUtils appUtils;

    /**
     * Creates AppUtils.instance on the first construction and otherwise reuses whatever object
     * that field holds, so activities built one after another share it.
     */
    public BaseActivity() {
        if (AppUtils.instance == null) {
            AppUtils.instance = new AppUtils();
        }
        AppUtils appUtils = AppUtils.instance;
        if (appUtils != null) {
            this.appUtils = appUtils;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
    }

    public final AppUtils getAppUtils() {
        return this.appUtils;
    }

    public final Context getContext() {
        Context context = this.appContext;
        if (context != null) {
            return context;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mContext");
        throw null;
    }

    public final RequestOptions getGlideOptions() {
        RequestOptions requestOptions = this.glideOptions;
        if (requestOptions != null) {
            return requestOptions;
        }
        Intrinsics.throwUninitializedPropertyAccessException("glideOptions");
        throw null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Night mode off for the whole app; a no-op when it is already off.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        super.onCreate(bundle);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View decorView = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
        // Hides the status and navigation bars and lays content out behind them; IMMERSIVE_STICKY
        // brings the bars back only briefly after a swipe.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        if (Build.VERSION.SDK_INT >= 28) {
            ApiCompat.useShortEdgesCutoutMode(getWindow().getAttributes());
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Must come before the getContext() calls below, which throw while appContext is still
        // null.
        this.appContext = this;
        // disallowHardwareConfig keeps decoded bitmaps in memory whose pixels the app can read,
        // and DiskCacheStrategy.ALL caches both source and transformed data.
        BaseRequestOptions<?> diskCacheStrategy = new RequestOptions().fitCenter().disallowHardwareConfig().diskCacheStrategy(DiskCacheStrategy.ALL);
        Intrinsics.checkNotNullExpressionValue(diskCacheStrategy, "diskCacheStrategy(...)");
        this.glideOptions = (RequestOptions) diskCacheStrategy;
        Y5.k_2.b();
        isPremium = PremiumManager.isPurchased(getContext(), "PREMIUM");
        Y5.k_2.b();
        isPremiumDesigner = PremiumManager.isPurchased(getContext(), "PREMIUMDESIGNER");
        Y5.k_2.b();
        isPremiumPacks = PremiumManager.isPurchased(getContext(), "PREMIUMPACKS");
        // Owning PREMIUM also grants the designer flag and writes it back through
        // PremiumManager.save, whatever the stored PREMIUMDESIGNER value was.
        if (isPremium) {
            isPremiumDesigner = true;
            Y5.k_2.b();
            PremiumManager.save(getContext(), "PREMIUMDESIGNER", true);
        }
    }
}
