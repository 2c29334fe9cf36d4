package com.jalravia.locate.share.position.ui.welcome;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.jalravia.locate.share.position.MainActivity;
import com.jalravia.locate.share.position.R;
import com.jalravia.locate.share.position.databinding.FragmentWelcomeBinding;
import com.jalravia.locate.share.position.shares.data.LocationPref;

import ads.banner.OverlayHolder;
import app.onboarding.ObserveStateCoroutine;
import app.ui.base.BaseBindingFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** The splash screen: waits for the start-up ad, shows it, then goes on with {@link #navigateToNext()}. */
public final class WelcomeFragment extends BaseBindingFragment<FragmentWelcomeBinding> {
    public static int INITIAL_PROGRESS = 0;

    public String token;
    public boolean navigateOnResume;
    public final OverlayHolder delayedRunner = new OverlayHolder();
    private WelcomeViewModel viewModel;

    @Override
    public FragmentWelcomeBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentWelcomeBinding.inflate(inflater, container);
    }

    public final WelcomeViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(WelcomeViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void onViewReady() {
        binding.progress.setProgress(INITIAL_PROGRESS);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new ObserveStateCoroutine(this, null));
        getViewModel().load(requireActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The start-up ad was shown: go on once the screen is back.
        if (navigateOnResume) {
            navigateOnResume = false;
            navigateToNext();
        }
    }

    /** The first run goes through the first-run graph; once it is done (its flag cleared) the main screen opens. */
    public final void navigateToNext() {
        if (LocationPref.instance.isFirstRunPending()) {
            NavHostFragment.findNavController(this).navigate(R.id.nf);
        } else {
            MainActivity.launch(requireContext(), "welcome", 0);
            requireActivity().finish();
        }
    }
}
