package com.jalravia.locate.share.position;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.chibatching.kotpref.Kotpref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        Kotpref.INSTANCE.init(ApplicationProvider.getApplicationContext());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void eachScreenIsReachedFromTheBottomBar() {
        assertShown(0);
        int[] tabs = {R.id.tab_search, R.id.tab_share, R.id.tab_settings, R.id.tab_map};
        int[] screens = {1, 2, 3, 0};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            activity.getSupportFragmentManager().executePendingTransactions();
            assertShown(screens[i]);
        }
        assertEquals(4, activity.getSupportFragmentManager().getFragments().size());
    }

    private void assertShown(int index) {
        for (int i = 0; i < MainActivity.SCREENS.length; i++) {
            Fragment screen = activity.getSupportFragmentManager().findFragmentByTag(MainActivity.SCREENS[i]);
            if (i == index) {
                assertNotNull(MainActivity.SCREENS[i], screen);
                assertFalse(screen.isHidden());
            } else {
                assertTrue(screen == null || screen.isHidden());
            }
        }
    }
}
