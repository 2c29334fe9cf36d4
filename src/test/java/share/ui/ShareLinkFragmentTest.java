/*
 * Builds MainActivity, opens the share tab, and finds ShareLinkFragment by its class-name tag.
 * setUp then waits for the user's code to arrive from TestLocationApp's server. Tests click the
 * screen's buttons and find the resulting dialogs among the fragment's child fragments through
 * shown(). They then check LocationPref and whether an activity was started. tearDown waits on the
 * analytics executor with a 10 s limit.
 */
package share.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jalravia.locate.share.position.MainActivity;
import com.jalravia.locate.share.position.R;
import com.jalravia.locate.share.position.shares.data.LocationPref;

import app.log.EventReporter;
import app.tutorial.TutorialDialog;
import app.ui2.NameInputFragment;
import core.App;
import databinding.FragmentShareLinkBinding;
import databinding.NameInputBinding;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The share-my-code screen in MainActivity, as a new user, the server being TestLocationApp's stand-in.
@RunWith(RobolectricTestRunner.class)
public class ShareLinkFragmentTest {
    private MainActivity activity;
    private ShareLinkFragment fragment;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.tab_share).performClick();
        FragmentManager manager = activity.getSupportFragmentManager();
        // Runs the tab click's fragment transaction now, so the fragment can be found by tag.
        manager.executePendingTransactions();
        fragment = (ShareLinkFragment) manager.findFragmentByTag(ShareLinkFragment.class.getName());
        // The code arrives from the server in real time, so this sleeps up to 200 × 50 ms (10 s)
        // and lets the main looper deliver results while the name is still null.
        for (int i = 0; i < 200 && LocationPref.instance.getUserName() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // One more idle runs whatever the last result posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // The screen's events are written on the analytics executor, where the hidden SQL fails; wait for them here so
    // that their failures do not reach a later test's handler.
    @After
    public void tearDown() throws Exception {
        // The timeout makes a stuck executor fail the teardown instead of hanging the run.
        EventReporter.getInstance().analytics.context.executor.submit(() -> { }).get(10, TimeUnit.SECONDS);
    }

    private FragmentShareLinkBinding binding() {
        return (FragmentShareLinkBinding) fragment.binding;
    }

    // The dialogs' show() loses the tag (it removes, then adds the dialog), so they are found by class.
    private Fragment shown(Class<?> type) {
        // This returns the first added instance of the class, or null when none is shown.
        return fragment.getChildFragmentManager().getFragments().stream()
                .filter(f -> type.isInstance(f) && f.isAdded()).findFirst().orElse(null);
    }

    private boolean noticeSeen() {
        // Reads the pref property through its delegate; it becomes true when the first share shows
        // the notice.
        return LocationPref.shareNoticeShown.getValue(LocationPref.instance, LocationPref.properties[38]);
    }

    @Test
    public void aNewUserSeesTheGuideAndTheCodeTheServerHandedOutAndNoAdOnNoFill() {
        String code = LocationPref.instance.getUserName();

        assertNotNull(shown(TutorialDialog.class));
        // The server hands out an 8-character code, which becomes the user name.
        assertEquals(8, code.length());
        assertEquals(code, binding().shareText.getText().toString());
        // A non-null list shows that the server holds an entry for this code.
        assertNotNull(App.getInstance().syncRepository.fetchList(code));
        // Without an ad fill, the ad container stays hidden.
        assertEquals(View.GONE, binding().adContainer.getVisibility());
    }

    @Test
    public void theFirstShareShowsTheNoticeWhoseConfirmStopsAtTheHiddenClipboardName() {
        // With a nickname set, sharing goes straight to the notice instead of asking for a name.
        LocationPref.instance.setNickname("Ann");
        binding().actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShareNoticeDialog notice = (ShareNoticeDialog) shown(ShareNoticeDialog.class);

        assertNotNull(notice);
        assertTrue(noticeSeen());
        // The clipboard service's name is a hidden string (""): there is no such service, so the share stops there.
        assertThrows(NullPointerException.class, () -> notice.requireView().findViewById(R.id.ul).performClick());
        // No share chooser or other activity was started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void withoutANicknameShareAsksForItFirstAndGoesOnWhenTheDialogCloses() {
        // TestLocationApp cleared the prefs, so there is no nickname yet.
        binding().actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        NameInputFragment nameDialog = (NameInputFragment) shown(NameInputFragment.class);

        assertNotNull(nameDialog);
        assertNull(shown(ShareNoticeDialog.class));

        ((NameInputBinding) nameDialog.binding).ivClose.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(nameDialog.isAdded());
        assertNotNull(shown(ShareNoticeDialog.class));
    }

    @Test
    public void theNoticeIconShowsTheNoticeWhoseConfirmOnlyCloses() {
        // The icon path shows the same dialog but does not count as a share.
        binding().iconImage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShareNoticeDialog notice = (ShareNoticeDialog) shown(ShareNoticeDialog.class);

        notice.requireView().findViewById(R.id.ul).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(notice.isAdded());
        // Confirming from the icon only dismisses the notice: the seen flag stays false, and
        // nothing is shared.
        assertFalse(noticeSeen());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
