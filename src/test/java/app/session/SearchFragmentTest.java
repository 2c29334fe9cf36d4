/*
 * Drives the add-a-friend screen inside a real MainActivity under Robolectric and checks how far
 * each path gets before its database work fails. setUp swaps in a default uncaught-exception
 * handler that queues every error, builds the activity, clicks the search tab and keeps the
 * SearchFragment it adds. Tests then click the screen's views, feed its list observer directly, or
 * launch its coroutines themselves. failureIn drains the queue until an error raised in a named
 * method appears. Codes come from the repository's create request, and the repository is also used
 * to read back what a path shared. tearDown waits on the analytics executor before putting the old
 * handler back.
 */
package app.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.jalravia.locate.share.position.MainActivity;
import com.jalravia.locate.share.position.R;
import com.jalravia.locate.share.position.SharedViewModel;
import com.jalravia.locate.share.position.shares.data.LocationPref;

import app.store.NewCodeParams;
import app.ads.Interstitial;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import app.data.CreateSender;
import app.data.LocationRepository;
import app.databinding.SearchBinding;
import app.position.ui.PositionAdapter;
import app.refresh.RefreshHandler;
import app.store.CodeHolder;
import app.store.CodeRecord;
import app.tutorial.TutorialDialog;
import app.ui2.NameInputFragment;
import autostart.AutoStartDialog;
import core.App;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

// The add-a-friend screen in MainActivity, as the test host (TestLocationApp) starts the app against the stand-in
// server. The codes table's SQL is hidden (decodes to ""), so each database step fails; these tests show where
// each job stops.
@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {
    /**
     * The application context, used for the clipboard service and for the string resources that
     * the toast and sheet assertions compare against.
     */
    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * Filled from any thread by the replacement handler. It is a blocking queue so that failureIn
     * can wait up to 50 ms per poll while background work adds to it.
     */
    private final BlockingQueue<Throwable> uncaught = new LinkedBlockingQueue<>();
    /**
     * The handler in place before setUp, kept so that tearDown can restore it and later test
     * classes get the usual crash behaviour.
     */
    private Thread.UncaughtExceptionHandler previous;
    /**
     * The app's shared repository, used both to create codes and to read back a code's shared list
     * after a screen action.
     */
    private LocationRepository repository;
    private SearchFragment fragment;

    @Before
    public void setUp() {
        // The handler is saved and replaced before the activity is built, because the first list
        // load starts during setup and its failure must be queued rather than lost.
        previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        repository = App.getInstance().syncRepository;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clicking the tab is what adds SearchFragment. The pending transactions are run next so
        // that findFragmentByTag can already see it.
        activity.findViewById(R.id.tab_search).performClick();
        FragmentManager manager = activity.getSupportFragmentManager();
        manager.executePendingTransactions();
        fragment = (SearchFragment) manager.findFragmentByTag(SearchFragment.class.getName());
        // Running posted work here means the guide dialog checked by the first test is already
        // shown when a test begins.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // The screen's events go to the analytics queue, whose writes also fail on the hidden SQL: they end before
    // the handler is given back, so none reaches a later test.
    @After
    public void tearDown() throws Exception {
        // get() blocks until the empty task has run, so the executor has reached that point before
        // the handler is restored.
        App.getAnalytics().context.executor.submit(() -> { }).get();
        Thread.setDefaultUncaughtExceptionHandler(previous);
    }

    private SearchBinding binding() {
        return (SearchBinding) fragment.binding;
    }

    // The dialogs' show() loses the tag (it removes, then adds the dialog), so they are found by class.
    private boolean shown(Class<?> type) {
        // Only added instances count, so a dialog that is being removed reads as not shown even
        // while the manager still lists it.
        return fragment.getChildFragmentManager().getFragments().stream().anyMatch(f -> type.isInstance(f) && f.isAdded());
    }

    private String newCode() {
        // Creates a code through a CreateSender over the same repository and returns the code
        // carried by the resulting CodeHolder.
        return repository.request(CodeHolder.class, new NewCodeParams(), new CreateSender(repository), null).getCode();
    }

    // Runs the main looper until a failure raised in the given method reaches a thread's uncaught handler; other
    // failures (the analytics queue's, also on the hidden SQL) are passed over.
    private Throwable failureIn(String method) throws InterruptedException {
        // At most 200 rounds of idling plus a 50 ms poll, about 10 seconds, before the
        // AssertionError.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Throwable e = uncaught.poll(50, TimeUnit.MILLISECONDS);
            // Failures from coroutines and executors may arrive wrapped, so the direct cause is
            // checked when there is one; an exception with no cause is checked as it is.
            Throwable cause = e != null && e.getCause() != null ? e.getCause() : e;
            // The match is a substring of each frame's text, so the given name matches any frame
            // whose class or method name contains it.
            if (cause != null && Arrays.stream(cause.getStackTrace()).anyMatch(f -> f.toString().contains(method))) {
                return cause;
            }
        }
        throw new AssertionError("no failure in " + method);
    }

    private void runMainLooperUntil(BooleanSupplier done) throws InterruptedException {
        // Stops once done reports true or after 200 rounds of about 50 ms. It does not fail on
        // timeout, so the assertions that follow report what was reached.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // One last idle runs whatever was posted after the final check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // The step LoadEntryCoroutine launches once the lookup finds no row: the hidden SQL never lets the screen get
    // there, so the tests start it as LoadEntryCoroutine does, with the token runSearch reads: the user's position.
    private void addFriend(String me, String code) {
        // Writes the userName preference through its delegate, which takes the LocationPref
        // instance and the matching entry of properties.
        LocationPref.userName.setValue(LocationPref.instance, LocationPref.properties[5], me);
        SearchViewModel model = fragment.viewModel;
        // Launched in the view model's scope with the default start, so it runs at once and is
        // cancelled with the view model. The position string is what the friend's shared list is
        // later checked to hold.
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PrefetchCoroutine(model,
                new StateUpdater(fragment), fragment.requireActivity(), code, "12.5,30.25", null));
    }

    @Test
    public void theListFirstShowsTheGuideThenStopsReadingTheHiddenTable() throws Exception {
        assertTrue(shown(TutorialDialog.class));
        // The flag that records the guide as seen is already set after this first visit.
        assertTrue(LocationPref.searchTutorialShown.getValue(LocationPref.instance, LocationPref.properties[37]));

        // No call in the test starts this read: it is the list load begun while setUp built the
        // activity.
        Throwable error = failureIn("QueryAllCodeRecordsCallable");

        assertEquals(SQLiteException.class, error.getClass());
        // With the load failed, the screen's items stay empty.
        assertTrue(fragment.items.isEmpty());
    }

    @Test
    public void addingACodeStopsAtItsLookupInTheHiddenTable() throws Exception {
        String me = newCode();
        String friend = newCode();
        // The user's own code is stored as myPosition before the click, because the add path reads
        // it as the user's token.
        LocationPref.myPosition.setValue(LocationPref.instance, LocationPref.properties[6], me);
        // Entered lower-cased; the query assertion below expects the code exactly as it was
        // issued.
        binding().firstInput.setText(friend.toLowerCase());

        binding().button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No nickname yet: the nickname dialog comes first; closing it keeps the default name and goes on.
        NameInputFragment nameDialog = (NameInputFragment) fragment.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NameInputFragment).findFirst().get();
        nameDialog.requireView().findViewById(R.id.k_).performClick();
        Throwable error = failureIn("FindByNameCallable");

        assertEquals(friend, fragment.query);
        assertEquals(SQLiteException.class, error.getClass());
        // After the failed lookup no loading sheet is open and nothing has been shared under the
        // friend's code, so the shared list read back is empty.
        assertFalse(fragment.loadingSheet.isAdded());
        assertEquals(0, repository.fetchList(friend).getList().size());
    }

    @Test
    public void aKnownCodeIsSharedWithThenTheSheetsCloseAsksForAutoStartAndTheSaveStops() throws Exception {
        String me = newCode();
        String friend = newCode();

        addFriend(me, friend);
        // The sheet appears only after the share step has run, so waiting for it also waits for
        // the share.
        runMainLooperUntil(() -> fragment.loadingSheet.isAdded());

        // The friend's shared list holds the user's code and the position given to
        // PrefetchCoroutine.
        assertEquals(me, repository.fetchList(friend).getList().get(0).getCode());
        assertEquals("12.5,30.25", repository.fetchList(friend).getList().get(0).getLoc());
        assertEquals(Arrays.asList(friend), fragment.viewModel.currentEntry.getList());
        assertEquals(9, fragment.mode);
        assertTrue(fragment.loadingSheet.isAdded());
        assertEquals(context.getString(R.string.mb), fragment.loadingSheet.message);
        assertEquals(View.VISIBLE, fragment.loadingSheet.binding.getRoot().findViewById(R.id.eu).getVisibility());

        // Clicking the sheet's close view dismisses it. The screen then asks about auto start,
        // clears currentEntry, and starts a save whose listAll read fails.
        fragment.loadingSheet.binding.getRoot().findViewById(R.id.eu).performClick();
        Throwable error = failureIn("listAll");

        assertTrue(shown(AutoStartDialog.class));
        assertNull(fragment.viewModel.currentEntry);
        assertEquals(SQLiteException.class, error.getClass());
    }

    @Test
    public void anUnknownCodeGetsTheScreensAnswer() throws Exception {
        String me = newCode();

        addFriend(me, "NOSUCHCO");
        // For an unknown code the path ends in a toast rather than a sheet, so the wait watches
        // for any toast.
        runMainLooperUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals(context.getString(R.string.search_code_unknown), ShadowToast.getTextOfLatestToast());
        assertNull(fragment.viewModel.currentEntry);
        assertFalse(fragment.loadingSheet.isAdded());
    }

    @Test
    public void theListKeepsItsOrderAndMarksOnlyNewCodes() {
        // The records are built in memory, so this test reaches the observer without touching the
        // database.
        CodeRecord stored = record("AAAAAAAA", false);
        CodeRecord added = record("BBBBBBBB", true);
        // Calling onChanged directly delivers the list as the screen's LiveData would.
        observer().onChanged(Arrays.asList(stored, added));
        RecyclerView list = binding().recyclerView;
        // RecyclerView creates view holders only after measure and layout. A 0 spec is
        // UNSPECIFIED, and the 1000 by 2000 px layout leaves room for both rows.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);

        assertEquals(View.VISIBLE, binding().swipeRefresh.getVisibility());
        assertEquals(View.GONE, binding().emptyView.getVisibility());
        // The rows keep the order they were given, and only the record with isNew set shows its
        // status mark.
        assertRow(list, 0, "AAAAAAAA", View.GONE);
        assertRow(list, 1, "BBBBBBBB", View.VISIBLE);

        // An empty list hides the swipe layout and shows the empty view in its place.
        observer().onChanged(Arrays.asList());
        assertEquals(View.GONE, binding().swipeRefresh.getVisibility());
        assertEquals(View.VISIBLE, binding().emptyView.getVisibility());
    }

    // Nothing in the app sets the activity's state, so in the app no interstitial follows a sheet; set here, it
    // does: shown over the screen, then gone when no ad fills.
    @Test
    public void closingASheetOutsideMode9ShowsTheInterstitialWhenTheActivityAsks() {
        // Registered without recursion on the parent manager, so child fragments are not recorded.
        // The first entry is therefore whatever the parent manager shows next.
        List<Fragment> shownThenGone = new ArrayList<>();
        fragment.getParentFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle state) {
                shownThenGone.add(f);
            }
        }, false);
        // These arguments open the loading sheet in a mode other than 9, the case the test name
        // covers.
        fragment.showDialog(false, 0, null, false);
        shadowOf(Looper.getMainLooper()).idle();
        // The state is set after the sheet opens but before it is dismissed, because the
        // interstitial check happens on dismissal.
        fragment.sharedViewModel.state.setValue(SharedViewModel.State.READY);

        fragment.loadingSheet.dismissAllowingStateLoss();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Interstitial.class, shownThenGone.get(0).getClass());
        // By the time the looper is idle, the interstitial has already been removed again.
        assertFalse(shownThenGone.get(0).isAdded());
    }

    @Test
    public void theHelpIconShowsTheSheetInTheScreensModeWithItsButtonsASecondLater() {
        binding().imageView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(fragment.loadingSheet.isAdded());
        assertEquals(0, fragment.loadingSheet.mode);
        assertEquals(View.VISIBLE, binding().textView.getVisibility());
        View close = fragment.loadingSheet.requireView().findViewById(R.id.eu);
        // The close view starts hidden while the sheet is shown.
        assertEquals(View.GONE, close.getVisibility());

        // idleFor advances the main looper's clock by one second, which runs the delayed post that
        // reveals the close view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(View.VISIBLE, close.getVisibility());
    }

    @Test
    public void swipeToRefreshEndsWithTheJobsLoadingFlag() {
        // The flag is set first so that the test can see onRefresh clear it.
        binding().swipeRefresh.setRefreshing(true);

        // The handler is built directly over the fragment, rather than reached by swiping, and
        // onRefresh is called on it.
        new RefreshHandler(fragment).onRefresh();

        assertFalse(binding().swipeRefresh.isRefreshing());
    }

    @Test
    public void theSecondRadioButtonPicksTheSecondInputAndPasteFindsNoClipboard() {
        // A code is placed on the clipboard, so an empty input afterwards shows that pasting did
        // not read it.
        context.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("code", "CCCCCCCC"));

        // The first click selects the second input; the second click presses the paste button.
        binding().secondRadioButtons.performClick();
        binding().secondButton.performClick();

        assertEquals(View.VISIBLE, binding().secondInputLayout.getVisibility());
        // The clipboard service's name is a hidden string, so nothing is pasted.
        assertEquals("", binding().secondInput.getText().toString());
    }

    private ListObserver observer() {
        // A fresh observer over the screen's own adapter, so the rows checked are the ones the
        // real list draws.
        return new ListObserver(fragment, (PositionAdapter) binding().recyclerView.getAdapter());
    }

    private static CodeRecord record(String code, boolean isNew) {
        CodeRecord record = new CodeRecord();
        record.code = code;
        record.ts = "0";
        record.isNew = isNew;
        return record;
    }

    private static void assertRow(RecyclerView list, int position, String code, int newMark) {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so callers
        // must measure and lay out the list first.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        assertEquals(code, ((android.widget.TextView) row.findViewById(R.id.title_view)).getText().toString());
        assertEquals(newMark, row.findViewById(R.id.status_view).getVisibility());
    }
}
