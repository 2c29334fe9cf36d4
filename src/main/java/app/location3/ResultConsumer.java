/*
 * An RxJava Consumer that serves two fragments, chosen by type. For type 0 the value is a banner
 * presenter or null: null hides the MapFragment's ad container, and a presenter is stored, shown
 * and handed to BannerHideCoroutine. For any other type the value is a Throwable: the
 * ShareLinkFragment's ad container is hidden and the stack trace is printed.
 */
package app.location3;

import android.view.View;
import overlay.AbstractViewPresenter;
import app.ui.base.BaseBindingFragment;
import app.util.LocationShareUtils;

import ads.banner.BannerHideCoroutine;

import app.databinding.MainBinding;
import databinding.FragmentShareLinkBinding;

import io.reactivex.rxjava3.functions.Consumer;

import share.ui.ShareLinkFragment;

public final class ResultConsumer implements Consumer {
    public final int type;
    public final BaseBindingFragment target;

    public ResultConsumer(BaseBindingFragment target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        int type = this.type;
        BaseBindingFragment baseBindingFragment = this.target;
        switch (type) {
            case 0:
                MapFragment mapFragment = (MapFragment) baseBindingFragment;
                AbstractViewPresenter abstractViewPresenter = (AbstractViewPresenter) value;
                // Each use of binding is guarded by a null check. When binding is null no view
                // changes, though a non-null presenter is still stored.
                if (abstractViewPresenter == null) {
                    if (mapFragment.binding != null) {
                        ((MainBinding) mapFragment.binding).adContainer.setVisibility(View.GONE);
                    }
                } else {
                    mapFragment.bannerPresenter = abstractViewPresenter;
                    if (mapFragment.binding != null) {
                        ((MainBinding) mapFragment.binding).adContainer.setVisibility(View.VISIBLE);
                        mapFragment.logger.reportWithTags(LocationShareUtils.decodeKeyedBase64(""), new String[0]);
                        // The coroutine starts only while an activity is attached and not
                        // finishing; otherwise the container stays visible and nothing else runs.
                        if (mapFragment.getActivity() != null && !mapFragment.getActivity().isFinishing()) {
                            // launchWhenStarted suspends the block whenever the lifecycle drops
                            // below STARTED. FragmentDialogListener receives the presenter's ad
                            // events.
                            androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(mapFragment).launchWhenStarted(new BannerHideCoroutine(abstractViewPresenter, ((MainBinding) mapFragment.binding).adContainer, new FragmentDialogListener(mapFragment), null));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                ShareLinkFragment shareLinkFragment = (ShareLinkFragment) baseBindingFragment;
                // The value must be a Throwable on this path; anything else throws
                // ClassCastException.
                Throwable error = (Throwable) value;
                if (shareLinkFragment.binding != null) {
                    ((FragmentShareLinkBinding) shareLinkFragment.binding).adContainer.setVisibility(View.GONE);
                }
                error.printStackTrace();
                return;
        }
    }
}
