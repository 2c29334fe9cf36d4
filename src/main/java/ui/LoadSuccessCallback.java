/*
 * Success consumer for the dialog's ad load. With no presenter, it collapses the ad area the same
 * way LoadErrorCallback does. With a presenter, it stores it in the fragment's adPresenter so
 * dismiss and onDestroy can destroy it. It then swaps the loading view for the ad container,
 * reports an event and hands the presenter, container and layout ids to
 * AdBannerLoader.showWhenResumed.
 */
package ui;

import android.view.View;

import com.jalravia.locate.share.position.R;

import ads.banner.AdBannerLoader;
import io.reactivex.rxjava3.functions.Consumer;
import databinding.ConfirmDialogBinding;
import dispatch.NoOpAdListener;
import display.DisplayUtils;
import overlay.AbstractViewPresenter;
import strings.StringDecoder;
import template.ViewParams;
import app.log.EventReporter;

public final class LoadSuccessCallback implements Consumer {

    public final ConfirmDialogFragment owner;

    public LoadSuccessCallback(ConfirmDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object o) {
        AbstractViewPresenter presenter = (AbstractViewPresenter) o;
        ConfirmDialogFragment owner = this.owner;
        if (presenter == null) {
            if (owner.binding == null) {
                return;
            }
            ((ConfirmDialogBinding) owner.binding).adContainer.setVisibility(View.GONE);
            if (owner.getContext() != null) {
                int bottomMargin = DisplayUtils.dpToPx(owner.getContext(), 17.0F);
                ((ConfirmDialogBinding) owner.binding).rootLayout.setPadding(0, 0, 0, bottomMargin);
            }
        } else {
            // The presenter is stored before the binding check, so the fragment still releases it
            // when the view is already gone.
            owner.adPresenter = presenter;
            if (owner.binding != null) {
                ((ConfirmDialogBinding) owner.binding).loadingView.setVisibility(View.GONE);
                ((ConfirmDialogBinding) owner.binding).adContainer.setVisibility(View.VISIBLE);
                EventReporter.getInstance().reportWithTags(StringDecoder.decode(""), StringDecoder.decode(""));
                if (owner.getActivity() != null) {
                    // When the activity is finishing, showing is skipped, but the presenter stays
                    // in adPresenter and is destroyed later.
                    if (!owner.getActivity().isFinishing()) {
                        // ViewParams names the layout resource and the child view ids passed along
                        // with the presenter and container.
                        AdBannerLoader.showWhenResumed(owner, presenter, ((ConfirmDialogBinding) owner.binding).adContainer, new ViewParams(R.layout.a_, new ViewParams.Ids(R.id.n3, R.id.n5, R.id.n8, R.id.n7, R.id.n4, 208)), new NoOpAdListener());
                    }
                }
            }
        }
    }
}
