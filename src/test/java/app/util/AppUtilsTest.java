/*
 * Tests AppUtils, a mix of static and instance helpers, under Robolectric. String helpers, network
 * checks by transport type, sharing a bitmap through a file provider, fade, toast and log helpers
 * run on the activity's UI thread, bitmap pool and profile installer callbacks, CardView padding,
 * a per-database tracker cache and the lifecycle report fragment are each checked by their visible
 * result. Several tests build a SubCategoryActivity only up to create() so that a real activity
 * context is available.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.Lifecycle;

import com.tordarel.emoji.kot.emojidevelopers.R;
import com.tordarel.emoji.kot.emojidevelopers.SubCategoryActivity;

import java.io.File;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    private static Activity activity() {
        return Robolectric.buildActivity(SubCategoryActivity.class).create().get();
    }

    @Test
    public void stringHelpers() {
        assertEquals("cba", AppUtils.reverseString("abc"));
        // The name segment before the dash is reversed, 10tah becoming hat01, and the rest of the
        // path is kept.
        assertEquals("o/hats%2Fhat01-1.png", AppUtils.extractReversedSegment("o/hats%2F10tah-1.png"));
        // replaceWithReversedResource turns the txtIMAGE_SIZE string into the local test server's
        // images address, built from the server.port system property.
        assertEquals("http://localhost:" + System.getProperty("server.port") + "/images/",
                AppUtils.replaceWithReversedResource(ctx, ctx.getString(R.string.txtIMAGE_SIZE)));
        assertEquals("`room_table_modification_trigger_users_INSERT`", AppUtils.createTriggerName("users", "INSERT"));
        RectF bounds = new RectF();
        AppUtils.createLinePath(0, 0, 10, 20).computeBounds(bounds, true);
        assertEquals(new RectF(0, 0, 10, 20), bounds);
    }

    @Test(expected = StringIndexOutOfBoundsException.class)
    public void extractReversedSegmentNeedsADash() {
        // A name with no dash makes the helper throw StringIndexOutOfBoundsException instead of
        // returning.
        AppUtils.extractReversedSegment("o/hats%2F10tah.png");
    }

    @Test
    public void isNetworkAvailableByTransport() {
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        int[] transports = {NetworkCapabilities.TRANSPORT_WIFI, NetworkCapabilities.TRANSPORT_CELLULAR,
                NetworkCapabilities.TRANSPORT_ETHERNET, NetworkCapabilities.TRANSPORT_BLUETOOTH};
        for (int i = 0; i < 4; i++) {
            NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
            shadowOf(caps).addTransportType(transports[i]);
            shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
            // Wi-Fi, cellular and ethernet count as connected and Bluetooth, the fourth, does not,
            // so i < 3 is the expected result.
            assertEquals(i < 3, AppUtils.isNetworkAvailable(ctx));
        }
        // With no active network info the check also reports false.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(AppUtils.isNetworkAvailable(ctx));
    }

    @Test
    public void shareBitmapWritesPngAndOpensChooser() {
        Activity activity = activity();
        AppUtils.shareBitmap(activity, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent, whose stream extra carries the shared file's
        // content URI.
        Uri uri = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals(ctx.getPackageName() + ".fileprovider", uri.getAuthority());
        // The URI's last segment names a non-empty file in the activity's cache directory, where
        // the PNG was written.
        assertTrue(new File(activity.getCacheDir(), uri.getLastPathSegment()).length() > 0);
    }

    @Test
    public void uiThreadHelpers() {
        Activity activity = activity();
        AppUtils utils = new AppUtils();
        FrameLayout group = new FrameLayout(activity);
        // The fade helpers are checked only by the final visibility they leave on the group.
        utils.hideWithFade(activity, group);
        assertEquals(View.GONE, group.getVisibility());
        utils.showWithFade(activity, group);
        assertEquals(View.VISIBLE, group.getVisibility());
        AppUtils.setViewVisible(group, false);
        assertEquals(View.GONE, group.getVisibility());
        utils.showToastOnUi(activity, "hi");
        assertEquals("hi", ShadowToast.getTextOfLatestToast());
        utils.showMessage(activity, "trace");
        // Per UiTask, a kind-5 task writes its text through logDebug; here it must appear as the
        // first entry under the tag TAG.
        assertEquals("trace", ShadowLog.getLogsForTag("TAG").get(0).msg);
    }

    @Test
    public void libraryInterfaceMethods() {
        AppUtils utils = new AppUtils(new b2.U_2());
        // A bitmap asked for at 2 by 3 must keep those sizes, and after the next call it must be
        // recycled.
        Bitmap bitmap = utils.a(2, 3, Bitmap.Config.ARGB_8888);
        assertEquals(2, bitmap.getWidth());
        assertEquals(3, bitmap.getHeight());
        utils.c(bitmap);
        assertTrue(bitmap.isRecycled());
        assertFalse(utils.onOpenSubMenu(new MenuBuilder(ctx)));
        // Code 7 with an IOException must leave an error entry RESULT_IO_EXCEPTION under the
        // ProfileInstaller tag.
        utils.i(7, new IOException());
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("ProfileInstaller").get(0);
        assertEquals(Log.ERROR, item.type);
        assertEquals("RESULT_IO_EXCEPTION", item.msg);
    }

    @Test
    public void updateCardPadding() {
        CardView card = new CardView(ctx);
        card.setUseCompatPadding(true);
        card.setPreventCornerOverlap(true);
        r.a_2 background = new r.a_2(10f);
        C0.c_2 delegate = new C0.c_2(card, background);
        assertSame(background, AppUtils.getCardBackground(delegate));
        new AppUtils().updateCardPadding(delegate, 8f);
        assertEquals(8f, background.e, 0f);
        // With compat padding on, elevation 8 on a background of radius 10 is expected to give 11
        // on the sides and 15 on top and bottom.
        assertEquals(new Rect(11, 15, 11, 15), delegate.shadowPadding);
        card.setUseCompatPadding(false);
        new AppUtils().updateCardPadding(delegate, 8f);
        // With compat padding off, the same update clears the padding to zero on every side.
        assertEquals(new Rect(), delegate.shadowPadding);
    }

    @Test
    public void getOrCreateTrackerKeepsOnePerDatabase() {
        i5.a_2 holder = new i5.a_2();
        SQLiteDatabase db = SQLiteDatabase.create(null);
        // The tracker is built on the given database, so asking again with that same database
        // returns the cached tracker.
        m0.c_2 tracker = AppUtils.getOrCreateTracker(holder, db);
        assertSame(db, tracker.e);
        assertSame(tracker, AppUtils.getOrCreateTracker(holder, db));
        // A different database gets a new tracker, and the holder keeps that newer one.
        m0.c_2 other = AppUtils.getOrCreateTracker(holder, SQLiteDatabase.create(null));
        assertNotSame(tracker, other);
        assertSame(other, holder.f);
    }

    @Test
    public void lifecycleDispatch() {
        String tag = "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag";
        Activity plain = Robolectric.buildActivity(Activity.class).create().get();
        AppUtils.initLifecycleDispatcher(plain);
        // The second call must not add another report fragment, so exactly one tagged fragment
        // remains.
        AppUtils.initLifecycleDispatcher(plain);
        assertTrue(plain.getFragmentManager().findFragmentByTag(tag) instanceof androidx.lifecycle.I_2);
        assertEquals(1, plain.getFragmentManager().getFragments().stream().filter(f -> tag.equals(f.getTag())).count());
        Activity activity = activity();
        AppUtils.initLifecycleDispatcher(activity);
        // An activity subclass also ends up with exactly one tagged report fragment after the
        // call.
        assertEquals(1, activity.getFragmentManager().getFragments().stream().filter(f -> tag.equals(f.getTag())).count());
        AppUtils.dispatchLifecycleEvent(activity, Lifecycle.Event.ON_START);
        // Dispatching ON_START through the helper moves the activity's lifecycle to STARTED,
        // though the activity was only created.
        assertEquals(Lifecycle.State.STARTED, ((SubCategoryActivity) activity).getLifecycle().getCurrentState());
    }
}
