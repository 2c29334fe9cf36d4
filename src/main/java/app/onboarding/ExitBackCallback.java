package app.onboarding;

import q3.k_2;

public final class ExitBackCallback extends androidx.activity.j_2 {
    public final k_2 navController;

    public ExitBackCallback(boolean z, k_2 controller) {
        super(z);
        this.navController = controller;
    }

    @Override // androidx.activity.j_2
    public final void a() {
        this.navController.m();
    }
}
