package app.onboarding;

import androidx.navigation.NavController;

public final class ExitBackCallback extends androidx.activity.OnBackPressedCallback {
    public final NavController navController;

    public ExitBackCallback(boolean z, NavController controller) {
        super(z);
        this.navController = controller;
    }

    @Override // androidx.activity.j_2
    public final void handleOnBackPressed() {
        this.navController.navigateUp();
    }
}
