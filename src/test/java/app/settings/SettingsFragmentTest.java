/*
 * Opens the settings screen through the main activity's tab and exercises its nickname dialog,
 * rating dialog, menu rows and the two activities those rows lead to. openSettings builds a fresh
 * MainActivity and keeps it in the activity field, whose shadow later assertions read for started
 * intents. clickRow lays out the menu list so its rows exist before one is clicked, and child then
 * finds the dialog that the click added to the screen's child manager. FeedBackActivity and
 * AboutUsActivity are also built on their own, so their own screens can be tested directly.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.util.List;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalravia.locate.share.position.MainActivity;
import com.jalravia.locate.share.position.R;
import com.jalravia.locate.share.position.TestLocationApp;
import com.jalravia.locate.share.position.shares.data.LocationPref;
import com.jalravia.locate.share.position.ui.user.AboutUsActivity;
import com.jalravia.locate.share.position.ui.user.FeedBackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.ui2.NameInputFragment;
import core.App;
import databinding.FeedBackBinding;
import databinding.NameInputBinding;
import databinding.RateDialogBinding;
import databinding.SettingsBinding;
import dialogs.RateDialog;

/**
 * The settings screen as the main screen shows it. The nickname rules, the rating's store address and the share
 * intent's parts are hidden strings ("" here): every typed nickname is refused, and the intents carry empty parts.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    /**
     * Set only by openSettings; the feedback and about tests build their own activities and leave
     * it unset.
     */
    private MainActivity activity;

    private SettingsFragment openSettings() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.tab_settings).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        // The settings screen is looked up under its entry in MainActivity.SCREENS, the tag it is
        // added with.
        return (SettingsFragment) activity.getSupportFragmentManager().findFragmentByTag(MainActivity.SCREENS[3]);
    }

    private void clickRow(SettingsFragment fragment, int position) {
        RecyclerView list = ((SettingsBinding) fragment.binding).menuList;
        // The list is measured and laid out by hand because Robolectric does not lay it out on its
        // own, and without this there would be no view holder to click.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Commits any dialog that the row opened, so that child can find it straight away.
        fragment.getChildFragmentManager().executePendingTransactions();
    }

    private <T> T child(SettingsFragment fragment, Class<T> kind) {
        for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
            if (kind.isInstance(child)) {
                // The first child of the requested class is returned. If none was added, the
                // AssertionError names the class.
                return kind.cast(child);
            }
        }
        throw new AssertionError("not shown: " + kind);
    }

    private RateDialog rate(SettingsFragment fragment) {
        // The first row opens the rating dialog.
        clickRow(fragment, 0);
        return child(fragment, RateDialog.class);
    }

    @Test
    public void changedNicknameShowsOnTheScreen() {
        SettingsFragment fragment = openSettings();
        TextView name = ((SettingsBinding) fragment.binding).nameText;
        assertEquals("", name.getText().toString());

        LocationPref.instance.setNickname("Ann");
        // The name text follows the stored preference once posted work has run, without the screen
        // being reopened.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Ann", name.getText().toString());
    }

    @Test
    public void nicknameDialogRefusesATypedNameAndCloses() {
        SettingsFragment fragment = openSettings();
        ((SettingsBinding) fragment.binding).actionLayout.performClick();
        fragment.getChildFragmentManager().executePendingTransactions();
        NameInputFragment dialog = child(fragment, NameInputFragment.class);
        NameInputBinding binding = (NameInputBinding) dialog.binding;

        binding.etInput.setText("Bob");
        // The hint view acts as the dialog's submit button. A refused name shows toast n5, keeps
        // the dialog open and stores nothing.
        binding.tvHint.performClick();
        assertEquals(activity.getString(R.string.n5), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isAdded());
        assertEquals("", LocationPref.instance.getNickname());

        // The close view dismisses the dialog without saving.
        binding.ivClose.performClick();
        fragment.getChildFragmentManager().executePendingTransactions();
        assertFalse(dialog.isAdded());
    }

    @Test
    public void rateFourOpensTheStorePageAndRecordsIt() {
        SettingsFragment fragment = openSettings();
        ((RateDialogBinding) rate(fragment).binding).firstOption.performClick();

        // getNextStartedActivity removes and returns the oldest recorded start, so each call sees
        // the next intent in turn.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(activity.getPackageName(), store.getDataString());
        // The first option also sets the autoStartEnabled preference to true.
        assertTrue((Boolean) LocationPref.autoStartEnabled.getValue(LocationPref.instance, LocationPref.properties[10]));
    }

    @Test
    public void rateOneOpensFeedback() {
        SettingsFragment fragment = openSettings();
        ((RateDialogBinding) rate(fragment).binding).secondOption.performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FeedBackActivity.class.getName(), next.getComponent().getClassName());
        // The second option opens feedback and leaves that preference false.
        assertFalse((Boolean) LocationPref.autoStartEnabled.getValue(LocationPref.instance, LocationPref.properties[10]));
    }

    @Test
    public void rowsOpenFeedbackAboutAndShare() {
        SettingsFragment fragment = openSettings();
        // The rows are clicked in order 1, 2 and 3, and each started intent is taken before the
        // next click.
        clickRow(fragment, 1);
        assertEquals(FeedBackActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        clickRow(fragment, 2);
        assertEquals(AboutUsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        clickRow(fragment, 3);
        assertEquals(activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getStringExtra(""));
    }

    @Test
    public void feedbackReachesTheLogServer() throws Exception {
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        FeedBackBinding binding = feedback.binding;
        binding.feedbackInput.setText("The map is slow");
        binding.submit.performClick();

        assertEquals(feedback.getString(R.string.db), ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
        // Waits for the analytics executor, which sends the feedback, before reading what the
        // server received.
        App.getAnalytics().context.executor.submit(() -> { }).get();
        List<String> received = TestLocationApp.server.received("feedback");
        // The last body received is taken, because earlier tests in the run may have posted
        // feedback too.
        String body = received.get(received.size() - 1);
        // The body is passed as the assertion message, so a failure prints what was actually sent.
        assertTrue(body, body.contains("The map is slow") && body.contains("\"model\""));
    }

    @Test
    public void aboutOpensItsLinksAndCloses() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        about.binding.firstLink.performClick();
        about.binding.secondLink.performClick();
        // Each link click started one activity, and the two are taken in click order.
        assertEquals("", shadowOf(about).getNextStartedActivity().getAction());
        assertEquals("", shadowOf(about).getNextStartedActivity().getAction());

        about.binding.close.performClick();
        assertTrue(about.isFinishing());
    }
}
