/*
 * One click listener class serves three controls on an EmojiGallery, picked by the mode given at
 * construction. Each branch first plays AppUtils.playScalePulse on its control's view and then
 * acts.
 */
package app.emoji;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tordarel.emoji.kot.emojidevelopers.EmojiGallery;

import app.util.AppUtils;

public final class GalleryClickListener implements View.OnClickListener {
    public final int mode;
    public final EmojiGallery gallery;

    public GalleryClickListener(EmojiGallery emojiGallery, int i) {
        this.mode = i;
        this.gallery = emojiGallery;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 pulses the back layout and finishes the screen. Mode 1 pulses the question mark
        // and shows clPopup. Any other value pulses the close icon and hides clPopup with GONE.
        switch (mode) {
            case 0: {
                LinearLayout linearLayout = gallery.llBack;
                AppUtils.playScalePulse(linearLayout);
                gallery.finish();
                return;
            }
            case 1: {
                ImageView imageView = gallery.ivQuestionMark;
                AppUtils.playScalePulse(imageView);
                View popup = gallery.clPopup;
                popup.setVisibility(View.VISIBLE);
                return;
            }
            default: {
                ImageView imageView2 = gallery.ivClosePopup;
                AppUtils.playScalePulse(imageView2);
                View popup2 = gallery.clPopup;
                popup2.setVisibility(View.GONE);
                return;
            }
        }
    }
}
