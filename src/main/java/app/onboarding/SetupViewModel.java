/*
 * Data for an onboarding setup step. It holds a fixed list of ShareSummary entries, confirmation
 * text in LiveData, the selected entry, and references to the app's sync repository and
 * LocationPref. StoreLocationCoroutine and LoadLocationCoroutine read repository and preferences
 * from here to fetch a code and save it.
 */
package app.onboarding;

import androidx.lifecycle.ViewModel;

import core.App;
import com.jalravia.locate.share.position.shares.data.LocationPref;
import app.data.LocationRepository;
import settings.ShareSummary;

import java.util.ArrayList;

public final class SetupViewModel extends ViewModel {
    /**
     * Built with arrayListOf each time the view model is created, so each instance owns a separate
     * mutable list. All entries pass null as the third argument except two: one carries a list of
     * three strings and the last carries a list of one.
     */
    public final ArrayList items = kotlin.collections.CollectionsKt.arrayListOf(new ShareSummary[]{new ShareSummary(yh.x_2.i(""), yh.x_2.i(""), null),
            new ShareSummary(yh.x_2.i(""), yh.x_2.i(""), null),
            new ShareSummary(yh.x_2.i(""), yh.x_2.i(""), null),
            new ShareSummary(yh.x_2.i(""), yh.x_2.i(""), null),
            new ShareSummary(yh.x_2.i(""), yh.x_2.i(""), null),
            new ShareSummary(yh.x_2.i(""), yh.x_2.i(""), null),
            new ShareSummary(yh.x_2.i(""), yh.x_2.i(""), null),
            new ShareSummary(yh.x_2.i(""), yh.x_2.i(""), null),
            new ShareSummary(yh.x_2.i(""), yh.x_2.i(""),
                    kotlin.collections.CollectionsKt.listOf(new String[]{yh.x_2.i(""), yh.x_2.i(""), yh.x_2.i("")})),
            new ShareSummary(yh.x_2.i(""), yh.x_2.i(""), null),
            new ShareSummary(yh.x_2.i(""), yh.x_2.i(""), null),
            new ShareSummary(yh.x_2.i(""), yh.x_2.i(""), null),
            new ShareSummary(yh.x_2.i(""), yh.x_2.i(""), null),
            new ShareSummary(yh.x_2.i(""), yh.x_2.i(""), null),
            new ShareSummary(yh.x_2.i(""), yh.x_2.i(""), null),
            new ShareSummary(yh.x_2.i(""), yh.x_2.i(""), null),
            new ShareSummary(yh.x_2.i(""), yh.x_2.i(""), null),
            new ShareSummary(yh.x_2.i(""), yh.x_2.i(""), null),
            new ShareSummary(yh.x_2.i(""), yh.x_2.i(""), null),
            new ShareSummary(yh.x_2.i(""), yh.x_2.i(""), null),
            new ShareSummary(yh.x_2.i(""), yh.x_2.i(""), null),
            new ShareSummary(yh.x_2.i(""), yh.x_2.i(""), kotlin.collections.CollectionsKt.listOf(yh.x_2.i("")))});
    /**
     * Starts with no value until something sets it.
     */
    public final androidx.lifecycle.MutableLiveData<String> confirmText = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Null until an entry is assigned.
     */
    public ShareSummary selectedItem;
    /**
     * Read from the App singleton once, when the view model is created; LoadLocationCoroutine
     * sends its request through it.
     */
    public final LocationRepository repository = App.getInstance().syncRepository;
    /**
     * StoreLocationCoroutine writes the fetched code through this instance.
     */
    public final LocationPref preferences = LocationPref.instance;
}
