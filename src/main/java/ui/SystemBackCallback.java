package ui;

import androidx.activity.OnBackPressedCallback;

import com.tordarel.emoji.kot.emojidevelopers.MainActivity;

/**
 * MainActivity's system-back callback: it does what the back icon does (inside a folder it
 * returns to the home list, otherwise it closes the screen).
 */
public final class SystemBackCallback extends OnBackPressedCallback {
    public final MainActivity activity;

    public SystemBackCallback(MainActivity mainActivity) {
        super(true);
        this.activity = mainActivity;
    }

    @Override
    public final void handleOnBackPressed() {
        activity.onClick(activity.ivReadymadeback);
    }
}
