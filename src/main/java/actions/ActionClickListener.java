/*
 * A click handler that navigates the given NavController to destination R.id.nb with a fresh
 * Bundle holding the int 2 under a key from x_2.i.
 */
package actions;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.jalravia.locate.share.position.R;

import app.util.x_2;

/** The location setup screen's settings button: the onboarding pages in mode 2, the settings guide. */
public final class ActionClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final NavController navController;
    public final int action;

    public ActionClickListener(Fragment fragment, NavController navController, int action) {
        this.fragment = fragment;
        this.navController = navController;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // A new Bundle per click, so no argument carries over from an earlier navigation.
        Bundle bundle = new Bundle();
        bundle.putInt(x_2.i(""), 2);
        navController.navigate(R.id.nb, bundle);
    }
}
