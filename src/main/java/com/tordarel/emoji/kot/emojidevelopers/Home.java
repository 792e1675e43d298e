/*
 * Home screen with four navigation buttons plus some start-up bookkeeping. onCreate binds the New,
 * Random, Readymade and Favorite buttons and gives each a HomeNavListener with codes 0 to 3. It
 * then logs a "First Run" analytics event and updates the open counter in ReviewPrompt's
 * preferences. That counter, the prompt count and the agreed flag together decide whether
 * requestReview is called on this open; once user_agreed_to_review is true the counter keeps
 * rising, but no prompt is requested.
 */
package com.tordarel.emoji.kot.emojidevelopers;

import crash.RunTracker;

import app.emoji.BaseActivity;
import app.emoji.HomeNavListener;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import kotlin.jvm.internal.Intrinsics;

import tracking.AnalyticsConfig;

import analytics.Analytics;
import analytics.EventLogger;

import review.ReviewPrompt;

public final class Home extends BaseActivity {
    public AppCompatButton btnNew;
    public AppCompatButton btnRandom;
    public AppCompatButton btnReadymade;
    public AppCompatButton btnFavorite;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_home);
        View findViewById = findViewById(R.id.btnNew);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.btnNew = (AppCompatButton) findViewById;
        View findViewById2 = findViewById(R.id.btnRandom);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.btnRandom = (AppCompatButton) findViewById2;
        View findViewById3 = findViewById(R.id.btn_readymade);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.btnReadymade = (AppCompatButton) findViewById3;
        View findViewById4 = findViewById(R.id.btn_favorite);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.btnFavorite = (AppCompatButton) findViewById4;
        // The nested null checks wrap every later step, so analytics and the review logic run only
        // after all four buttons are bound.
        AppCompatButton appCompatButton = this.btnNew;
        if (appCompatButton != null) {
            appCompatButton.setOnClickListener(new HomeNavListener(this, 0));
            AppCompatButton randomButton = btnRandom;
            if (randomButton != null) {
                randomButton.setOnClickListener(new HomeNavListener(this, 1));
                AppCompatButton btnReadmade = btnReadymade;
                if (btnReadmade != null) {
                    btnReadmade.setOnClickListener(new HomeNavListener(this, 2));
                    AppCompatButton btnFavorites = btnFavorite;
                    if (btnFavorites != null) {
                        btnFavorites.setOnClickListener(new HomeNavListener(this, 3));
                        AnalyticsConfig companion = Analytics.Companion;
                        // The logger comes from a new Analytics instance created for this
                        // activity.
                        EventLogger logger = new Analytics(this).logger;
                        logger.getClass();
                        // Logging is skipped while RunTracker reports the logger as crashing. A
                        // Throwable from logEvent goes to RunTracker.handleThrowable, so onCreate
                        // carries on.
                        if (!RunTracker.isCrashing(logger)) {
                            try {
                                logger.logEvent(null, "First Run");
                            }
                            catch (Throwable existing) {
                                RunTracker.handleThrowable(logger, existing);
                            }
                        }
                        ReviewPrompt reviewPrompt = new ReviewPrompt(this);
                        // app_opens counts onCreate calls across runs, and the new value is saved
                        // before the prompt decision, so it grows even when no prompt is shown.
                        int opens = reviewPrompt.prefs.getInt("app_opens", 0);
                        int newOpens = opens + 1;
                        int promptCount = reviewPrompt.prefs.getInt("review_prompt_count", 0);
                        boolean agreed = reviewPrompt.prefs.getBoolean("user_agreed_to_review", false);
                        reviewPrompt.prefs.edit().putInt("app_opens", newOpens).apply();
                        // Asks for a review on the second open, then at intervals that grow with each prompt
                        if (!agreed) {
                            // The second open always prompts unless the user has agreed; the first
                            // open (newOpens 1) returns without prompting.
                            if (newOpens != 2) {
                                if (newOpens <= 2) {
                                    return;
                                }
                                // opens now equals newOpens - 2. With one earlier prompt, open 3
                                // gives 1 % 2 = 1 and is skipped, while open 4 gives 2 % 2 = 0 and
                                // prompts.
                                opens--;
                                if (opens % (promptCount + 1) != 0) {
                                    return;
                                }
                            }
                            reviewPrompt.requestReview();
                            // review_prompt_count goes up only after requestReview, which raises
                            // the divisor promptCount + 1 used on later opens.
                            reviewPrompt.prefs.edit().putInt("review_prompt_count", promptCount + 1).apply();
                        }
                    }
                    else {
                        Intrinsics.throwUninitializedPropertyAccessException("btn_favorite");
                        throw null;
                    }
                }
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("btn_readymade");
                    throw null;
                }
            }
            else {
                Intrinsics.throwUninitializedPropertyAccessException("btnRandom");
                throw null;
            }
        }
        else {
            Intrinsics.throwUninitializedPropertyAccessException("btnNew");
            throw null;
        }
    }
}
