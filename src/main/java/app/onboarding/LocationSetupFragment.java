/*
 * An onboarding screen with close, skip and settings buttons, backed by a SetupStateViewModel
 * scoped to the activity. On creation it either loads an interstitial through FlowHolder, whose
 * result or error ends up in dialogState, or asks the shared view model to load an ad. When the
 * view is ready it wires the three buttons and a back callback. If the view model is not loaded,
 * back calls showDialogOrFinish. That method shows the stored presenter when the fragment is
 * started and otherwise finishes at once; either way it launches MainActivity first when
 * shouldExit is set.
 */
package app.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import actions.ActionClickListener;
import app.flow.FlowHolder;
import app.log.EventReporter;
import app.ui.base.BaseBindingFragment;
import app.ads.AdShowListener;
import com.jalravia.locate.share.position.MainActivity;
import com.jalravia.locate.share.position.R;
import com.jalravia.locate.share.position.shares.data.LocationPref;
import databinding.FragmentLocationSetupBinding;
import overlay.AbstractFragmentPresenter;

public class LocationSetupFragment extends BaseBindingFragment {
    /**
     * Taken from the activity's store, so its flags and dialogState are shared with other
     * fragments of that activity and survive this fragment being recreated.
     */
    public SetupStateViewModel viewModel;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Both view models come from the activity's ViewModelProvider, not the fragment's own.
        var sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);
        this.viewModel = new ViewModelProvider(requireActivity()).get(SetupStateViewModel.class);
        // isLoaded starts as true, so the interstitial path runs only after it has been set to
        // false and while no first run is pending; otherwise the shared view model loads the ad.
        if (!this.viewModel.isLoaded && !LocationPref.instance.isFirstRunPending()) {
            EventReporter.getInstance().reportWithTags(yh.x_2.i(""), yh.x_2.i(""));
            // On success the presenter is posted into dialogState, and on failure an ErrorState is
            // posted, so dialogState is non-null once either one fires.
            FlowHolder.SingletonHolder.instance.loadInterstitial(requireActivity(), yh.x_2.i(""))
                    .subscribe(new DialogResultObserver(this.viewModel), new ErrorObserver(this.viewModel));
        } else {
            sharedViewModel.loadAd(requireActivity(), yh.x_2.i(""));
        }
    }

    @Override
    public final void onViewReady() {
        androidx.navigation.NavController navController = NavHostFragment.findNavController(this);
        // The close button is made visible only while isLoaded is false; otherwise it keeps the
        // visibility set in the layout.
        if (!viewModel.isLoaded) {
            ((FragmentLocationSetupBinding) binding).closeButton.setVisibility(View.VISIBLE);
        }
        if (LocationPref.instance.isFirstRunPending()) {
            EventReporter.getInstance().reportWithTags(yh.x_2.i(""), yh.x_2.i(""));
        }
        ((FragmentLocationSetupBinding) binding).closeButton.setOnClickListener(new NextButtonClickListener(this, navController));
        ((FragmentLocationSetupBinding) binding).skipButton.setOnClickListener(new SkipClickListener(this, navController));
        ((FragmentLocationSetupBinding) binding).settingsButton.setOnClickListener(new ActionClickListener(this, navController, 1));
        ComponentActivity activity = requireActivity();
        // The callback is tied to the view lifecycle, so it is removed when the view is destroyed.
        // It is created enabled, so while isLoaded is true a back press is consumed and does
        // nothing.
        activity.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                if (!viewModel.isLoaded) {
                    showDialogOrFinish();
                }
            }
        });
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // The view is inflated without being attached to the container; its root is cast to
        // LinearLayout when the binding is built.
        View view = inflater.inflate(R.layout.bd, container, false);
        // Tracks the id of the view being looked up, so a missing one can be reported
        int id = R.id.k8;
        ImageView closeButton = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.k8);
        if (closeButton != null) {
            id = R.id.l3;
            LinearLayout skipButton = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.l3);
            if (skipButton != null) {
                id = R.id.l4;
                LinearLayout settingsButton = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.l4);
                if (settingsButton != null) {
                    return new FragmentLocationSetupBinding((LinearLayout) view, closeButton, skipButton, settingsButton);
                }
            }
        }
        // Reached when any of the three views is missing, and id then holds the first one missing.
        // For example, a layout with k8 and l3 but no l4 reports the resource name of l4.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(yh.x_2.i("").concat(resourceName));
    }

    public final void showDialogOrFinish() {
        // This can still be null if neither the load result nor its error has arrived yet.
        AbstractFragmentPresenter dialog = viewModel.dialogState.getValue();
        boolean isStarted = getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
        // The dialog is shown only when one exists and the lifecycle is at least STARTED; in any
        // other case the code goes straight to the exit path below.
        if (dialog != null && isStarted) {
            dialog.show(requireActivity(), new AdShowListener() {
                @Override
                public final void onLoaded() {
                    EventReporter.getInstance().reportWithTags(yh.x_2.i(""), yh.x_2.i(""));
                }

                @Override
                public final void onError(String message) {
                }

                @Override
                public final void onDismiss() {
                    // Leaving happens only on dismiss, so the activity stays open while the dialog
                    // is on screen.
                    if (viewModel.shouldExit) {
                        MainActivity.launch(requireContext(), yh.x_2.i(""), 0);
                    }
                    requireActivity().finish();
                }
            });
        } else {
            // The same exit path as onDismiss, used when there is nothing to show or the fragment
            // is not started.
            if (viewModel.shouldExit) {
                MainActivity.launch(requireContext(), yh.x_2.i(""), 0);
            }
            requireActivity().finish();
        }
    }
}
