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

    public static final int MODE_NONE;

    public int mode;
    public String message;
    public Callback callback;
    public SVGAParser speaker;
    public boolean cancelable = true;
    public boolean skipAllowed = true;
    public boolean closing = false;
    public boolean showProgress = false;
    public boolean showExtras = false;

    static {
        MODE_NONE = 0;
    }

    public interface Callback {
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        dialog.getWindow().setLayout(-1, -1);
    }

    @Override
    public final void dismissAllowingStateLoss() {
        Callback callback2 = this.callback;
        if (callback2 != null) {
            ((PermissionCallback) callback2).fragment.hideEmptyState();
            Callback callback3 = this.callback;
            boolean skip = this.skipAllowed;
            SearchFragment sessionFragment = ((PermissionCallback) callback3).fragment;
            if (skip) {
                sessionFragment.eventLogger.reportWithTags(LocationShareUtils.decodeKeyedBase64(""));
            }
            boolean shown;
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
        dismissAllowingStateLoss();
    }

    @Override
    public final void onViewReady() {
        ((PlayerDialogBinding) this.binding).secondButton.setOnClickListener(new FirstInputClickListener(1, this));
        ((PlayerDialogBinding) this.binding).firstButton.setOnClickListener(new SecondInputClickListener(1, this));
        ((PlayerDialogBinding) this.binding).iconView.setOnClickListener(new DialogClickListener(1, this));
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setOnKeyListener(new DialogKeyListener(this));
        }
        this.speaker = new SVGAParser(getActivity());
        int i3 = this.mode;
        if (i3 == 0) {
            this.showProgress = false;
            ((PlayerDialogBinding) this.binding).messageView.setText(R.string.hj);
            loadText(0, LocationShareUtils.decodeKeyedBase64(""));
            ((PlayerDialogBinding) this.binding).iconView.setVisibility(8);
            this.skipAllowed = false;
            getDialog().setCancelable(false);
            this.cancelable = false;
        } else if (i3 == 1) {
            this.showProgress = true;
            getDialog().setCancelable(false);
            this.cancelable = false;
            this.skipAllowed = true;
            Callback callback2 = this.callback;
            if (callback2 != null) {
                ((PermissionCallback) callback2).fragment.showEmptyState();
            }
            setProgressVisible();
            ((PlayerDialogBinding) this.binding).titleView.setText(R.string.mk);
            ((PlayerDialogBinding) this.binding).messageView.setText(R.string.hf);
            loadText(1, LocationShareUtils.decodeKeyedBase64(""));
            if (this.showExtras) {
                showButtons();
            }
        } else if (i3 == 2) {
            this.showProgress = true;
            getDialog().setCancelable(false);
            this.cancelable = false;
            this.skipAllowed = true;
            Callback callback3 = this.callback;
            if (callback3 != null) {
                ((PermissionCallback) callback3).fragment.showEmptyState();
            }
            setProgressVisible();
            ((PlayerDialogBinding) this.binding).titleView.setText(R.string.ml);
            ((PlayerDialogBinding) this.binding).messageView.setText(R.string.hg);
            loadText(1, LocationShareUtils.decodeKeyedBase64(""));
            if (this.showExtras) {
                ((PlayerDialogBinding) this.binding).iconView.setVisibility(0);
            }
        } else if (i3 == 3) {
            this.showProgress = false;
            getDialog().setCancelable(false);
            this.cancelable = false;
            this.skipAllowed = true;
            Callback callback4 = this.callback;
            if (callback4 != null) {
                ((PermissionCallback) callback4).fragment.showEmptyState();
            }
            setProgressVisible();
            ((PlayerDialogBinding) this.binding).messageView.setText(R.string.hh);
            ((PlayerDialogBinding) this.binding).messageView.setTextSize(15.0F);
            loadText(1, LocationShareUtils.decodeKeyedBase64(""));
            if (this.showExtras) {
                ((PlayerDialogBinding) this.binding).iconView.setVisibility(0);
            }
        } else {
            if (i3 == 9) {
                this.showProgress = true;
                getDialog().setCancelable(false);
                this.cancelable = false;
                if (this.message == null) {
                    dismissAllowingStateLoss();
                } else {
                    setProgressVisible();
                    ((PlayerDialogBinding) this.binding).titleView.setText(R.string.bv);
                    ((PlayerDialogBinding) this.binding).messageView.setText(this.message);
                    Callback callback5 = this.callback;
                    if (callback5 != null) {
                        ((PermissionCallback) callback5).fragment.showEmptyState();
                    }
                    this.skipAllowed = false;
                    loadText(1, LocationShareUtils.decodeKeyedBase64(""));
                    if (this.showExtras) {
                        ((PlayerDialogBinding) this.binding).iconView.setVisibility(0);
                    }
                }
            } else if (i3 == 4) {
                this.showProgress = false;
                getDialog().setCancelable(false);
                this.cancelable = false;
                if (this.message == null) {
                    dismissAllowingStateLoss();
                } else {
                    setProgressVisible();
                    ((PlayerDialogBinding) this.binding).titleView.setText(R.string.bv);
                    ((PlayerDialogBinding) this.binding).messageView.setText(this.message);
                    Callback callback6 = this.callback;
                    if (callback6 != null) {
                        ((PermissionCallback) callback6).fragment.showEmptyState();
                    }
                    this.skipAllowed = false;
                    loadText(1, LocationShareUtils.decodeKeyedBase64(""));
                    if (this.showExtras) {
                        ((PlayerDialogBinding) this.binding).iconView.setVisibility(0);
                    }
                }
            } else if (i3 == 13) {
                this.showProgress = false;
                getDialog().setCancelable(false);
                ((PlayerDialogBinding) this.binding).messageView.setText(this.message);
                loadText(1, LocationShareUtils.decodeKeyedBase64(""));
                this.cancelable = false;
                this.skipAllowed = false;
                Callback callback7 = this.callback;
                if (callback7 != null) {
                    ((PermissionCallback) callback7).fragment.showEmptyState();
                }
                if (this.showExtras) {
                    ((PlayerDialogBinding) this.binding).iconView.setVisibility(0);
                }
            }
        }
    }

    public final void loadText(int loops, String bodyText) {
        this.speaker.decodeFromAssets(bodyText, new VideoLoopListener(this, loops), null);
    }

    public final void showButtons() {
        ((PlayerDialogBinding) this.binding).iconView.setVisibility(0);
        ((PlayerDialogBinding) this.binding).firstButton.setVisibility(0);
        ((PlayerDialogBinding) this.binding).secondButton.setVisibility(0);
    }

    public final void setProgressVisible() {
        View view;
        int visible;
        if (this.showProgress) {
            view = ((PlayerDialogBinding) this.binding).titleView;
            visible = 0;
        } else {
            view = ((PlayerDialogBinding) this.binding).titleView;
            visible = 8;
        }
        view.setVisibility(visible);
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.b_, viewGroup, false);
        int i = R.id.et;
        Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.et);
        if (button != null) {
            i = R.id.eu;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.eu);
            if (imageView != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                i = R.id.fd;
                SVGAImageView animationView = (SVGAImageView) ViewBindings.findChildViewById(inflate, R.id.fd);
                if (animationView != null) {
                    i = R.id.fe;
                    Button button2 = (Button) ViewBindings.findChildViewById(inflate, R.id.fe);
                    if (button2 != null) {
                        i = R.id.ff;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.ff);
                        if (textView != null) {
                            i = R.id.uu;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.uu);
                            if (textView2 != null) {
                                return new PlayerDialogBinding(constraintLayout, button, imageView, animationView, button2, textView, textView2);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException(LocationShareUtils.decodeKeyedBase64("").concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        applyDialogStyle();
    }
}
