/*
 * Tests ReviewPrompt's review flow under Robolectric, with and without a Play Store package
 * installed. click() asks for a review, presses the dialog's positive button and checks that the
 * agreement flag is saved and the dialog is closed. Without the store, the request fails with an
 * ApiException whose code is -1 and nothing is started. With the store, its intent is started only
 * after the main looper runs.
 */
package ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.common.api.ApiException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import review.ReviewPrompt;

@RunWith(RobolectricTestRunner.class)
public class ReviewClickListenerTest {
    /**
     * Field initializers run in order, so the activity exists before the prompter that takes it.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    private final ReviewPrompt prompter = new ReviewPrompt(activity);

    private void click() {
        prompter.requestReview();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(prompter.prefs.getBoolean("user_agreed_to_review", false));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void withoutPlayStoreTheTaskFailsWithErrorMinusOne() {
        click();
        assertTrue(ShadowLog.getLogsForTag("PlayCore").stream().anyMatch(l -> l.type == Log.ERROR));
        ApiException error = (ApiException) ShadowLog.getLogsForTag("InAppReview").get(0).throwable;
        assertEquals(-1, error.getStatus().getStatusCode());
        // The message is the status code followed by Play's error text for code -1.
        assertEquals("-1: Review Error(-1): The Play Store app is either not installed or not the official version."
                + " (https://developer.android.com/reference/com/google/android/play/core/review/model/"
                + "ReviewErrorCode.html#PLAY_STORE_NOT_FOUND)", error.getMessage());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void withPlayStoreTheReviewFlowIsLaunched() {
        PackageInfo store = new PackageInfo();
        // Installing this package name makes the Play Store count as present.
        store.packageName = "com.android.vending";
        shadowOf(activity.getPackageManager()).installPackage(store);
        click();
        // The request is posted to the connection's handler.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Runs the posted request, which answers with the store intent and starts it.
        ShadowLooper.idleMainLooper();
        Intent flow = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.android.vending", flow.getPackage());
        assertEquals("market://details?id=" + activity.getPackageName(), flow.getDataString());
        assertTrue(ShadowLog.getLogsForTag("InAppReview").isEmpty());
    }
}
