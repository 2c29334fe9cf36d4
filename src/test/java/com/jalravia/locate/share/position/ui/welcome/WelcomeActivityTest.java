/*
 * Checks that the package's launcher intent names WelcomeActivity, and that starting the activity
 * from it hosts the welcome graph. The graph starts at welcome, and after setup() the primary
 * fragment is already LanguageFragment.
 */
package com.jalravia.locate.share.position.ui.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.navigation.fragment.NavHostFragment;

import com.jalravia.locate.share.position.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    @Test
    public void launcherOpensTheWelcomeScreen() {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        // The launcher intent comes from the manifest's launcher entry.
        assertEquals(WelcomeActivity.class.getName(), launch.getComponent().getClassName());

        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();

        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.welcome_nav_host);
        // The graph starts at welcome even though the fragment shown is already the language
        // screen.
        assertEquals(R.id.welcome, host.getNavController().getGraph().getStartDestinationId());
        // No start-up ad fills here, so the welcome screen goes on at once to the first run (FirstRunFlowTest).
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof LanguageFragment);
    }
}
