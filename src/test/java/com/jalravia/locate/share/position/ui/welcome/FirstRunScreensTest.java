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

import app.onboarding.OnboardingFragment;
import app.onboarding.SetupStateViewModel;
import app.onboarding.SharedViewModel;
import fallback.ErrorState;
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
        EventReporter.getInstance().analytics.context.executor.submit(() -> { }).get();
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

    // The row picked is the one marked, and the confirm button is relabelled in the language picked.
    @Test
    public void languageRowClickSelectsIt() {
        show(R.id.nf);
        RecyclerView list = activity.findViewById(R.id.language_list);
        Button confirm = activity.findViewById(R.id.language_confirm);
        confirm.setText("");
        list.getChildAt(2).performClick();
        idle(Duration.ZERO);
        assertTrue(list.getChildAt(2).isSelected());
        assertFalse(list.getChildAt(0).isSelected());
        assertEquals(activity.getString(R.string.hc), confirm.getText().toString());
    }

    // Confirm writes the picked language and its first country (hidden strings: "" here) in one bulk edit.
    @Test
    public void languageConfirmStoresThePick() {
        LocationPref pref = LocationPref.instance;
        LocationPref.language.setValue(pref, LocationPref.properties[1], "xx");
        LocationPref.country.setValue(pref, LocationPref.properties[2], "XX");
        NavController nav = show(R.id.nf);
        RecyclerView list = activity.findViewById(R.id.language_list);
        list.scrollToPosition(8);
        idle(Duration.ZERO);
        list.findViewHolderForAdapterPosition(8).itemView.performClick();
        activity.findViewById(R.id.language_confirm).performClick();
        idle(Duration.ZERO);
        assertEquals("", LocationPref.language.getValue(pref, LocationPref.properties[1]));
        assertEquals("", LocationPref.country.getValue(pref, LocationPref.properties[2]));
        assertEquals(R.id.nd, nav.getCurrentDestination().getId());
    }

    // Without a pick nothing is stored, and the screen still goes on.
    @Test
    public void languageConfirmWithoutAPickStoresNothing() {
        LocationPref pref = LocationPref.instance;
        LocationPref.language.setValue(pref, LocationPref.properties[1], "xx");
        NavController nav = show(R.id.nf);
        activity.findViewById(R.id.language_confirm).performClick();
        idle(Duration.ZERO);
        assertEquals("xx", LocationPref.language.getValue(pref, LocationPref.properties[1]));
        assertEquals(R.id.nd, nav.getCurrentDestination().getId());
    }

    // Every typed name is refused (the reject pattern decodes to ""): a toast, and the screen stays.
    @Test
    public void refusedNameShowsItsToast() {
        NavController nav = show(R.id.nd);
        ((EditText) activity.findViewById(R.id.set_name_input)).setText("Ann");
        activity.findViewById(R.id.set_name_confirm).performClick();
        idle(Duration.ZERO);
        assertEquals(activity.getString(R.string.n5), ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.nd, nav.getCurrentDestination().getId());
    }

    // The settings button opens the pages in mode 2 (the settings guide); back from there returns.
    @Test
    public void settingsButtonOpensTheSettingsGuide() {
        NavController nav = show(R.id.na);
        activity.findViewById(R.id.l4).performClick();
        idle(Duration.ZERO);
        assertEquals(R.id.nb, nav.getCurrentDestination().getId());
        assertEquals(activity.getString(R.string.dg), ((TextView) activity.findViewById(R.id.un)).getText().toString());
        activity.findViewById(R.id.k8).performClick();
        idle(Duration.ZERO);
        assertEquals(R.id.na, nav.getCurrentDestination().getId());
    }

    // Opened again from the app (not loaded), the setup screen shows its close button; with nothing behind it,
    // close shows the ad (none: ErrorState) and finishes.
    @Test
    public void closeOnTheReopenedSetupFinishes() {
        new ViewModelProvider(activity).get(SetupStateViewModel.class).isLoaded = false;
        LocationPref.instance.finishFirstRun();
        show(R.id.na);
        View close = activity.findViewById(R.id.k8);
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        idle(Duration.ZERO);
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private OnboardingFragment lastPageWithoutAd() {
        show(R.id.nb);
        activity.findViewById(R.id.cn).performClick();
        idle(Duration.ZERO);
        activity.findViewById(R.id.cn).performClick();
        idle(Duration.ZERO);
        OnboardingFragment pages = (OnboardingFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(pages.progressDialog.isAdded());
        assertFalse(activity.isFinishing());
        return pages;
    }

    // On the last page with no ad yet, a progress dialog waits the config's loading time, then the flow ends.
    @Test
    public void lastPageWaitsForTheAdThenFinishes() {
        lastPageWithoutAd();
        idle(Duration.ofSeconds(5));
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    // The ad arriving during the wait ends it at once: the dialog closes and the flow goes on to the main screen.
    @Test
    public void adArrivingEndsTheWait() {
        OnboardingFragment pages = lastPageWithoutAd();
        new ViewModelProvider(activity).get(SharedViewModel.class).dialogState.setValue(new ErrorState());
        idle(Duration.ZERO);
        assertFalse(pages.progressDialog.isAdded());
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    // Back on the pages returns to the setup screen (on the first run too: the setup's own back callback went with
    // its view).
    private void backOnThePagesReturnsToTheSetup() {
        NavController nav = show(R.id.na);
        activity.findViewById(R.id.l3).performClick();
        idle(Duration.ZERO);
        assertEquals(R.id.nb, nav.getCurrentDestination().getId());
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle(Duration.ZERO);
        assertEquals(R.id.na, nav.getCurrentDestination().getId());
    }

    @Test
    public void backOnTheFirstRunPagesReturns() {
        backOnThePagesReturnsToTheSetup();
    }

    // Opened again from the app (not loaded): the pages' own back callback returns.
    @Test
    public void backOnTheReopenedPagesReturns() {
        new ViewModelProvider(activity).get(SetupStateViewModel.class).isLoaded = false;
        backOnThePagesReturnsToTheSetup();
    }
}
