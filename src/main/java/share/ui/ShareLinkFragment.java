/*
 * Screen that shares a text from its layout through the clipboard and a chooser intent, with a
 * native ad in its container. It also fills in the user name in LocationPref when that is missing.
 * The first share attempt opens ShareNoticeDialog, whose confirmation comes back through
 * onConfirm; later attempts share directly. ResultObserver writes pendingAd and deferredAd, which
 * onDestroy and onHiddenChanged consume. A tutorial dialog is shown once, tracked by a
 * LocationPref flag.
 */
package share.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBinding;
import com.chibatching.kotpref.pref.AbstractPref;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import com.jalravia.locate.share.position.R;
import com.jalravia.locate.share.position.shares.data.LocationPref;

import kotlin.reflect.KProperty;

import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import template.ViewParams;
import ads.banner.AdBannerLoader;
import ads.loader.AdLoader;
import ads.loader.NativeShowStrategy;
import app.flow.FlowHolder;
import app.log.EventReporter;
import app.ui.base.BaseBindingFragment;
import app.ui2.NameInputFragment;
import app.util.LocationShareUtils;
import clicks.ClickGuard;
import databinding.FragmentShareLinkBinding;
import app.tutorial.TutorialDialog;
import listener.IndexedClickListener;
import observer.UserNameObserver;
import overlay.AbstractViewPresenter;

/**
 * 分享链接Fragment
 */
public class ShareLinkFragment extends BaseBindingFragment implements ShareNoticeDialog.OnConfirmListener, NameInputFragment.DismissCallback {

    public ShareViewModel viewModel;
    /**
     * Latest ad received; destroyed and cleared in onDestroy.
     */
    public AbstractViewPresenter pendingAd;
    /**
     * Ad that arrived while the fragment was hidden; shown and cleared in onHiddenChanged.
     */
    public AbstractViewPresenter deferredAd;

    public ShareLinkFragment() {
    }

    @Override
    public final void onDestroy() {
        // ResultObserver stores every received ad in pendingAd first, so destroying it here also
        // releases an ad that was only deferred.
        super.onDestroy();
        if (this.pendingAd != null) {
            this.pendingAd.destroy();
            this.pendingAd = null;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        this.onViewReady();
        LocationPref pref = LocationPref.instance;
        AbstractPref<Boolean> shownFlag = LocationPref.shareTutorialShown;
        KProperty<Object>[] properties = LocationPref.properties;
        // Uses the flag at property index 36; the tutorial shows at most once because the flag is
        // set to true right after showing it.
        if (!shownFlag.getValue(pref, properties[36])) {
            Bundle args = new Bundle();
            args.putInt(LocationShareUtils.decodeKeyedBase64(""), 2);
            TutorialDialog dialog = new TutorialDialog();
            dialog.setArguments(args);
            dialog.show(this.getChildFragmentManager(), LocationShareUtils.decodeKeyedBase64(""));
            shownFlag.setValue(pref, properties[36], Boolean.TRUE);
        }

    }

    @Override
    public final void onViewReady() {
        ((FragmentShareLinkBinding) this.binding).adContainer.setVisibility(View.VISIBLE);
        ((FragmentShareLinkBinding) this.binding).adPlaceholder.setVisibility(View.VISIBLE);
        EventReporter.getInstance().reportWithTags(LocationShareUtils.decodeKeyedBase64(""), LocationShareUtils.decodeKeyedBase64(""));
        this.pendingAd = null;
        FragmentActivity activity = this.getActivity();
        // NativeShowStrategy needs a live activity, so without one no ad is requested and the
        // placeholder stays visible.
        if (activity != null) {
            AdLoader controller = FlowHolder.SingletonHolder.instance.loader;
            controller.getClass();
            Single adRequest = controller.loadAd(LocationShareUtils.decodeKeyedBase64(""), new NativeShowStrategy(controller, activity));
            ResultObserver observer = new ResultObserver(this);
            ResultConsumer errorConsumer = new ResultConsumer(this, 1);
            adRequest.subscribe(new ConsumerSingleObserver<>(observer, errorConsumer));
        }

        // ViewModelProvider returns the same ShareViewModel for this fragment across configuration
        // changes.
        this.viewModel = new ViewModelProvider(this).get(ShareViewModel.class);
        // LoadPrefSuspend runs only when no user name is stored, in the view model's scope so it
        // outlives view recreation.
        if (this.viewModel.pref.getUserName() == null) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadPrefSuspend(this.viewModel, null));
        }

        // Observed with the view lifecycle owner, so delivery stops when the view is destroyed
        // rather than the fragment.
        this.viewModel.liveData.observe(getViewLifecycleOwner(), new UserNameObserver(this));
        ((FragmentShareLinkBinding) this.binding).actionButton.setOnClickListener(new IndexedClickListener(2, this));
        ((FragmentShareLinkBinding) this.binding).iconImage.setOnClickListener(new AdClickListener(this, 1));
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Each required child is looked up in turn, and id always holds the one being checked, so
        // the exception below names the first missing view.
        View root = inflater.inflate(R.layout.bh, container, false);
        int id = R.id.kf;
        ImageView iconImage = ViewBindings.findChildViewById(root, R.id.kf);
        if (iconImage != null) {
            id = R.id.l6;
            Button actionButton = ViewBindings.findChildViewById(root, R.id.l6);
            if (actionButton != null) {
                id = R.id.l7;
                FrameLayout adContainer = ViewBindings.findChildViewById(root, R.id.l7);
                if (adContainer != null) {
                    id = R.id.l8;
                    ConstraintLayout adPlaceholder = ViewBindings.findChildViewById(root, R.id.l8);
                    if (adPlaceholder != null) {
                        id = R.id.l9;
                        TextView textView = ViewBindings.findChildViewById(root, R.id.l9);
                        if (textView != null) {
                            id = R.id.l_;
                            TextView textView2 = ViewBindings.findChildViewById(root, R.id.l_);
                            if (textView2 != null) {
                                id = R.id.la;
                                TextView shareText = ViewBindings.findChildViewById(root, R.id.la);
                                if (shareText != null) {
                                    id = R.id.ug;
                                    ImageView placeholder = ViewBindings.findChildViewById(root, R.id.ug);
                                    if (placeholder != null) {
                                        return new FragmentShareLinkBinding((ConstraintLayout) root, iconImage, actionButton, adContainer, adPlaceholder, shareText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; the message ends with that view's resource
        // name.
        throw new NullPointerException(LocationShareUtils.decodeKeyedBase64("").concat(root.getResources().getResourceName(id)));
    }

    public final void shareLocationText() {
        // ClickGuard.isFastClick drops taps it judges too quick, so rapid repeats do not share
        // twice.
        if (!ClickGuard.isFastClick()) {
            LocationPref.instance.disableBackground();
            EventReporter.getInstance().reportWithTags(LocationShareUtils.decodeKeyedBase64(""));
            // The shared text is whatever shareText currently shows; it is copied to the clipboard
            // and also sent as the intent's extra.
            String text = ((FragmentShareLinkBinding) this.binding).shareText.getText().toString();
            ClipboardManager clipboard = (ClipboardManager) this.requireActivity().getSystemService(LocationShareUtils.decodeKeyedBase64(""));
            ClipData clip = ClipData.newPlainText(LocationShareUtils.decodeKeyedBase64(""), text);
            clipboard.setPrimaryClip(clip);
            Intent intent = new Intent(LocationShareUtils.decodeKeyedBase64(""));
            intent.putExtra(LocationShareUtils.decodeKeyedBase64(""), text);
            intent.setType(LocationShareUtils.decodeKeyedBase64(""));
            Intent chooser = Intent.createChooser(intent, LocationShareUtils.decodeKeyedBase64(""));
            this.startActivity(chooser);
        }
    }

    public final void onShareClicked() {
        LocationPref pref = LocationPref.instance;
        AbstractPref<Boolean> noticeFlag = LocationPref.shareNoticeShown;
        KProperty<Object>[] properties = LocationPref.properties;
        // Uses the flag at property index 38; once it is set, shares go straight through.
        if (noticeFlag.getValue(pref, properties[38])) {
            this.shareLocationText();
        } else {
            this.showNoticeDialog(true);
            // Set as soon as the dialog opens, so dismissing it without confirming still skips the
            // notice next time.
            noticeFlag.setValue(pref, properties[38], Boolean.TRUE);
        }

    }

    public final void showAd(AbstractViewPresenter adView) {
        // showWhenResumed receives the ad, the container, a layout with its view ids and a fresh
        // DialogListener for callbacks.
        AdBannerLoader.showWhenResumed(this, adView, ((FragmentShareLinkBinding) this.binding).adContainer,
                new ViewParams(R.layout.a9,
                new ViewParams.Ids(0, R.id.n5, R.id.n8, R.id.n7, R.id.n4, 209)), new DialogListener());
    }

    public final void showNoticeDialog(boolean showAction) {
        ShareNoticeDialog.COMPANION.getClass();
        Bundle args = new Bundle();
        // showAction decides whether the dialog's action click calls onConfirm or only dismisses.
        args.putBoolean(LocationShareUtils.decodeKeyedBase64(""), showAction);
        ShareNoticeDialog dialog = new ShareNoticeDialog();
        dialog.setArguments(args);
        // Shown through the child fragment manager, so this fragment becomes the dialog's parent
        // and receives onConfirm from ActionClickListener.
        dialog.show(this.getChildFragmentManager(), LocationShareUtils.decodeKeyedBase64(""));
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        // Shows a deferred ad once when the fragment is unhidden, and clears it so later toggles
        // do not show it again.
        if (!hidden && this.deferredAd != null) {
            this.showAd(this.deferredAd);
            this.deferredAd = null;
        }

    }

    @Override
    public final void onDismiss() {
        // After the name input closes, the share flow restarts, including the first-time notice
        // check.
        this.onShareClicked();
    }

    @Override
    public final void onConfirm() {
        // Called by ActionClickListener when the notice dialog's action is confirmed.
        this.shareLocationText();
    }
}
