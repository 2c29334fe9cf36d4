/*
 * Back-press callback that calls navigateUp on its NavController; OnboardingFragment enables it
 * only when setup is not loaded.
 */
package app.onboarding;

import androidx.navigation.NavController;

public final class ExitBackCallback extends androidx.activity.OnBackPressedCallback {
    public final NavController navController;

    public ExitBackCallback(boolean enabled, NavController controller) {
        super(enabled);
        this.navController = controller;
    }

    @Override
    public final void handleOnBackPressed() {
        this.navController.navigateUp();
    }
}
