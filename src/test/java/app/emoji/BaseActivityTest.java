/*
 * Opens BaseActivity subclasses through Robolectric's full lifecycle and checks the shared base
 * setup: content view, portrait lock, system UI flags, keep-screen-on, the default night mode
 * reset to NO, and Glide disk caching. It also checks how the static premium flags are loaded from
 * the APPSPREF preferences when a screen opens, including that PREMIUM also turns on and stores
 * PREMIUMDESIGNER.
 */
package app.emoji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDelegate;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tordarel.emoji.kot.emojidevelopers.MainActivityWithFragments;
import com.tordarel.emoji.kot.emojidevelopers.R;
import com.tordarel.emoji.kot.emojidevelopers.SubCategoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
    /**
     * The same preference file the activities read, so values written here before open() are seen
     * by their setup.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("APPSPREF", 0);

    private static <T extends BaseActivity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    @Test
    public void screenSetup() {
        // Night mode is set to YES first, so the later NO assertion shows that the activity
        // switched it back.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        SubCategoryActivity activity = open(SubCategoryActivity.class);
        assertNotNull(activity.findViewById(R.id.iv_third));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertEquals(5894, activity.getWindow().getDecorView().getSystemUiVisibility());
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertEquals(DiskCacheStrategy.ALL, activity.getGlideOptions().getDiskCacheStrategy());
    }

    @Test
    public void premiumFlagsLoaded() {
        // apply() updates the in-memory preferences at once, so the flag is already visible when
        // the activity is created on the next line.
        prefs.edit().putBoolean("PREMIUMPACKS", true).apply();
        open(MainActivityWithFragments.class);
        assertTrue(BaseActivity.isPremiumPacks);
        assertFalse(BaseActivity.isPremium);
        assertFalse(BaseActivity.isPremiumDesigner);
    }

    @Test
    public void premiumImpliesAndStoresDesigner() {
        prefs.edit().putBoolean("PREMIUM", true).apply();
        open(SubCategoryActivity.class);
        assertTrue(BaseActivity.isPremium);
        assertTrue(BaseActivity.isPremiumDesigner);
        // The derived designer flag is also written back to the preferences, not only kept in the
        // static field.
        assertTrue(prefs.getBoolean("PREMIUMDESIGNER", false));
        assertFalse(BaseActivity.isPremiumPacks);
    }
}
