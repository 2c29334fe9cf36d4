/*
 * Handles a tap by popping the NavController back stack; only when there is nothing to pop does it
 * call showDialogOrFinish on the LocationSetupFragment.
 */
package app.onboarding;

import android.view.View;

import androidx.navigation.NavController;

public final class NextButtonClickListener implements View.OnClickListener {
    public final LocationSetupFragment fragment;
    public final NavController navController;

    public NextButtonClickListener(LocationSetupFragment locationSetupFragment, NavController controller) {
        this.fragment = locationSetupFragment;
        this.navController = controller;
    }

    @Override
    public final void onClick(View view) {
        LocationSetupFragment locationSetupFragment = this.fragment;
        NavController controller = this.navController;
        // popBackStack returns false when nothing was popped, and that is the only case that
        // reaches the fragment.
        if (controller.popBackStack()) {
            return;
        }
        locationSetupFragment.showDialogOrFinish();
    }
}
