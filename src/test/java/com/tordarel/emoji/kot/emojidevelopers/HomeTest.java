/*
 * Tests the Home launcher: its four buttons and the review prompt stored in the "review_prefs"
 * SharedPreferences. Each open() runs a fresh Home through its full lifecycle. The prompt counts
 * launches in "app_opens" and stops asking once "user_agreed_to_review" is true. Tests set those
 * keys before opening, then inspect the dialog that was shown.
 */
package com.tordarel.emoji.kot.emojidevelopers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import analytics.Analytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Mode 0 is MODE_PRIVATE. This is the same file the activity reads for its open count and
     * agreement flag.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("review_prefs", 0);

    private static Home open() {
        return Robolectric.buildActivity(Home.class).setup().get();
    }

    private AlertDialog promptOnOpen() {
        // A stored count of 1 makes the next open the second one, which the rule test shows brings
        // up the prompt.
        prefs.edit().putInt("app_opens", 1).apply();
        open();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void buttonsOpenTheFourScreens() {
        Home home = open();
        int[] buttons = {R.id.btnNew, R.id.btnRandom, R.id.btn_readymade, R.id.btn_favorite};
        Class<?>[] screens = {DesignerActivity.class, RandomActivity.class, MainActivity.class, FavEmojis.class};
        for (int i = 0; i < 4; i++) {
            home.findViewById(buttons[i]).performClick();
            // next() consumes the started intent, so each iteration sees only the activity its own
            // button launched.
            assertEquals(screens[i].getName(), SplashActivityTest.next(home));
        }
    }

    @Test
    public void everyOpenLogsAndCountsAndAsksForReviewByTheRule() {
        Analytics.events.clear();
        List<Integer> asked = new ArrayList<>();
        // Six opens are recorded wherever the dialog count grows. Opens 2, 4 and 5 prompt, and
        // setting the agreed flag before open 6 suppresses that one. Every open still logs "First
        // Run" and raises the counter, ending at 6.
        for (int n = 1; n <= 6; n++) {
            int shown = ShadowDialog.getShownDialogs().size();
            if (n == 6) {
                prefs.edit().putBoolean("user_agreed_to_review", true).apply();
            }
            open();
            if (ShadowDialog.getShownDialogs().size() > shown) {
                asked.add(n);
            }
        }
        assertEquals(Arrays.asList(2, 4, 5), asked);
        assertEquals(6, Collections.frequency(Analytics.events, "First Run"));
        assertEquals(6, prefs.getInt("app_opens", 0));
    }

    @Test
    public void agreeStoresTheFlagDismissesAndAsksPlay() {
        AlertDialog dialog = promptOnOpen();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs the work posted by the click, such as dismissal and the review request,
        // before the asserts.
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prefs.getBoolean("user_agreed_to_review", false));
        assertFalse(dialog.isShowing());
        // The Play review stand-in answers that the Play Store is missing
        assertTrue(ShadowLog.getLogsForTag("InAppReview").get(0).throwable.getMessage().contains("PLAY_STORE_NOT_FOUND"));
    }

    @Test
    public void otherButtonDismisses() {
        AlertDialog dialog = promptOnOpen();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // The negative button only dismisses and leaves the agreement flag unset.
        assertFalse(dialog.isShowing());
        assertFalse(prefs.getBoolean("user_agreed_to_review", false));
    }
}
