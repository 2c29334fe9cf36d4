/*
 * Dialog fragment with close and confirm buttons and an area for a native ad. onViewReady reports
 * events, shows the ad container and loading view, and asks the shared AdLoader for an ad. The
 * result goes to LoadSuccessCallback or LoadErrorCallback; these update the binding, and on
 * success the presenter is stored in adPresenter. dismiss and onDestroy both release that
 * presenter, and whichever runs first destroys it. The two buttons get FirstClickListener and
 * SecondClickListener with kind 0.
 */
package ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalravia.locate.share.position.R;

import app.ui.base.BaseBindingDialogFragment;
import androidx.viewbinding.ViewBinding;
import io.reactivex.rxjava3.functions.Consumer;
import databinding.ConfirmDialogBinding;
import display.DisplayUtils;
import app.flow.FlowHolder;
import ads.loader.AdLoader;
import ads.loader.NativeShowStrategy;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import overlay.AbstractViewPresenter;
import strings.StringDecoder;
import io.reactivex.rxjava3.core.Single;
import app.log.EventReporter;
import androidx.viewbinding.ViewBindings;

public class ConfirmDialogFragment extends BaseBindingDialogFragment {

    /**
     * LoadSuccessCallback sets this when an ad arrives. It is nulled right after destroy, so a
     * second release finds nothing to destroy.
     */
    public AbstractViewPresenter adPresenter;

    /**
     * SecondClickListener casts the listener field to MainDialogListener, so any listener assigned
     * here must be that type.
     */
    public interface Listener {
    }

    public Listener listener;

    @Override
    public final void dismiss() {
        super.dismiss();
        // The presenter is nulled after destroy so that the onDestroy that follows skips it.
        AbstractViewPresenter presenter = adPresenter;
        if (presenter != null) {
            presenter.destroy();
            adPresenter = null;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AbstractViewPresenter presenter = adPresenter;
        if (presenter != null) {
            presenter.destroy();
            adPresenter = null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDialogStyle();
    }

    @Override
    public final void onViewReady() {
        EventReporter.getInstance().reportWithTags(StringDecoder.decode(""));
        ((ConfirmDialogBinding) binding).adContainer.setVisibility(View.VISIBLE);
        ((ConfirmDialogBinding) binding).loadingView.setVisibility(View.VISIBLE);
        EventReporter.getInstance().reportWithTags(StringDecoder.decode(""), StringDecoder.decode(""));
        // Cleared before the new load, so only a presenter delivered by this load is stored.
        adPresenter = null;
        FlowHolder instance = FlowHolder.SingletonHolder.instance;
        androidx.fragment.app.FragmentActivity activity = requireActivity();
        String name = StringDecoder.decode("");

        AdLoader controller = instance.loader;
        // The strategy receives both the loader and the activity. The Single's success value is
        // handled by LoadSuccessCallback as an AbstractViewPresenter.
        Single request = controller.loadAd(name, new NativeShowStrategy(controller, activity));
        Consumer successCallback = new LoadSuccessCallback(this);
        Consumer errorCallback = new LoadErrorCallback(this);
        // The subscription is not stored. Both callbacks null-check binding before touching any
        // view.
        request.subscribe(new ConsumerSingleObserver<>(successCallback, errorCallback));

        ((ConfirmDialogBinding) binding).closeButton.setOnClickListener(new FirstClickListener(this, 0));
        ((ConfirmDialogBinding) binding).confirmButton.setOnClickListener(new SecondClickListener(this, 0));
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup group) {
        // The layout is inflated without being attached; the parent only supplies layout params.
        View view = inflater.inflate(R.layout.b0, group, false);
        int id;
        // Each lookup writes its id into id first, so when a view is missing, the exception below
        // names the first id that failed.
        Button closeButton = (Button) ViewBindings.findChildViewById(view, id = R.id.gd);
        if (closeButton != null) {
            Button confirmButton = (Button) ViewBindings.findChildViewById(view, id = R.id.ge);
            if (confirmButton != null) {
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id = R.id.gf);
                if (textView != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(view, id = R.id.gh);
                    if (adContainer != null) {
                        ConstraintLayout loadingView = (ConstraintLayout) ViewBindings.findChildViewById(view, id = R.id.gi);
                        if (loadingView != null) {
                            // The TextView and LinearLayout are only checked for presence and are
                            // not passed to the binding. The root view is passed twice.
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id = R.id.kx);
                            if (linearLayout != null) {
                                return new ConfirmDialogBinding(root, closeButton, confirmButton, root, adContainer, loadingView);
                            }
                        }

                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // Thrown when any required child is absent. The message is a decoded prefix followed by
        // that view's resource name.
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) {
            // Without a dialog there is no window to size or pad.
            return;
        }
        Window window = dialog.getWindow();
        // The window is made full width and content height, anchored to the bottom of the screen.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        if (getContext() == null) {
            return;
        }
        // The decor view gets 16 dp side padding and 10 dp bottom padding, with no top padding.
        int horizontal = DisplayUtils.dpToPx(getContext(), 16.0F);
        int vertical = DisplayUtils.dpToPx(getContext(), 10.0F);
        window.getDecorView().setPadding(horizontal, 0, horizontal, vertical);
    }
}
