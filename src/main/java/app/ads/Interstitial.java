/*
 * Shows an interstitial from a dialog fragment. newInstance stores whether the cover is visible,
 * createBinding inflates the cover layout, and onViewReady asks the shared flow for an
 * interstitial. The dialog closes itself once that request ends, whether it succeeds or fails.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.jalravia.locate.share.position.R;

import app.flow.FlowHolder;
import app.ui.base.BaseBindingDialogFragment;
import overlay.AbstractFragmentPresenter;

/**
 * The full-screen ad between two steps: a cover while the ad loads, then the ad; the cover goes when the ad is
 * shown or none comes.
 */
public final class Interstitial extends BaseBindingDialogFragment<ViewBinding> {
    public static final String ARG_COVER = "cover";

    /**
     * The flag travels in the arguments bundle so it survives the fragment being recreated.
     * onViewReady reads it with requireArguments, which throws if the fragment was built without
     * newInstance.
     */
    public static Interstitial newInstance(boolean cover) {
        Bundle args = new Bundle();
        args.putBoolean(ARG_COVER, cover);
        Interstitial dialog = new Interstitial();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.interstitial_cover, container, false);
        // A lambda serves as the ViewBinding, since its only method, getRoot, just returns the
        // inflated root.
        return () -> root;
    }

    @Override
    @SuppressLint("CheckResult")
    public final void onViewReady() {
        // INVISIBLE rather than GONE: the cover keeps its space but is not drawn when the flag is
        // false.
        binding.getRoot().setVisibility(requireArguments().getBoolean(ARG_COVER) ? View.VISIBLE : View.INVISIBLE);
        // The disposable is not kept, hence the CheckResult suppression. Success and error both
        // end in dismissAllowingStateLoss, so the cover goes either way.
        FlowHolder.SingletonHolder.instance.loadInterstitial(requireActivity(), "").subscribe(presenter -> {
            // The ad is shown only while the fragment is attached, because requireActivity throws
            // otherwise.
            if (isAdded()) {
                ((AbstractFragmentPresenter) presenter).show(requireActivity(), null);
            }
            // Allowing state loss avoids an exception when the result arrives after the activity
            // saved its state.
            dismissAllowingStateLoss();
        }, error -> dismissAllowingStateLoss());
    }
}
