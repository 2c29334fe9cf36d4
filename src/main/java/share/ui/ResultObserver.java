package share.ui;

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

    public ResultObserver(ShareLinkFragment shareLinkFragment) {
        this.fragment = shareLinkFragment;
    }

    @Override
    public final void accept(Object obj) {
        AbstractViewPresenter abstractViewPresenter = (AbstractViewPresenter) obj;
        ShareLinkFragment shareLinkFragment = this.fragment;

        if (abstractViewPresenter == null) {
            int defaultValue = ShareLinkFragment.DEFAULT_VALUE;
            if (shareLinkFragment.binding != null) {
                ((FragmentShareLinkBinding) shareLinkFragment.binding).adContainer.setVisibility(8);
            }
        } else {
            shareLinkFragment.pendingAd = abstractViewPresenter;
            ViewBinding viewBinding = shareLinkFragment.binding;
            if (viewBinding != null) {
                ((FragmentShareLinkBinding) viewBinding).adContainer.setVisibility(0);
                ((FragmentShareLinkBinding) shareLinkFragment.binding).adPlaceholder.setVisibility(8);
                EventReporter.getInstance().reportWithTags(LocationShareUtils.decodeKeyedBase64(""), LocationShareUtils.decodeKeyedBase64(""));

                if (shareLinkFragment.getActivity() != null && !shareLinkFragment.getActivity().isFinishing()) {
                    if (shareLinkFragment.isHidden()) {
                        shareLinkFragment.deferredAd = abstractViewPresenter;
                    } else {
                        shareLinkFragment.showAd(abstractViewPresenter);
                    }
                }
            }
        }
    }
}
