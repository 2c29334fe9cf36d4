package com.jalravia.locate.share.position.ui.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalravia.locate.share.position.MainActivity;
import com.jalravia.locate.share.position.R;
import com.jalravia.locate.share.position.shares.data.LocationPref;

import app.onboarding.SetupStateViewModel;
import app.log.EventReporter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

// Each first-run screen's rules, the welcome graph hosted from the screen under test.
@RunWith(RobolectricTestRunner.class)
public class FirstRunScreensTest {
    private FragmentActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    // The screens report events; their queue's hidden SQL fails on the analytics thread: let that happen here.
    @After
    public void drainAnalytics() throws Exception {
        EventReporter.getInstance().reporter.context.executor.submit(() -> { }).get();
    }

    static void idle(Duration d) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(d);
    }

    private NavController show(int destination) {
        NavHostFragment host = new NavHostFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host)
                .setPrimaryNavigationFragment(host).commitNow();
        NavController nav = host.getNavController();
        NavGraph graph = nav.getNavInflater().inflate(R.xml.welcome_graph);
        graph.setStartDestination(destination);
        nav.setGraph(graph, (Bundle) null);
        idle(Duration.ZERO);
        return nav;
    }

    // Opened again from the app (not loaded), the setup screen shows its close button; with nothing behind it,
    // close shows the ad (none: ErrorState) and finishes.
    @Test
    public void closeOnTheReopenedSetupFinishes() {
        new ViewModelProvider(activity).get(SetupStateViewModel.class).isLoaded = false;
        LocationPref.instance.disableLocation();
        show(R.id.na);
        View close = activity.findViewById(R.id.k8);
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        idle(Duration.ZERO);
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
