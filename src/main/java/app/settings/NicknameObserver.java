/*
 * Writes each nickname the observer receives into the settings screen's name text, and does
 * nothing when the fragment has no binding.
 */
package app.settings;

import androidx.lifecycle.Observer;

import app.settings.SettingsFragment;
import databinding.SettingsBinding;

/** The settings screen shows the nickname it gets. */
public final class NicknameObserver implements Observer<String> {
    public final SettingsFragment fragment;

    public NicknameObserver(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(String name) {
        // The binding is null while the screen has no view, so a change arriving then is dropped
        // instead of failing.
        if (fragment.binding != null) {
            ((SettingsBinding) fragment.binding).nameText.setText(name);
        }
    }
}
