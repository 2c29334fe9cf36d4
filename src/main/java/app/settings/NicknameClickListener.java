package app.settings;

import android.view.View;

import app.settings.SettingsFragment;
import app.ui2.NameInputFragment;

/**
 * On the settings screen's header (the nickname row and its two icons) it opens the nickname dialog; the screen's
 * observer shows the name it stores.
 */
public final class NicknameClickListener implements View.OnClickListener {
    public static final String NAME_DIALOG_TAG = "name";

    public final SettingsFragment fragment;

    public NicknameClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        NameInputFragment.newInstance(0).show(fragment.getChildFragmentManager(), NAME_DIALOG_TAG);
    }
}
