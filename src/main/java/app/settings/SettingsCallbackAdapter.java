/*
 * Wraps a SettingsFragment so ItemClickListener can reach it through the adapter's listener.
 */
package app.settings;

public final class SettingsCallbackAdapter implements SettingsFragment.SettingsCallback {

    public final SettingsFragment fragment;

    public SettingsCallbackAdapter(SettingsFragment fragment) {
        this.fragment = fragment;
    }

}
