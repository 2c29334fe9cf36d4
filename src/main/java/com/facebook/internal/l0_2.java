package com.facebook.internal;

import android.view.View;

import app.settings.SettingsFragment;
import app.ui2.NameInputFragment;

/**
 * The shrinker's merged click listener (the app's own lambda, kind 2): on the settings screen's header (the nickname
 * row and its two icons) it opens the nickname dialog; the screen's observer shows the name it stores.
 */
public final class l0_2 implements View.OnClickListener {
    public static final String NAME_DIALOG_TAG = "name";

    public final int kind;
    public final Object target;

    public l0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        SettingsFragment fragment = (SettingsFragment) target;
        NameInputFragment.newInstance(0).show(fragment.getChildFragmentManager(), NAME_DIALOG_TAG);
    }
}
