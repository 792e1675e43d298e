package ids;

import com.tordarel.emoji.kot.emojidevelopers.R;

/**
 * Resource ids for the packs grid. nextId() gives the card background every cell is drawn on;
 * prepare() is an empty check the decompiled code calls before download steps.
 */
public class IdProvider {

    public static int nextId() {
        return R.drawable.card_background;
    }

    public static void prepare() {
    }
}
