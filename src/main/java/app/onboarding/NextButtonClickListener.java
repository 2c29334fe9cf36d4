package app.onboarding;

import android.view.View;

import q3.k_2;

public final class NextButtonClickListener implements View.OnClickListener {
    public final LocationSetupFragment fragment;
    public final k_2 navController;

    public NextButtonClickListener(LocationSetupFragment locationSetupFragment, k_2 controller) {
        this.fragment = locationSetupFragment;
        this.navController = controller;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int defaultFlag = LocationSetupFragment.DEFAULT_FLAG;
        LocationSetupFragment locationSetupFragment = this.fragment;
        locationSetupFragment.getClass();
        k_2 controller = this.navController;
        if (controller.n()) {
            return;
        }
        locationSetupFragment.showDialogOrFinish();
    }
}
