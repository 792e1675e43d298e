/*
 * Navigation click listener for the Home screen. The kind chosen at construction decides which
 * screen an explicit Intent from Home starts.
 */
package app.emoji;

import android.content.Intent;
import android.view.View;

import com.tordarel.emoji.kot.emojidevelopers.DesignerActivity;
import com.tordarel.emoji.kot.emojidevelopers.FavEmojis;
import com.tordarel.emoji.kot.emojidevelopers.Home;
import com.tordarel.emoji.kot.emojidevelopers.MainActivity;
import com.tordarel.emoji.kot.emojidevelopers.RandomActivity;

public final class HomeNavListener implements View.OnClickListener {
    public final int kind;
    public final Home home;

    public HomeNavListener(Home home, int i) {
        this.kind = i;
        this.home = home;

    }

    @Override
    public final void onClick(View view) {
        // Kind 0 opens DesignerActivity, 1 opens RandomActivity and 2 opens MainActivity. Any
        // value outside 0 to 2, negative ones included, falls to the default branch, so an
        // unexpected kind still opens FavEmojis.
        switch (kind) {
            case 0:
                home.startActivity(new Intent(home, DesignerActivity.class));
                return;
            case 1:
                home.startActivity
                        (new Intent(home,
                                RandomActivity.class));
                return;
            case 2:
                home.startActivity(new Intent(home, MainActivity.class));
                return;
            default:
                home.startActivity
                        (new Intent(home, FavEmojis.class));
                return;
        }
    }

}
