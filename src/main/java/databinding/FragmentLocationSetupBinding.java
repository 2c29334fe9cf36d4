/*
 * Holds the location setup screen's root and its three controls: a close icon and two
 * LinearLayouts serving as skip and settings buttons, all supplied by the caller.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/** View binding of R.layout.bd: the location setup screen. */
public final class FragmentLocationSetupBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView closeButton;
    /**
     * Skip and settings are plain LinearLayouts, so their clicks come from listeners set on these
     * layouts directly.
     */
    public final LinearLayout skipButton;
    public final LinearLayout settingsButton;

    public FragmentLocationSetupBinding(LinearLayout root, ImageView closeButton, LinearLayout skipButton,
            LinearLayout settingsButton) {
        this.root = root;
        this.closeButton = closeButton;
        this.skipButton = skipButton;
        this.settingsButton = settingsButton;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
