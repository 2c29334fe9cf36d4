/*
 * Success handler for the native ad request made in ShareLinkFragment.onViewReady. It toggles the
 * fragment's ad container and either shows the ad now or keeps it until the fragment is visible
 * again.
 */
package share.ui;

import android.view.View;

import app.log.EventReporter;
import app.util.LocationShareUtils;
import databinding.FragmentShareLinkBinding;
import overlay.AbstractViewPresenter;
import androidx.viewbinding.ViewBinding;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * 结果观察者
 */
public final class ResultObserver implements Consumer {
    public final ShareLinkFragment fragment;

    public ResultObserver(ShareLinkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        AbstractViewPresenter adView = (AbstractViewPresenter) obj;
        ShareLinkFragment fragment = this.fragment;

        // With no ad, the container is hidden; the binding check skips views that no longer exist.
        if (adView == null) {
            if (fragment.binding != null) {
                ((FragmentShareLinkBinding) fragment.binding).adContainer.setVisibility(View.GONE);
            }
        } else {
            // Stored as pendingAd even when the view is gone, so onDestroy can still destroy it.
            fragment.pendingAd = adView;
            ViewBinding viewBinding = fragment.binding;
            if (viewBinding != null) {
                ((FragmentShareLinkBinding) viewBinding).adContainer.setVisibility(View.VISIBLE);
                ((FragmentShareLinkBinding) fragment.binding).adPlaceholder.setVisibility(View.GONE);
                EventReporter.getInstance().reportWithTags(LocationShareUtils.decodeKeyedBase64(""), LocationShareUtils.decodeKeyedBase64(""));

                // The ad is shown only while the activity is alive. If the fragment is hidden, the
                // ad goes to deferredAd, which onHiddenChanged shows when the fragment is
                // unhidden.
                if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
                    if (fragment.isHidden()) {
                        fragment.deferredAd = adView;
                    } else {
                        fragment.showAd(adView);
                    }
                }
            }
        }
    }
}
