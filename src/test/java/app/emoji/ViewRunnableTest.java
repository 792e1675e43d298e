/*
 * Checks ViewRunnable's keyboard request for an EditText: with the boolean false it asks the input
 * method service directly, and with true it goes through the window's insets controller where one
 * is available.
 */
package app.emoji;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ViewRunnableTest {
    @Test
    public void showAsksTheInsetsControllerElseTheInputMethodService() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        EditText view = new EditText(activity);
        activity.setContentView(view);
        view.requestFocus();
        InputMethodManager imm = activity.getSystemService(InputMethodManager.class);

        // The false path shows the keyboard even though the window has not been given focus yet.
        new ViewRunnable(view, false, 1).run();
        assertTrue(shadowOf(imm).isSoftInputVisible());
        // The keyboard is hidden between cases, so each assertion sees only the latest request.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        // The insets controller reaches the keyboard only for a focused window.
        new ViewRunnable(view, true, 1).run();
        assertFalse(shadowOf(imm).isSoftInputVisible());
        controller.windowFocusChanged(true);
        new ViewRunnable(view, true, 1).run();
        assertTrue(shadowOf(imm).isSoftInputVisible());

        // A detached view has no controller, so the input method service is asked.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        new ViewRunnable(new EditText(activity), true, 1).run();
        assertTrue(shadowOf(imm).isSoftInputVisible());
    }
}
