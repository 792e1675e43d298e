/*
 * Shows the sub-category layout and looks up its first, second and third image views by id,
 * keeping them only in local variables. checkNotNullExpressionValue throws if the layout lacks one
 * of those ids.
 */
package com.tordarel.emoji.kot.emojidevelopers;

import app.emoji.BaseActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

public final class SubCategoryActivity extends BaseActivity {


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_sub_category);
        // Each result is cast to ImageView, so a view of another type under that id throws
        // ClassCastException.
        View firstView = findViewById(R.id.iv_first);
        Intrinsics.checkNotNullExpressionValue(firstView, "findViewById(...)");
        ImageView firstImage = (ImageView) firstView;
        View secondView = findViewById(R.id.iv_second);
        Intrinsics.checkNotNullExpressionValue(secondView, "findViewById(...)");
        ImageView secondImage = (ImageView) secondView;
        View thirdView = findViewById(R.id.iv_third);
        Intrinsics.checkNotNullExpressionValue(thirdView, "findViewById(...)");
        ImageView thirdImage = (ImageView) thirdView;
    }
}
