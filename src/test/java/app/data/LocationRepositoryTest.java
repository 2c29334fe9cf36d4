/*
 * Exercises LocationRepository's requests against a ShareServer started on a free port before each
 * test and stopped after it. repositoryAt writes a page_config naming that server as both API and
 * log base URL, then clears App's cached factory instance so a fresh App is built with it. Each
 * request pairs a response type, a parameter builder and a sender, and the tests read a rejected
 * or failed call as a null result.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import app.store.NewCodeParams;
import app.store.CodeHolder;
import com.chibatching.kotpref.Kotpref;
import app.store.ItemInfo;
import app.store.ItemListHolder;
import app.store.StringListHolder;
import core.App;
import standin.ShareServer;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LocationRepositoryTest {
    private ShareServer server;
    private LocationRepository repository;

    @Before
    public void setUp() throws Exception {
        server = ShareServer.start(0);
        repository = repositoryAt(server.apiUrl());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The repository as App builds it, with the page config's API base URL at baseUrl. */
    private static LocationRepository repositoryAt(String baseUrl) {
        // Kotpref is initialised here because @Config runs a plain Application, not the app's own
        // start-up.
        Context context = ApplicationProvider.getApplicationContext();
        Kotpref.INSTANCE.init(context);
        context.getSharedPreferences("remote_config", Context.MODE_PRIVATE).edit()
                .putString("page_config", "{\"apiBaseUrl\":\"" + baseUrl + "\",\"logBaseUrl\":\"" + baseUrl + "\"}").commit();
        // Without clearing it, appFactory.get would hand back the App built for an earlier server
        // URL.
        App.appFactory.instance = null;
        return App.appFactory.get(context).syncRepository;
    }

    private String newCode() {
        return repository.request(CodeHolder.class, new NewCodeParams(), new CreateSender(repository), null).getCode();
    }

    private StringListHolder link(String user, String code, String loc) {
        return repository.request(StringListHolder.class, new LinkBuilder(user, code, loc), new LinkSender(repository), null);
    }

    @Test
    public void eachCallGetsAnOwnCode() {
        String first = newCode();
        String second = newCode();
        // Codes are eight characters long and differ from call to call.
        assertEquals(8, first.length());
        assertNotEquals(first, second);
    }

    @Test
    public void addingAFriendsCodeSharesMyLocationWithIt() {
        String friend = newCode();
        String me = newCode();
        // A link returns the codes now linked, here only the friend; an unknown code gives null
        // rather than an empty list.
        assertEquals(Collections.singletonList(friend), link(me, friend, "48.85,2.35").getList());
        assertNull(link(me, "NOSUCHCODE", "48.85,2.35"));
    }

    @Test
    public void fetchListGivesTheSharesWithTheirLastLocation() {
        String me = newCode();
        String friend = newCode();
        // Two links from the friend to me leave one share for that friend, holding the later
        // location.
        link(friend, me, "48.85,2.35");
        link(friend, me, "51.50,-0.12");
        ItemListHolder shares = repository.fetchList(me);
        assertEquals(1, shares.getList().size());
        ItemInfo share = shares.getList().get(0);
        assertEquals(friend, share.getCode());
        assertEquals("51.50,-0.12", share.getLoc());
        assertEquals(false, share.expire);
        // Links go one way: the friend's own list stays empty.
        assertEquals(0, repository.loadItems(friend).getList().size());
    }

    @Test
    public void deletingAShareDropsItOnTheServer() {
        String me = newCode();
        String friend = newCode();
        link(friend, me, "48.85,2.35");
        // The first delete gets an EmptyResponse; repeating it gets null, since the share is gone.
        assertNotNull(repository.request(LocationRepository.EmptyResponse.class, new AccountBuilder(me, friend),
                new DeleteSender(repository), null));
        assertEquals(0, repository.fetchList(me).getList().size());
        assertNull(repository.request(LocationRepository.EmptyResponse.class, new AccountBuilder(me, friend),
                new DeleteSender(repository), null));
    }

    @Test
    public void anUnreachableServerGivesTheFallback() {
        // Stopping the server before the repository is built makes every call fail, and fetchList
        // then returns null.
        server.stop();
        assertNull(repositoryAt(server.apiUrl()).fetchList("ANYCODE"));
    }
}
