/*
 * Full-screen dialog fragment that plays an SVGA animation above message text, configured by the
 * integer mode set before the view is ready. onViewReady wires the buttons and back key, creates
 * the parser, then sets texts, visibility and cancel flags for the mode and calls playAnimation;
 * VideoLoopListener later applies the parsed result to the binding. The callback is always cast to
 * PermissionCallback. Modes 1 to 4, 9 and 13 show its fragment's empty state, and every dismiss
 * path goes through dismissAllowingStateLoss, which hides it again and may chain an auto-start
 * prompt or an interstitial.
 */
package app.dialog;

import actions.DialogClickListener;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.opensource.svgaplayer.SVGAImageView;
import com.jalravia.locate.share.position.R;

import app.session.FirstInputClickListener;
import app.session.PermissionCallback;
import app.session.SecondInputClickListener;
import app.session.SettingsCallback;
import app.session.SearchFragment;

import databinding.PlayerDialogBinding;

import com.opensource.svgaplayer.SVGAParser;

import app.util.LocationShareUtils;

import app.ui.base.BaseBindingDialogFragment;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import autostart.AutoStartDialog;

public class PlayerDialog extends BaseBindingDialogFragment {

    /**
     * Picks the configuration in onViewReady: 0, 1, 2, 3, 4, 9 and 13 have branches, and any other
     * value gets only the listeners and the parser.
     */
    public int mode;
    /**
     * Body text for modes 4, 9 and 13; modes 4 and 9 dismiss at once when it is null.
     */
    public String message;
    /**
     * May be null, in which case the empty-state calls and the whole follow-up in
     * dismissAllowingStateLoss are skipped.
     */
    public Callback callback;
    public SVGAParser parser;
    /**
     * Read by DialogKeyListener at key time; each configured mode clears it alongside
     * setCancelable(false) on the Dialog.
     */
    public boolean cancelable = true;
    /**
     * When true, dismissal logs an event through the callback fragment's eventLogger; modes 1 to 3
     * set it, while modes 0, 13 and 4 or 9 with a message clear it.
     */
    public boolean skipAllowed = true;
    public boolean closing = false;
    /**
     * Read by applyTitleVisibility, so each branch assigns it before calling that method.
     */
    public boolean showTitle = false;
    /**
     * Set by the caller before the view is ready; mode 1 then reveals the icon and both buttons,
     * while modes 2, 3, 4, 9 and 13 reveal only the icon.
     */
    public boolean showExtras = false;

    public interface Callback {
    }

    @Override
    public final void onStart() {
        super.onStart();
        // getDialog() is null when the fragment is not shown as a dialog, and then the window
        // layout is left alone.
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public final void dismissAllowingStateLoss() {
        // With no callback, only the closing reset and the base dismissal run.
        Callback callback = this.callback;
        if (callback != null) {
            ((PermissionCallback) callback).fragment.hideEmptyState();
            SearchFragment sessionFragment = ((PermissionCallback) callback).fragment;
            if (this.skipAllowed) {
                // A mode 4 or 9 dialog dismissed for a null message still logs here, because those
                // branches clear skipAllowed only after the message check.
                sessionFragment.eventLogger.reportWithTags(LocationShareUtils.decodeKeyedBase64(""));
            }
            boolean shown;
            // This is the callback fragment's own mode, not this dialog's field; only 9 there
            // offers the auto-start prompt, and show() reports whether it appeared.
            if (sessionFragment.mode == 9) {
                AutoStartDialog launcher = new AutoStartDialog();
                launcher.listener = new SettingsCallback(sessionFragment);
                shown = launcher.show(sessionFragment.getChildFragmentManager());
            } else {
                shown = false;
            }
            // Falls back to the interstitial when no prompt was shown.
            if (!shown) {
                sessionFragment.showInterstitialIfNeeded();
            }
        }
        this.closing = false;
        super.dismissAllowingStateLoss();
    }

    @Override
    public final void dismiss() {
        // Routes plain dismiss() through the same path, so the callback steps and chained prompts
        // run however the dialog is closed.
        dismissAllowingStateLoss();
    }

    @Override
    public final void onViewReady() {
        ((PlayerDialogBinding) this.binding).secondButton.setOnClickListener(new FirstInputClickListener(1, this));
        ((PlayerDialogBinding) this.binding).firstButton.setOnClickListener(new SecondInputClickListener(1, this));
        ((PlayerDialogBinding) this.binding).iconView.setOnClickListener(new DialogClickListener(1, this));
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The key listener reads cancelable when a key arrives, so the values the mode
            // branches set below are the ones it sees.
            dialog.setOnKeyListener(new DialogKeyListener(this));
        }
        // Must be created before any branch calls playAnimation, which dereferences it.
        this.parser = new SVGAParser(getActivity());
        int mode = this.mode;
        // Mode 0 uses a loop count of 0 rather than 1, hides the icon, shows no empty state and
        // never calls applyTitleVisibility, so the title keeps its layout visibility.
        if (mode == 0) {
            this.showTitle = false;
            ((PlayerDialogBinding) this.binding).messageView.setText(R.string.hj);
            playAnimation(0, LocationShareUtils.decodeKeyedBase64(""));
            ((PlayerDialogBinding) this.binding).iconView.setVisibility(View.GONE);
            this.skipAllowed = false;
            // setCancelable(false) stops the platform from cancelling on back or an outside touch;
            // the cancelable field mirrors this for DialogKeyListener.
            getDialog().setCancelable(false);
            this.cancelable = false;
        } else if (mode == 1) {
            this.showTitle = true;
            getDialog().setCancelable(false);
            this.cancelable = false;
            this.skipAllowed = true;
            // Shown here and hidden again in dismissAllowingStateLoss when the dialog closes.
            Callback callback = this.callback;
            if (callback != null) {
                ((PermissionCallback) callback).fragment.showEmptyState();
            }
            applyTitleVisibility();
            ((PlayerDialogBinding) this.binding).titleView.setText(R.string.mk);
            ((PlayerDialogBinding) this.binding).messageView.setText(R.string.hf);
            playAnimation(1, LocationShareUtils.decodeKeyedBase64(""));
            // Unlike modes 2 and 3, which reveal only the icon, mode 1 reveals the icon and both
            // buttons.
            if (this.showExtras) {
                showButtons();
            }
        } else if (mode == 2) {
            this.showTitle = true;
            getDialog().setCancelable(false);
            this.cancelable = false;
            this.skipAllowed = true;
            Callback callback = this.callback;
            if (callback != null) {
                ((PermissionCallback) callback).fragment.showEmptyState();
            }
            applyTitleVisibility();
            ((PlayerDialogBinding) this.binding).titleView.setText(R.string.ml);
            ((PlayerDialogBinding) this.binding).messageView.setText(R.string.hg);
            playAnimation(1, LocationShareUtils.decodeKeyedBase64(""));
            if (this.showExtras) {
                ((PlayerDialogBinding) this.binding).iconView.setVisibility(View.VISIBLE);
            }
        } else if (mode == 3) {
            // Mode 3 has no title, so applyTitleVisibility hides it and the message alone is set
            // to 15 sp.
            this.showTitle = false;
            getDialog().setCancelable(false);
            this.cancelable = false;
            this.skipAllowed = true;
            Callback callback = this.callback;
            if (callback != null) {
                ((PermissionCallback) callback).fragment.showEmptyState();
            }
            applyTitleVisibility();
            ((PlayerDialogBinding) this.binding).messageView.setText(R.string.hh);
            ((PlayerDialogBinding) this.binding).messageView.setTextSize(15.0F);
            playAnimation(1, LocationShareUtils.decodeKeyedBase64(""));
            if (this.showExtras) {
                ((PlayerDialogBinding) this.binding).iconView.setVisibility(View.VISIBLE);
            }
        } else {
            if (mode == 9) {
                this.showTitle = true;
                getDialog().setCancelable(false);
                this.cancelable = false;
                // With no message the dialog dismisses itself straight away, which still runs the
                // callback's hideEmptyState and follow-up steps.
                if (this.message == null) {
                    dismissAllowingStateLoss();
                } else {
                    applyTitleVisibility();
                    ((PlayerDialogBinding) this.binding).titleView.setText(R.string.bv);
                    ((PlayerDialogBinding) this.binding).messageView.setText(this.message);
                    Callback callback = this.callback;
                    if (callback != null) {
                        ((PermissionCallback) callback).fragment.showEmptyState();
                    }
                    this.skipAllowed = false;
                    playAnimation(1, LocationShareUtils.decodeKeyedBase64(""));
                    if (this.showExtras) {
                        ((PlayerDialogBinding) this.binding).iconView.setVisibility(View.VISIBLE);
                    }
                }
            } else if (mode == 4) {
                // Same as mode 9 except that showTitle is false, so the title text set below stays
                // hidden.
                this.showTitle = false;
                getDialog().setCancelable(false);
                this.cancelable = false;
                if (this.message == null) {
                    dismissAllowingStateLoss();
                } else {
                    applyTitleVisibility();
                    ((PlayerDialogBinding) this.binding).titleView.setText(R.string.bv);
                    ((PlayerDialogBinding) this.binding).messageView.setText(this.message);
                    Callback callback = this.callback;
                    if (callback != null) {
                        ((PermissionCallback) callback).fragment.showEmptyState();
                    }
                    this.skipAllowed = false;
                    playAnimation(1, LocationShareUtils.decodeKeyedBase64(""));
                    if (this.showExtras) {
                        ((PlayerDialogBinding) this.binding).iconView.setVisibility(View.VISIBLE);
                    }
                }
            } else if (mode == 13) {
                // Mode 13 sets the message directly and never calls applyTitleVisibility, so the
                // title keeps its layout visibility; cancelable is cleared only after the
                // animation starts.
                this.showTitle = false;
                getDialog().setCancelable(false);
                ((PlayerDialogBinding) this.binding).messageView.setText(this.message);
                playAnimation(1, LocationShareUtils.decodeKeyedBase64(""));
                this.cancelable = false;
                this.skipAllowed = false;
                Callback callback = this.callback;
                if (callback != null) {
                    ((PermissionCallback) callback).fragment.showEmptyState();
                }
                if (this.showExtras) {
                    ((PlayerDialogBinding) this.binding).iconView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Parsing is asynchronous: this returns at once, and VideoLoopListener starts playback with
     * the given loop count once the asset is decoded.
     */
    public final void playAnimation(int loops, String assetName) {
        this.parser.decodeFromAssets(assetName, new VideoLoopListener(this, loops), null);
    }

    /**
     * Called only from mode 1 when showExtras is set.
     */
    public final void showButtons() {
        ((PlayerDialogBinding) this.binding).iconView.setVisibility(View.VISIBLE);
        ((PlayerDialogBinding) this.binding).firstButton.setVisibility(View.VISIBLE);
        ((PlayerDialogBinding) this.binding).secondButton.setVisibility(View.VISIBLE);
    }

    /**
     * GONE rather than INVISIBLE, so a hidden title takes no layout space.
     */
    public final void applyTitleVisibility() {
        View view;
        int visible;
        if (this.showTitle) {
            view = ((PlayerDialogBinding) this.binding).titleView;
            visible = View.VISIBLE;
        } else {
            view = ((PlayerDialogBinding) this.binding).titleView;
            visible = View.GONE;
        }
        view.setVisibility(visible);
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View root = layoutInflater.inflate(R.layout.b_, viewGroup, false);
        // missingId is advanced before each lookup, so after a failed lookup it holds the id of
        // the first view not found; for example, if the first button and icon are found but the
        // animation view is not, it is R.id.fd.
        int missingId = R.id.et;
        Button firstButton = ViewBindings.findChildViewById(root, R.id.et);
        if (firstButton != null) {
            missingId = R.id.eu;
            ImageView iconView = ViewBindings.findChildViewById(root, R.id.eu);
            if (iconView != null) {
                // The layout root is cast to ConstraintLayout; a root of another type would throw
                // ClassCastException here.
                ConstraintLayout constraintLayout = (ConstraintLayout) root;
                missingId = R.id.fd;
                SVGAImageView animationView = ViewBindings.findChildViewById(root, R.id.fd);
                if (animationView != null) {
                    missingId = R.id.fe;
                    Button secondButton = ViewBindings.findChildViewById(root, R.id.fe);
                    if (secondButton != null) {
                        missingId = R.id.ff;
                        TextView titleView = ViewBindings.findChildViewById(root, R.id.ff);
                        if (titleView != null) {
                            missingId = R.id.uu;
                            TextView messageView = ViewBindings.findChildViewById(root, R.id.uu);
                            if (messageView != null) {
                                return new PlayerDialogBinding(constraintLayout, firstButton, iconView, animationView, secondButton, titleView, messageView);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the exception message ends with the full
        // resource name of missingId.
        throw new NullPointerException(LocationShareUtils.decodeKeyedBase64("").concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        applyDialogStyle();
    }
}
