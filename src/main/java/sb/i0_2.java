package sb;

import androidx.lifecycle.Observer;

import app.settings.SettingsFragment;
import databinding.SettingsBinding;

/** The shrinker's merged Observer (the app's own lambda, kind 3): the settings screen shows the nickname it gets. */
public final class i0_2 implements Observer<String> {
    public final int kind;
    public final Object target;

    public i0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(String name) {
        SettingsFragment fragment = (SettingsFragment) target;
        if (fragment.binding != null) {
            ((SettingsBinding) fragment.binding).nameText.setText(name);
        }
    }
}
