/*
 * Starts the app's main screen under Robolectric and checks the welcome hand-off, switching
 * between screens with the bottom bar, and the exit dialog. Each test builds its own activity into
 * the shared field. assertShown looks up every MainActivity.SCREENS tag and requires exactly the
 * given screen to be present and not hidden. exitDialog finds the confirm dialog by its class.
 */
package com.jalravia.locate.share.position;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.jalravia.locate.share.position.shares.data.LocationPref;
import com.jalravia.locate.share.position.ui.welcome.WelcomeActivity;

import app.location3.MapFragment;
import app.session.SearchFragment;
import app.settings.SettingsFragment;
import databinding.ConfirmDialogBinding;
import share.ui.ShareLinkFragment;
import ui.ConfirmDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The main screen as the app starts it (TestLocationApp: the start with the ad stand-ins' no fill). */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Test
    public void pastTheFirstRunTheLauncherOpensTheMainScreen() {
        // Marking the first run finished lets WelcomeActivity go straight on to the main screen.
        LocationPref.instance.finishFirstRun();
        // The launch intent is taken from the package manager, as the system launcher would take
        // it.
        Intent launch = ApplicationProvider.getApplicationContext().getPackageManager()
                .getLaunchIntentForPackage(ApplicationProvider.getApplicationContext().getPackageName());
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
        // Running posted work lets the welcome screen start its next activity.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());
        // The main screen is built from the forwarded intent, so anything that intent carries is
        // applied.
        activity = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertShown(0);
    }

    @Test
    public void eachScreenIsReachedFromTheBottomBar() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertShown(0);
        // The arrays are paired: tab i should show screen index screens[i]. The last tab goes back
        // to the map, which checks that an existing screen is shown again.
        int[] tabs = {R.id.tab_search, R.id.tab_share, R.id.tab_settings, R.id.tab_map};
        int[] screens = {1, 2, 3, 0};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            activity.getSupportFragmentManager().executePendingTransactions();
            assertShown(screens[i]);
        }
        // the four screens (the map's location task also adds Play services' lifecycle fragment)
        assertEquals(4, activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getId() == R.id.main_container).count());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(MainActivity.SCREENS[0]) instanceof MapFragment);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(MainActivity.SCREENS[1]) instanceof SearchFragment);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(MainActivity.SCREENS[2]) instanceof ShareLinkFragment);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(MainActivity.SCREENS[3]) instanceof SettingsFragment);
    }

    @Test
    public void backShowsTheExitDialogWhoseConfirmLeaves() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Back is sent through the dispatcher, the same path as the system back key.
        activity.getOnBackPressedDispatcher().onBackPressed();
        activity.getSupportFragmentManager().executePendingTransactions();
        ConfirmDialogFragment dialog = exitDialog();
        assertNotNull(dialog);
        ConfirmDialogBinding binding = (ConfirmDialogBinding) dialog.binding;
        // The ad area stays hidden when no ad has loaded.
        assertEquals(View.GONE, binding.adContainer.getVisibility());
        assertFalse(activity.isFinishing());

        binding.confirmButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitDialogCloseKeepsTheMainScreen() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Calling showExitDialog opens the same dialog that back opens.
        activity.showExitDialog();
        activity.getSupportFragmentManager().executePendingTransactions();
        ConfirmDialogFragment dialog = exitDialog();
        ((ConfirmDialogBinding) dialog.binding).closeButton.performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        // After close, no confirm dialog is left in the manager.
        assertTrue(exitDialog() == null);
        assertFalse(activity.isFinishing());
    }

    /** The shown exit dialog, or null (BaseBindingDialogFragment.show's remove-then-add drops the tag). */
    private ConfirmDialogFragment exitDialog() {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ConfirmDialogFragment) {
                return (ConfirmDialogFragment) fragment;
            }
        }
        return null;
    }

    private void assertShown(int index) {
        for (int i = 0; i < MainActivity.SCREENS.length; i++) {
            Fragment screen = activity.getSupportFragmentManager().findFragmentByTag(MainActivity.SCREENS[i]);
            if (i == index) {
                assertNotNull(MainActivity.SCREENS[i], screen);
                assertFalse(screen.isHidden());
            } else {
                // The other screens are either not created yet or are hidden, since screens are
                // added only when first visited.
                assertTrue(screen == null || screen.isHidden());
            }
        }
    }
}
