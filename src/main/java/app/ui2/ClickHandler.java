/*
 * Routes clicks for several screens through one listener class, choosing what to do from the
 * action code given at construction and casting target to the type that branch expects. Action 0
 * posts a keyboard runnable for a name input, action 1 refreshes a map fragment's list and
 * launches a location load in its view model's scope, and action 2 closes the about screen. Any
 * other code treats target as a language fragment: it saves the chosen language and country in one
 * bulk preference edit, applies that locale to the context's resources, reports an event, then
 * notifies the host activity or navigates on.
 */
package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;

import app.ui2.ShowKeyboardRunnable;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelKt;
import com.jalravia.locate.share.position.R;
import com.jalravia.locate.share.position.shares.data.LocationPref;
import com.jalravia.locate.share.position.ui.user.AboutUsActivity;
import com.jalravia.locate.share.position.ui.welcome.LanguageFragment;

import clicks.ClickGuard;
import kotlin.collections.CollectionsKt;
import databinding.NameInputBinding;
import kotlinx.coroutines.BuildersKt;
import app.location3.LocationLoader;
import app.location3.LocationViewModel;
import app.location3.MapFragment;
import app.log.EventReporter;
import app.onboarding.SetupViewModel;
/* SdkCore and the service it refreshes (app.location.share) are not part of this build (README):
import app.sdk.SdkCore;
import services.DefaultServiceController;
*/
import settings.ShareSummary;
import app.util.LocationShareUtils;

import java.util.List;
import java.util.Locale;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Any value other than 0, 1 or 2 falls to the language branch, so target must be the type that
     * branch casts to or a ClassCastException is thrown.
     */
    public final int action;
    public final Object target;

    @Override
    public final void onClick(View it) {
        switch (action) {
            case 0:
                NameInputFragment fragment = (NameInputFragment) target;
                EditText editText = ((NameInputBinding) fragment.binding).etInput;
                // Waits 200 ms before posting the keyboard runnable, the same delay
                // NameInputFragment uses when its view is first ready.
                editText.postDelayed(new ShowKeyboardRunnable(editText), 200L);
                return;
            case 1:
                MapFragment fragment2 = (MapFragment) target;
                // Taps that ClickGuard counts as fast are dropped entirely, including the list
                // refresh.
                if (!ClickGuard.isFastClick()) {
                    EventReporter logger = fragment2.logger;
                    logger.reportWithTags(LocationShareUtils.decodeKeyedBase64(""));
                    RecyclerView.Adapter listAdapter = fragment2.listAdapter;
                    // The adapter may not be set yet; the redraw happens before the activity
                    // check, so a detached fragment still refreshes its list.
                    if (listAdapter != null) {
                        listAdapter.notifyDataSetChanged();
                    }
                    if (fragment2.getActivity() != null) {
                        // Whether items was empty at the time of the click is captured here and
                        // handed to LocationLoader.
                        boolean isEmpty = fragment2.items.isEmpty();
                        logger.reportWithTags(LocationShareUtils.decodeKeyedBase64(""));
                        fragment2.showInfoSheet(0, null, false);
                        LocationViewModel locationViewModel = fragment2.viewModel;
                        FragmentActivity activity = fragment2.getActivity();
                        // The load is launched in the view model's scope with the default start,
                        // so it is cancelled with the view model rather than with the fragment.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(locationViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LocationLoader(locationViewModel, isEmpty, activity, null));
                    }
                }
                return;
            case 2:
                AboutUsActivity aboutUsActivity = (AboutUsActivity) target;
                aboutUsActivity.finish();
                return;
            default:
                LanguageFragment languageFragment = (LanguageFragment) target;
                SetupViewModel setupViewModel = languageFragment.languageViewModel;
                Context context = languageFragment.requireContext();
                // With no selected item nothing is saved or applied, but the report and the
                // navigation below still run.
                ShareSummary shareSummary = setupViewModel.selectedItem;
                if (shareSummary != null) {
                    String language = shareSummary.second;
                    List<String> list = shareSummary.items;
                    // Country falls back to an empty string when items is null or empty; for
                    // example second "fr" with items ["CA"] gives the locale fr_CA, and "fr" with
                    // no items gives a language-only locale.
                    String country = "";
                    if (list != null) {
                        String head = CollectionsKt.firstOrNull(list);
                        if (head != null) {
                            country = head;
                        }
                    }
                    // Language and country are written in one batched edit
                    LocationPref locationPref = LocationPref.instance;
                    // Both values go into one editor between beginBulkEdit and commitBulkEdit so
                    // they are stored together.
                    locationPref.beginBulkEdit();
                    SharedPreferences.Editor editor = locationPref.getPreferences().edit();
                    try {
                        var languagePref = LocationPref.language;
                        var properties = LocationPref.properties;
                        languagePref.setValue(locationPref, properties[1], language);
                        LocationPref.country.setValue(locationPref, properties[2], country);
                    } catch (Exception e) {
                        // If either write throws, the bulk edit is cancelled and the exception
                        // rethrown, so commitBulkEdit is reached only after both values are set.
                        locationPref.cancelBulkEdit();
                        throw e;
                    }
                    locationPref.commitBulkEdit();
                    Locale locale = new Locale(language, country);
                    Resources resources = context.getResources();
                    Configuration configuration = resources.getConfiguration();
                    configuration.setLocale(locale);
                    // Updates this context's Resources in place so strings loaded through it
                    // afterwards use the new locale.
                    resources.updateConfiguration(configuration, resources.getDisplayMetrics());
                    /* the service refresh in the new language; not part of this build (README names SdkCore):
                    SdkCore sdkCore = SdkCore.SingletonHolder.instance;
                    if (sdkCore.webView == null) {
                        sdkCore.webView = new DefaultServiceController(10, context);
                    }
                    sdkCore.webView.refresh();
                    */
                }
                // One of two reports is sent, depending on LocationPref.isFirstRunPending.
                if (LocationPref.instance.isFirstRunPending()) {
                    EventReporter.getInstance().reportWithTags(LocationShareUtils.decodeKeyedBase64(""), LocationShareUtils.decodeKeyedBase64(""));
                } else {
                    EventReporter.getInstance().reportWithTags(LocationShareUtils.decodeKeyedBase64(""), LocationShareUtils.decodeKeyedBase64(""));
                }
                // A host activity that implements LanguageChangeListener handles the next step;
                // otherwise the fragment's nav controller moves to R.id.b_.
                if (languageFragment.getActivity() instanceof LanguageFragment.LanguageChangeListener) {
                    ((LanguageFragment.LanguageChangeListener) languageFragment.getActivity()).onLanguageChanged();
                } else {
                    NavHostFragment.findNavController(languageFragment).navigate(R.id.b_, null);
                }
                return;
        }
    }

    public ClickHandler(int i, Object obj) {
        action = i;
        target = obj;
    }

}
