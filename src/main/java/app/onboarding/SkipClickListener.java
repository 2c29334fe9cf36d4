/*
 * Navigates to destination R.id.nb on each tap, passing a Bundle that holds the int 1 under a
 * single key.
 */
package app.onboarding;

import android.os.Bundle;
import android.view.View;

import com.jalravia.locate.share.position.R;

import androidx.navigation.NavController;
import app.util.x_2;

public final class SkipClickListener implements View.OnClickListener {
    public final LocationSetupFragment fragment;
    public final NavController navController;

    public SkipClickListener(LocationSetupFragment locationSetupFragment, NavController controller) {
        this.fragment = locationSetupFragment;
        this.navController = controller;
    }

    @Override
    public final void onClick(View view) {
        // A new Bundle is built for each tap, so no argument carries over between navigations.
        Bundle bundle = new Bundle();
        bundle.putInt(x_2.i(""), 1);
        this.navController.navigate(R.id.nb, bundle);
    }
}
