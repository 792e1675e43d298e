/*
 * Runnable that performs one of four MainActivity UI actions, chosen by the mode given at
 * construction. Mode 0 shows the dialog layout, 1 refreshes the home list adapter, 2 fades out the
 * in-app scroll view through the activity's AppUtils, and any other value may ask for a review.
 */
package app.emoji;

import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tordarel.emoji.kot.emojidevelopers.MainActivity;

import app.util.AppUtils;

import review.ReviewPrompt;

public final class MainActionRunnable implements Runnable {
    public final int mode;
    public final MainActivity activity;

    public MainActionRunnable(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                // The shared static instance is only created when null, so an instance set earlier
                // is kept.
                if (AppUtils.instance == null) {
                    AppUtils.instance = new AppUtils();
                }
                ConstraintLayout constraintLayout = activity.clDialog;
                AppUtils.setViewVisible(constraintLayout, true);
                return;
            }
            case 1: {
                activity.homeItemAdapter.notifyDataSetChanged();
                return;
            }
            case 2: {
                ScrollView scrollView = activity.svInApp;
                activity.appUtils.hideWithFade(activity, scrollView);
                return;
            }
            default: {
                ReviewPrompt prompter = activity.reviewPrompt;
                // A missing preference reads as false, so requestReview() runs on every pass until
                // user_agreed_to_review is stored as true.
                if (!prompter.prefs.getBoolean("user_agreed_to_review", false)) {
                    ReviewPrompt currentPrompter = activity.reviewPrompt;
                    currentPrompter.requestReview();
                }
                return;
            }
        }
    }
}
