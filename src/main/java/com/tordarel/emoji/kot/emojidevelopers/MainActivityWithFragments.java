/*
 * Activity that only runs BaseActivity's onCreate and sets activity_main_with_fragments as its
 * content view.
 */
package com.tordarel.emoji.kot.emojidevelopers;

import app.emoji.BaseActivity;

import android.os.Bundle;

public final class MainActivityWithFragments extends BaseActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main_with_fragments);
    }
}
