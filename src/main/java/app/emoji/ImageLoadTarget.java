/*
 * Glide target that receives one decoded bitmap for a RandomActivity and passes it to addLayer
 * with the ImageView chosen by key. Keys are tested in a fixed order, and the first match adds the
 * layer and stops. Several keys share one view, and a key that matches no group adds no layer.
 * Each view field is checked first, and a null field throws UninitializedPropertyAccessException
 * naming that view.
 */
package app.emoji;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tordarel.emoji.kot.emojidevelopers.RandomActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ImageLoadTarget extends CustomTarget {
    public final RandomActivity activity;
    /**
     * Category key of the requested image; it chooses the target view and is also passed on to
     * addLayer.
     */
    public final String key;

    public ImageLoadTarget(RandomActivity activity, String str) {
        this.activity = activity;
        this.key = str;
    }

    /**
     * This target keeps no bitmap or view, so there is nothing to release when Glide clears the
     * load.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Object obj, Transition transition) {
        // The cast assumes Glide delivers a Bitmap; any other resource type throws
        // ClassCastException here.
        Bitmap bitmap = (Bitmap) obj;
        // getClass() only dereferences activity, so a null activity fails here with
        // NullPointerException.
        this.activity.getClass();
        // Both shape keys share newIVbase, so a "shapes_more" bitmap lands on the same view as a
        // "shapes" one.
        if (Intrinsics.areEqual(this.key, "shapes_more") || Intrinsics.areEqual(this.key, "shapes")) {
            RandomActivity randomActivity = this.activity;
            ImageView imageView = randomActivity.newIVbase;
            if (imageView != null) {
                randomActivity.addLayer(imageView, bitmap, this.key);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("newIVbase");
                throw null;
            }
        }
        // Big and small eyes both go to newIVeyes_small; for example, the key "eyes_big" is passed
        // to addLayer with that view and still carries "eyes_big" as its key.
        if (Intrinsics.areEqual(this.key, "eyes_big") || Intrinsics.areEqual(this.key, "eyes_small")) {
            RandomActivity randomActivity2 = this.activity;
            ImageView imageView2 = randomActivity2.newIVeyes_small;
            if (imageView2 != null) {
                randomActivity2.addLayer(imageView2, bitmap, this.key);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("newIVeyes_small");
                throw null;
            }
        }
        // Intrinsics.areEqual treats null safely, so a null key matches no group and no layer is
        // added.
        if (Intrinsics.areEqual(this.key, "hair")) {
            RandomActivity randomActivity3 = this.activity;
            ImageView imageView3 = randomActivity3.newIVhairs;
            if (imageView3 != null) {
                randomActivity3.addLayer(imageView3, bitmap, this.key);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("newIVhairs");
                throw null;
            }
        }
        if (Intrinsics.areEqual(this.key, "mustache")) {
            RandomActivity randomActivity4 = this.activity;
            ImageView imageView4 = randomActivity4.newIVmustache;
            if (imageView4 != null) {
                randomActivity4.addLayer(imageView4, bitmap, this.key);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("newIVmustache");
                throw null;
            }
        }
        if (Intrinsics.areEqual(this.key, "beard")) {
            RandomActivity randomActivity5 = this.activity;
            ImageView imageView5 = randomActivity5.newIVbeard;
            if (imageView5 != null) {
                randomActivity5.addLayer(imageView5, bitmap, this.key);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("newIVbeard");
                throw null;
            }
        }
        if (Intrinsics.areEqual(this.key, "eyebrows")) {
            RandomActivity randomActivity6 = this.activity;
            ImageView imageView6 = randomActivity6.newIVeyebrows;
            if (imageView6 != null) {
                randomActivity6.addLayer(imageView6, bitmap, this.key);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("newIVeyebrows");
                throw null;
            }
        }
        if (Intrinsics.areEqual(this.key, "nose")) {
            RandomActivity randomActivity7 = this.activity;
            ImageView imageView7 = randomActivity7.newIVnose;
            if (imageView7 != null) {
                randomActivity7.addLayer(imageView7, bitmap, this.key);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("newIVnose");
                throw null;
            }
        }
        // The key is the plural "masks" while the view field is newIVmask; the string must stay as
        // it is for this match to work.
        if (Intrinsics.areEqual(this.key, "masks")) {
            RandomActivity randomActivity8 = this.activity;
            ImageView imageView8 = randomActivity8.newIVmask;
            if (imageView8 != null) {
                randomActivity8.addLayer(imageView8, bitmap, this.key);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("newIVmask");
                throw null;
            }
        }
        if (Intrinsics.areEqual(this.key, "glasses")) {
            RandomActivity randomActivity9 = this.activity;
            ImageView imageView9 = randomActivity9.newIVglasses;
            if (imageView9 != null) {
                randomActivity9.addLayer(imageView9, bitmap, this.key);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("newIVglasses");
                throw null;
            }
        }
        // The key "hats" maps to the singular newIVhat, just as "glasses" maps to newIVglasses
        // above.
        if (Intrinsics.areEqual(this.key, "hats")) {
            RandomActivity randomActivity10 = this.activity;
            ImageView imageView10 = randomActivity10.newIVhat;
            if (imageView10 != null) {
                randomActivity10.addLayer(imageView10, bitmap, this.key);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("newIVhat");
                throw null;
            }
        }
        if (Intrinsics.areEqual(this.key, "hands")) {
            RandomActivity randomActivity11 = this.activity;
            ImageView imageView11 = randomActivity11.newIVhands;
            if (imageView11 != null) {
                randomActivity11.addLayer(imageView11, bitmap, this.key);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("newIVhands");
                throw null;
            }
        }
        // Three mouth keys share newIVhappymouth. There is no return after addLayer here, which
        // changes nothing because this is the last check.
        if (Intrinsics.areEqual(this.key, "lips") || Intrinsics.areEqual(this.key, "mouth_happy") || Intrinsics.areEqual(this.key, "mouth_sad")) {
            RandomActivity randomActivity12 = this.activity;
            ImageView imageView12 = randomActivity12.newIVhappymouth;
            if (imageView12 != null) {
                randomActivity12.addLayer(imageView12, bitmap, this.key);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("newIVhappymouth");
                throw null;
            }
        }
    }
}
