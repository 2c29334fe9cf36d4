package app.settings;

import androidx.lifecycle.ViewModel;

import kotlin.collections.CollectionsKt;
import com.jalravia.locate.share.position.R;
import com.jalravia.locate.share.position.shares.data.LocationPref;
import com.chibatching.kotpref.livedata.PrefLiveData;

import java.util.List;

/**
 * ViewModel for SettingsFragment
 */
public final class SettingsViewModel extends ViewModel {
    /**
     * The items of the settings menu.
     */
    public final List<MenuItem> items;
    /**
     * The nickname, live from the preferences.
     */
    public final PrefLiveData nickname;

    /**
     * Creates the live preference value and the list of menu items.
     */
    public SettingsViewModel() {
        final LocationPref pref = LocationPref.instance;
        NicknameProperty source = new NicknameProperty(pref);
        nickname = new PrefLiveData(pref, source);

        items = CollectionsKt.listOf(new MenuItem[]{
                new MenuItem(R.drawable.io, R.string.lq),
                new MenuItem(R.drawable.in, R.string.da),
        new MenuItem(R.drawable.im, R.string.a1),
                new MenuItem(R.drawable.ip, R.string.m8)
        });
    }
}
