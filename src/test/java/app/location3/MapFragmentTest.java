/*
 * Opens MainActivity under Robolectric with a simulated GPS fix and a friend sharing with me on
 * the server, then drives the map screen. It covers markers and camera, the empty list, the
 * map-type dialog, refresh, and the share menu's delete, rename and toggle. Background jobs that
 * fail go to a default uncaught-exception handler set for each test, and stoppedIn finds a job by
 * an SQLiteException whose stack holds that job's class. await runs the main looper until a
 * condition holds, failing after about five seconds.
 */
package app.location3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.sqlite.SQLiteException;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.jalravia.locate.share.position.MainActivity;
import com.jalravia.locate.share.position.R;
import com.jalravia.locate.share.position.shares.data.LocationPref;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import app.data.CreateSender;
import app.data.LinkBuilder;
import app.data.LinkSender;
import app.data.LocationRepository;
import app.databinding.MainBinding;
import app.items.ItemListener;
import app.location.LocationSyncWorkTest;
import app.store.CodeHolder;
import app.store.ItemInfo;
import app.store.StringListHolder;
import core.App;
import menu.ItemMenuDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

// The map screen in MainActivity against the stand-in server, with the platform location set by the test. The shares table's
// SQL is hidden (it decodes to ""), so each job that reads or writes it stops there with SQLiteException.
@RunWith(RobolectricTestRunner.class)
public class MapFragmentTest {
    private final List<Throwable> uncaught = new CopyOnWriteArrayList<>();
    /**
     * Taken from the App built at start-up, so the test's requests and the screen's calls go
     * through one repository.
     */
    private final LocationRepository repository = App.getInstance().syncRepository;
    private String me;
    private String friend;
    private MapFragment map;

    @Before
    public void openMap() throws Exception {
        // Collects errors from background threads so that the tests can assert on them;
        // restoreHandler sets it back to null.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        me = newCode();
        friend = newCode();
        LocationPref.userName.setValue(LocationPref.instance, LocationPref.properties[5], me);
        // The friend shares with me, so fetchList(me) has one share at 51.5,-0.12.
        repository.request(StringListHolder.class, new LinkBuilder(friend, me, "51.5,-0.12"),
                new LinkSender(repository), null);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.85);
        fix.setLongitude(2.35);
        fix.setTime(System.currentTimeMillis());
        Context context = RuntimeEnvironment.getApplication();
        // simulateLocation sets the last known location and notifies listeners before the activity
        // is built.
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        map = (MapFragment) activity.getSupportFragmentManager().findFragmentByTag(MainActivity.SCREENS[0]);
        // My marker is placed asynchronously, so each test starts only once it exists.
        await(() -> map.myMarker != null);
    }

    @After
    public void restoreHandler() throws Exception {
        // The screen's events are written on the analytics executor, where the hidden SQL fails slowly under
        // SQLite's process lock: wait for them here, so that they don't hold up the next test's shares-table calls.
        App.getAnalytics().context.executor.submit(() -> { }).get();
        // With null, uncaught errors go back to the thread group's default handling.
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    private String newCode() {
        return repository.request(CodeHolder.class, new app.store.NewCodeParams(),
                new CreateSender(repository), null).getCode();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of running due main-looper tasks and sleeping 10 ms, about five
        // seconds, then the assertion. A job that is slow to finish fails the test instead of
        // hanging it.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private boolean stoppedIn(Class<?> job) {
        // Compares exact class names, so the class passed in must be the very one on the stack,
        // not its outer or nested class.
        return uncaught.stream().anyMatch(e -> e instanceof SQLiteException && java.util.Arrays.stream(e.getStackTrace())
                .anyMatch(frame -> frame.getClassName().equals(job.getName())));
    }

    private ItemInfo serverShare() {
        // setUp links only the friend to me, so the first share is the friend's.
        return repository.fetchList(me).getList().get(0);
    }

    private void menu(int which) {
        // Calls the list's item listener as a tap would, which shows ItemMenuDialog under
        // ItemListener.TAG. The tests use which as 0 for delete, 1 for rename and 2 for toggle.
        new ItemListener(map).invoke(serverShare());
        shadowOf(Looper.getMainLooper()).idle();
        ItemMenuDialog dialog = (ItemMenuDialog) map.getChildFragmentManager().findFragmentByTag(ItemListener.TAG);
        shadowOf(((androidx.appcompat.app.AlertDialog) dialog.getDialog()).getListView()).performItemClick(which);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <T> T child(Class<T> type) {
        for (androidx.fragment.app.Fragment f : map.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        // Throws rather than returning null, so a missing dialog fails with its type in the
        // message.
        throw new AssertionError(type + " not shown");
    }

    private void confirmDelete() {
        ((binding.ChoiceDialogBinding) child(app.ui.ChoiceDialogFragment.class).binding).confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsMyPositionThenTheSyncStopsAtTheHiddenSql() throws Exception {
        assertEquals(48.85, map.myMarker.getPosition().latitude, 1e-9);
        assertEquals(2.35, map.googleMap.getCameraPosition().target.longitude, 1e-9);
        assertEquals("48.85,2.35", LocationPref.instance.getMyPosition());
        // the startup sync got the friend's share from the server, then reading the shares table stopped it
        await(() -> stoppedIn(ReadCacheCoroutine.class));
        // Only my marker is drawn and the list has no items, since the sync stopped before the
        // friend's share reached the screen.
        assertEquals(1, map.googleMap.getMarkers().size());
        assertEquals(0, ((MainBinding) map.binding).itemList.getAdapter() == null ? 0
                : ((MainBinding) map.binding).itemList.getAdapter().getItemCount());
    }

    // A user with no friends yet and the shares table empty (the sync test's list standing in for it): nothing is new, so
    // the refresh shows the empty list.
    @Test
    public void noFriendsAndNothingStoredShowsTheEmptyList() throws Exception {
        LocationPref.userName.setValue(LocationPref.instance, LocationPref.properties[5], newCode());
        java.lang.reflect.Field table = LocationRepository.class.getField("shareDao");
        table.setAccessible(true);
        // An empty StoredShares in place of the table lets reading the shares succeed with no
        // rows.
        table.set(repository, new LocationSyncWorkTest.StoredShares());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MapFragment empty = (MapFragment) activity.getSupportFragmentManager().findFragmentByTag(MainActivity.SCREENS[0]);
        await(() -> empty.lastStateCode == 7);
        // The empty view is visible once the screen has reached that state.
        assertEquals(android.view.View.VISIBLE, ((MainBinding) empty.binding).emptyView.getVisibility());
    }

    // The map-type button again while its dialog is up leaves that dialog as it is.
    @Test
    public void mapTypeButtonWhileItsDialogShows() throws Exception {
        android.view.View button = ((MainBinding) map.binding).secondaryRadioButtons;
        button.performClick();
        // A second of looper time lets the first click's dialog be added before the second click.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog from the first click is still added after the second click.
        assertTrue(map.mapTypeDialog.isAdded());
    }

    @Test
    public void refreshAsksTheServerAndShowsItsResult() throws Exception {
        ((MainBinding) map.binding).loadingIcon.performClick();
        await(() -> map.lastStateCode == 10);
        // After refresh, the info sheet must show mode 4 with the h2 message.
        assertEquals(4, map.infoSheet.mode);
        assertEquals(map.getString(R.string.h2), map.infoSheet.message);
    }

    @Test
    public void deleteOfflineOnlyToasts() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) map.requireContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the screen see the device as offline.
        shadowOf(manager).setActiveNetworkInfo(null);
        menu(0);
        confirmDelete();
        assertEquals(map.getString(R.string.he), ShadowToast.getTextOfLatestToast());
        // The share is still on the server, so offline the delete only shows the toast.
        assertEquals(1, repository.fetchList(me).getList().size());
    }

    @Test
    public void deleteOnlineDropsTheShareOnTheServer() throws Exception {
        menu(0);
        confirmDelete();
        // The share is dropped on the server, and afterwards the local write stops in
        // StoreSessionRetryCoroutine.
        await(() -> repository.fetchList(me).getList().isEmpty());
        await(() -> stoppedIn(StoreSessionRetryCoroutine.class));
    }

    @Test
    public void renameAndToggleStopAtTheHiddenSql() throws Exception {
        // Item 2 toggles the share, whose write stops in SetFlagSimpleWriteCoroutine; item 1 opens
        // RenameDialog, whose positive button saves through SaveRecordInnerCoroutine.
        menu(2);
        await(() -> stoppedIn(SetFlagSimpleWriteCoroutine.class));
        menu(1);
        androidx.appcompat.app.AlertDialog rename =
                (androidx.appcompat.app.AlertDialog) child(info.RenameDialog.class).getDialog();
        ((android.widget.EditText) rename.findViewById(android.R.id.edit)).setText("Anna");
        rename.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> stoppedIn(SaveRecordCoroutine.SaveRecordInnerCoroutine.class));
    }
}
