/*
 * Drives the search screen. It binds the layout by hand, wires the list, input and button
 * listeners, and observes the SearchViewModel's state, its loading flag and the stored code
 * records. A search reads whichever input is showing, upper-cases it and launches a
 * LoadEntryCoroutine, whose ConfirmCallback brings the result back here to either toast or open
 * the shared PlayerDialog through showDialog. The dialog, the current query and mode, and the
 * items list behind the adapter are fields shared between these steps. onViewReady creates the
 * dialog and the view models, so it has to run before showDialog, runSearch or cancelLoading.
 */
package app.session;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.ads.Interstitial;
import app.click.ClickHandler;
import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import app.ui2.NameInputFragment;
import app.databinding.SearchBinding;
import app.dialog.PlayerDialog;
import app.log.EventReporter;
import app.observe.LoadingObserver;
import app.paid.AppOpenPaidListener;
import app.position.ui.PositionAdapter;
import com.chibatching.kotpref.pref.AbstractPref;
import app.refresh.RefreshHandler;
import app.state.StateObserver;
import app.store.StringListHolder;
import app.tasks.DelayedTask;
import app.tutorial.TutorialDialog;
import app.ui.base.BaseBindingFragment;
import app.util.LocationShareUtils;
import app.util.Strings;
import overlay.AbstractFragmentPresenter;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import com.jalravia.locate.share.position.R;
import com.jalravia.locate.share.position.SharedViewModel;
import com.jalravia.locate.share.position.shares.data.LocationPref;
import com.jalravia.locate.share.position.view.RadioButtons;

import java.util.ArrayList;

import kotlin.reflect.KProperty;

public class SearchFragment extends BaseBindingFragment implements NameInputFragment.DismissCallback {
    /**
     * Reporter obtained once from EventReporter.getInstance; LoadEntryCoroutine also uses it when
     * a search finds no record.
     */
    public final EventReporter eventLogger;
    public SearchViewModel viewModel;
    public SharedViewModel sharedViewModel;
    /**
     * Passed to the PositionAdapter in onViewReady; showEmptyState and hideEmptyState act only
     * while it is empty.
     */
    public final ArrayList items;
    /**
     * The one PlayerDialog instance, created in onViewReady and reused by showDialog and
     * cancelLoading; it is null before that.
     */
    public PlayerDialog loadingSheet;
    public String query;
    /**
     * Read by cancelLoading: mode 1 keeps the sheet open and shows its buttons, and mode 9 also
     * saves the view model's pending entry.
     */
    public int mode;
    /**
     * LoadEntryCoroutine sets this to null when a search finds no record.
     */
    public AbstractFragmentPresenter pendingAd;

    public SearchFragment() {
        this.eventLogger = EventReporter.getInstance();
        this.items = new ArrayList();
    }

    /**
     * Acts only for mode 9, and any other mode does nothing. It turns the notificationsEnabled
     * preference off if it is on, calls disableBackground, reports an event and opens the dialog
     * in mode 9 with the R.string.mb text.
     */
    public static void clearAndReset(SearchFragment fragment, int mode, boolean showExtras) {
        // Dereferencing the argument makes a null fragment fail here, before any preference is
        // touched.
        fragment.getClass();
        if (mode == 9) {
            LocationPref preferences = LocationPref.instance;

            AbstractPref delegate = LocationPref.notificationsEnabled;
            KProperty<Object>[] ks = LocationPref.properties;
            // The delegate is read and written with the property descriptor at index 7 of
            // LocationPref.properties, and both calls use that same index.
            KProperty<Object> k1 = ks[7];
            Boolean value = (Boolean) delegate.getValue(preferences, k1);
            // The value is written only when it is currently true, so an already-off setting is
            // left untouched.
            if (value.booleanValue()) {
                delegate.setValue(preferences, ks[7], false);
            }
            preferences.disableBackground();

            fragment.eventLogger.reportWithTags(Strings.decode(""), new String[]{Strings.decode("")});

            fragment.showDialog(false, 9, fragment.getString(R.string.mb), showExtras);
        }
    }

    /**
     * Runs onViewReady first, so the view models, adapter and listeners exist. It then shows the
     * tutorial dialog only while searchTutorialShown is false. The flag, read and written through
     * descriptor index 37, is set to true right after showing, so later views skip the tutorial.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        this.onViewReady();

        LocationPref preferences = LocationPref.instance;

        AbstractPref delegate = LocationPref.searchTutorialShown;
        KProperty<Object>[] ks = LocationPref.properties;
        KProperty<Object> k1 = ks[37];
        Boolean value = (Boolean) delegate.getValue(preferences, k1);
        if (!value.booleanValue()) {
            Bundle arguments = new Bundle();
            arguments.putInt(Strings.decode(""), 1);

            TutorialDialog dialog = new TutorialDialog();
            dialog.setArguments(arguments);
            dialog.show(this.getChildFragmentManager(), Strings.decode(""));

            delegate.setValue(preferences, ks[37], true);
        }
    }

    @Override
    @SuppressLint({"UseCompatLoadingForDrawables", "NotifyDataSetChanged"})
    public final void onViewReady() {
        this.loadingSheet = new PlayerDialog();
        // SearchViewModel is scoped to this fragment, while SharedViewModel is scoped to the
        // activity, so other fragments of the same activity get the same instance.
        this.viewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        this.sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);

        PositionAdapter adapter = new PositionAdapter(this.items);
        // Item clicks go to an AppOpenPaidListener that is bound to this fragment.
        adapter.clickListener = new AppOpenPaidListener(this);

        ((SearchBinding) this.binding).recyclerView.setAdapter(adapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false);
        ((SearchBinding) this.binding).recyclerView.setLayoutManager(layoutManager);

        // Observers use the view lifecycle owner, so they stop when the view is destroyed even if
        // the fragment itself lives on.
        this.viewModel.stateLiveData.observe(getViewLifecycleOwner(), new StateObserver(2, this));
        // Each list that the DAO's getAll emits goes to a ListObserver holding this fragment and
        // the adapter.
        this.viewModel.repository.codeRecordDao.getAll().observe(getViewLifecycleOwner(), new ListObserver(this, adapter));

        ((SearchBinding) this.binding).firstInput.setOnFocusChangeListener(new TagHintFocusListener());
        ((SearchBinding) this.binding).secondInput.setOnFocusChangeListener(new TagHintFocusListenerAlt());
        ((SearchBinding) this.binding).radioButtons.setOnClickListener(new FirstInputClickListener(2, this));
        ((SearchBinding) this.binding).secondRadioButtons.setOnClickListener(new SecondInputClickListener(2, this));
        ((SearchBinding) this.binding).secondButton.setOnClickListener(new ClickHandler(2, this));
        ((SearchBinding) this.binding).button.setOnClickListener(new NavClickListener(0, this));
        ((SearchBinding) this.binding).imageView.setOnClickListener(new ClickHandler(3, this));
        ((SearchBinding) this.binding).swipeRefresh.setOnRefreshListener(new RefreshHandler(this));

        this.viewModel.loadingLiveData.observe(getViewLifecycleOwner(), new LoadingObserver(2, this));
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // The layout is inflated without being attached to container; the fragment machinery adds
        // the returned root itself.
        View rootView = inflater.inflate(R.layout.bi, container, false);
        // id is advanced before each lookup, so when a lookup returns null it still holds that
        // view's id for the error message.
        int id = R.id.r3;

        RadioButtons radioButtons = ViewBindings.findChildViewById(rootView, R.id.r3);
        if (radioButtons != null) {
            id = R.id.r4;

            ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.r4);
            if (imageView != null) {
                id = R.id.r5;

                EditText firstInput = ViewBindings.findChildViewById(rootView, R.id.r5);
                if (firstInput != null) {
                    id = R.id.r6;

                    ConstraintLayout emptyView = ViewBindings.findChildViewById(rootView, R.id.r6);
                    if (emptyView != null) {
                        id = R.id.r7;

                        RadioButtons secondRadioButtons = ViewBindings.findChildViewById(rootView, R.id.r7);
                        if (secondRadioButtons != null) {
                            id = R.id.r8;

                            EditText secondInput = ViewBindings.findChildViewById(rootView, R.id.r8);
                            if (secondInput != null) {
                                id = R.id.r9;

                                Button button = ViewBindings.findChildViewById(rootView, R.id.r9);
                                if (button != null) {
                                    id = R.id.r_;

                                    TextView textView = ViewBindings.findChildViewById(rootView, R.id.r_);
                                    if (textView != null) {
                                        id = R.id.ra;

                                        SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, R.id.ra);
                                        if (swipeRefresh != null) {
                                            id = R.id.rb;

                                            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.rb);
                                            if (recyclerView != null) {
                                                id = R.id.rc;

                                                TextView textView1 = ViewBindings.findChildViewById(rootView, R.id.rc);
                                                if (textView1 != null) {
                                                    id = R.id.rd;

                                                    Button secondButton = ViewBindings.findChildViewById(rootView, R.id.rd);
                                                    if (secondButton != null) {
                                                        id = R.id.re;

                                                        ConstraintLayout secondInputLayout = ViewBindings.findChildViewById(rootView, R.id.re);
                                                        if (secondInputLayout != null) {
                                                            id = R.id.rf;

                                                            TextView textView2 = ViewBindings.findChildViewById(rootView, R.id.rf);
                                                            if (textView2 != null) {
                                                                id = R.id.rg;

                                                                TextView secondTextView = ViewBindings.findChildViewById(rootView, R.id.rg);
                                                                if (secondTextView != null) {
                                                                    id = R.id.rh;

                                                                    TextView textView4 = ViewBindings.findChildViewById(rootView, R.id.rh);
                                                                    if (textView4 != null) {
                                                                        id = R.id.ug;

                                                                        ImageView imageView1 = ViewBindings.findChildViewById(rootView, R.id.ug);
                                                                        if (imageView1 != null) {
                                                                            // Reached only when every lookup has found its view;
                                                                            // the root view is cast to ConstraintLayout.
                                                                            return new SearchBinding(
                                                                                    (ConstraintLayout) rootView,
                                                                                    radioButtons,
                                                                                    imageView,
                                                                                    firstInput,
                                                                                    emptyView,
                                                                                    secondRadioButtons,
                                                                                    secondInput,
                                                                                    button,
                                                                                    swipeRefresh,
                                                                                    recyclerView,
                                                                                    secondButton,
                                                                                    secondInputLayout,
                                                                                    textView2,
                                                                                    secondTextView
                                                                            );
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the failed id into its full resource name. For example, if the
        // R.id.r9 button is missing, the chain breaks with id equal to R.id.r9, and that name is
        // appended to the message.
        String viewId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(Strings.decode("").concat(viewId));
    }

    /**
     * In mode 1 the sheet stays up: its buttons are shown and its closing flag is set. In other
     * modes it is dismissed if added, with dismissAllowingStateLoss so the dismissal does not
     * throw after state has been saved. Independently, mode 9 saves any pending entry.
     */
    public final void cancelLoading() {
        if (this.mode == 1) {
            PlayerDialog sheet = this.loadingSheet;
            if (sheet != null) {
                sheet.showButtons();
                this.loadingSheet.closing = true;
            }
        } else if (this.loadingSheet.isAdded()) {
            this.loadingSheet.dismissAllowingStateLoss();
        }

        SearchViewModel model = this.viewModel;
        StringListHolder entry = model.currentEntry;
        // Both a non-null entry and mode 9 are needed; clearing currentEntry after saveEntry keeps
        // a second call from saving the same entry again.
        if (entry != null && this.mode == 9) {
            model.saveEntry(entry);
            this.viewModel.currentEntry = null;
        }
    }

    /**
     * Uses the second input while its layout is not GONE (visible or invisible), otherwise the
     * first. The text is upper-cased in the default locale; for example, typing "ab12" into the
     * first input while the second layout is gone stores and searches "AB12".
     */
    public final void runSearch(boolean flag) {
        EditText trackingInput = ((SearchBinding) this.binding).secondInputLayout.getVisibility() != View.GONE
                ? ((SearchBinding) this.binding).secondInput
                : ((SearchBinding) this.binding).firstInput;
        this.query = trackingInput.getText().toString().toUpperCase();

        // A missing stored position is replaced by a fixed fallback string before the coroutine is
        // built, so null is not passed on as the token.
        String token = LocationPref.instance.getMyPosition();
        if (token == null) {
            token = Strings.decode("");
        }

        SearchViewModel model = this.viewModel;
        ConfirmCallback callback = new ConfirmCallback(this, flag, this.query);
        // Dereferencing the view model makes a null one fail here, before the coroutine is
        // created.
        model.getClass();
        LoadEntryCoroutine coroutine = new LoadEntryCoroutine(model, this.query, callback, token, null);
        // Running in the view model's scope keeps the lookup alive across view recreation; it is
        // cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
    }

    /**
     * Shows an interstitial only when the shared state holds a value other than NONE; a null value
     * also skips it. launchWhenResumed runs ShowResultJob only while this fragment is resumed,
     * waiting for that state if needed.
     */
    public final void showInterstitialIfNeeded() {
        SharedViewModel.State state = (SharedViewModel.State) this.sharedViewModel.state.getValue();
        if (state != null) {
            if (state != SharedViewModel.State.NONE) {
                Interstitial interstitial = Interstitial.newInstance(true);
                ShowResultJob job = new ShowResultJob(interstitial, this, null);
                LifecycleOwnerKt.getLifecycleScope(this).launchWhenResumed(job);
            }
        }
    }

    /**
     * Sets mode, message, the extras flag and a PermissionCallback on the single loadingSheet,
     * then shows it through the child fragment manager. Modes 1, 2 and 3 report an event first.
     * When showButtonsLater is true, a DelayedTask bound to this fragment is posted on
     * LocationShareUtils.handler to run 1000 ms later; otherwise the method returns right after
     * showing.
     */
    public final void showDialog(boolean showButtonsLater, int mode, String message, boolean showExtras) {
        if (mode == 2 || mode == 3 || mode == 1) {
            this.eventLogger.reportWithTags(Strings.decode(""), new String[0]);
        }

        loadingSheet.mode = mode;
        loadingSheet.message = message;
        loadingSheet.showExtras = showExtras;
        loadingSheet.callback = new PermissionCallback(this);
        loadingSheet.show(getChildFragmentManager(), Strings.decode(""));

        if (!showButtonsLater) {
            return;
        }

        DelayedTask target = new DelayedTask(3, this);
        LocationShareUtils.handler.postDelayed(target, 1000L);
    }

    /**
     * Called when the NameInputFragment is dismissed. It repeats the search with flag true, which
     * picks the other of the two events LoadEntryCoroutine reports when no record matches.
     */
    @Override
    public final void onDismiss() {
        this.runSearch(true);
    }

    /**
     * Returns the first clip item as text. It returns null when there is no clipboard service, no
     * clip, a clip with no items, or no text. coerceToText also turns non-text items such as URIs
     * into text.
     */
    public final String getClipboardText() {
        ClipboardManager clipboardManager = (ClipboardManager) requireActivity().getSystemService(Strings.decode(""));
        if (clipboardManager != null) {
            ClipData clipData = clipboardManager.getPrimaryClip();
            if (clipData != null && clipData.getItemCount() > 0) {
                ClipData.Item item = clipData.getItemAt(0);
                if (item != null) {
                    CharSequence text = item.coerceToText(this.requireContext());
                    if (text != null) {
                        return text.toString();
                    }
                }
            }
        }
        return null;
    }

    /**
     * Acts only while items is empty: it gives the first input the lo background, hides
     * secondTextView and shows textView.
     */
    public final void showEmptyState() {
        if (this.items.isEmpty()) {
            ((SearchBinding) this.binding).firstInput.setBackgroundResource(R.drawable.lo);
            ((SearchBinding) this.binding).secondTextView.setVisibility(View.GONE);
            ((SearchBinding) this.binding).textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Like showEmptyState, this returns unless items is empty; it then restores secondTextView,
     * the d3 background and a hidden textView.
     */
    public final void hideEmptyState() {
        if (!this.items.isEmpty()) {
            return;
        }

        ((SearchBinding) this.binding).secondTextView.setVisibility(View.VISIBLE);
        ((SearchBinding) this.binding).firstInput.setBackgroundResource(R.drawable.d3);
        ((SearchBinding) this.binding).textView.setVisibility(View.GONE);
    }
}
