/*
 * Asks the user for a review through a two-button dialog. The state it may use lives in a private
 * preferences file, review_prefs.
 */
package review;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;

import app.emoji.MultiClickListener;

import com.tordarel.emoji.kot.emojidevelopers.R;

import ui.ReviewClickListener;

/**
 * Asks for a review. prefs holds app_opens, review_prompt_count and user_agreed_to_review.
 */
public final class ReviewPrompt {
    public final Activity activity;
    public final SharedPreferences prefs;

    public ReviewPrompt(Activity activity) {
        this.activity = activity;
        this.prefs = activity.getSharedPreferences("review_prefs", Activity.MODE_PRIVATE);
    }

    /** Shows the dialog: agree starts the in-app review, the other button dismisses. */
    public final void requestReview() {
        AlertDialog dialog = new AlertDialog.Builder(activity).setMessage(R.string.review_ask)
                .setPositiveButton(R.string.review_rate, null).setNegativeButton(R.string.review_later, null).create();
        // Listeners are attached after show because AlertDialog creates its buttons only then;
        // getButton returns null earlier.
        dialog.show();
        // A listener set directly on the button replaces the dialog's automatic dismiss, so
        // ReviewClickListener decides when the dialog closes.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new ReviewClickListener(this, dialog));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new MultiClickListener(7, dialog));
    }
}
