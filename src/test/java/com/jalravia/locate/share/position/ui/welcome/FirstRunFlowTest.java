/*
 * Drives WelcomeActivity from the launcher intent through the welcome navigation graph, as a user
 * would. After each click, idle() advances the main looper's clock so that navigation and delayed
 * steps run, and the current destination is checked. The end is checked by the started
 * MainActivity, the finishing activity with RESULT_OK, and the first-run flag in LocationPref.
 * @After waits on the analytics executor so that this test's event writes settle before the next
 * test.
 */
package com.jalravia.locate.share.position.ui.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalravia.locate.share.position.MainActivity;
import com.jalravia.locate.share.position.R;
import com.jalravia.locate.share.position.shares.data.LocationPref;

import app.log.EventReporter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

// A new user from the launcher to the main screen: welcome, language, name, location setup (skip), the two
// onboarding pages. No ad fills here, so each ad step goes on at once.
@RunWith(RobolectricTestRunner.class)
public class FirstRunFlowTest {
    @Test
    public void newUserGoesFromTheLauncherToTheMainScreen() {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.welcome_nav_host);
        NavController nav = host.getNavController();
        // Ten seconds of looper time let the welcome screen's timed steps run until it hands over
        // to the language screen nf.
        idle(Duration.ofSeconds(10));
        assertEquals(R.id.nf, nav.getCurrentDestination().getId());

        RecyclerView languages = activity.findViewById(R.id.language_list);
        // Index 1 is the second laid-out row.
        languages.getChildAt(1).performClick();
        idle(Duration.ZERO);
        activity.findViewById(R.id.language_confirm).performClick();
        idle(Duration.ZERO);
        assertEquals(R.id.nd, nav.getCurrentDestination().getId());

        // The name input is left empty, and the name screen still moves on to the setup screen na.
        activity.findViewById(R.id.set_name_confirm).performClick();
        idle(Duration.ZERO);
        assertEquals(R.id.na, nav.getCurrentDestination().getId());

        // l3 skips location setup and opens the pages, nb.
        activity.findViewById(R.id.l3).performClick();
        idle(Duration.ZERO);
        assertEquals(R.id.nb, nav.getCurrentDestination().getId());

        // Each click turns one page, and each needs the looper run before the next; the second
        // click leaves the last page.
        activity.findViewById(R.id.cn).performClick();
        idle(Duration.ZERO);
        activity.findViewById(R.id.cn).performClick();
        idle(Duration.ZERO);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Leaving the last page clears the first-run flag.
        assertFalse(LocationPref.instance.isFirstRunPending());
    }

    // The screens report events; their queue's hidden SQL fails on the analytics thread: let that happen here.
    @After
    public void drainAnalytics() throws Exception {
        EventReporter.getInstance().analytics.context.executor.submit(() -> { }).get();
    }

    static void idle(Duration duration) {
        // idleFor runs main-looper tasks due within the duration, moving the clock forward; ZERO
        // runs only those already due.
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }
}
