/*
 * Shows a bottom rating sheet with two options. onCreate applies the base class's dialog style,
 * and createBinding inflates the layout and fails fast if any of its six children is missing.
 * onViewReady then colours the option named by highlightedRating and wires both options to click
 * listeners from the ui package. onStart stretches the window across the screen's bottom edge with
 * padding once the dialog exists.
 */
package dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.base.BaseBindingDialogFragment;

import androidx.viewbinding.ViewBinding;

import com.jalravia.locate.share.position.R;

import display.DisplayUtils;

import databinding.RateDialogBinding;

import ui.FirstClickListener;
import ui.SecondClickListener;

import text.StringCodec;

import androidx.viewbinding.ViewBindings;

public class RateDialog extends BaseBindingDialogFragment {
    /**
     * Set by the caller before the view is built: 4 highlights the first option and 1 the second,
     * and any other value leaves both options as the layout draws them.
     */
    public int highlightedRating;
    public RateListener listener;

    /** Hears the chosen option (4: the first, 1: the second). */
    public interface RateListener {
        void onRated(int result);

        void onDismissed();
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog is null when the fragment is not shown as a dialog, and then the window setup
        // is skipped.
        if (dialog != null) {
            Window window = dialog.getWindow();
            // MATCH_PARENT width with bottom gravity spans the sheet across the screen's bottom
            // edge; this runs in onStart, when the dialog's window exists.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
            if (getContext() != null) {
                int horizontalPadding = DisplayUtils.dpToPx(getContext(), 16.0f);
                int bottomPadding = DisplayUtils.dpToPx(getContext(), 10.0f);
                // Padding on the decor view insets the sheet from both sides and the bottom, while
                // the top stays 0.
                window.getDecorView().setPadding(horizontalPadding, 0, horizontalPadding, bottomPadding);
            }
        }
    }

    @Override
    public final void onViewReady() {
        // Resources come from the activity, so a detached fragment skips the highlight; the two
        // checks exclude each other because highlightedRating holds one value.
        if (this.highlightedRating == 4 && getActivity() != null) {
            ((RateDialogBinding) this.binding).firstIcon.setBackgroundResource(R.drawable.ep);
            ((RateDialogBinding) this.binding).firstLabel.setTextColor(getActivity().getResources().getColor(R.color.tk));
            ((RateDialogBinding) this.binding).secondIcon.setBackgroundResource(R.drawable.es);
            ((RateDialogBinding) this.binding).secondLabel.setTextColor(getActivity().getResources().getColor(R.color.c8));
        }
        // Mirrors the case above: the second option takes the highlight drawable and colour, and
        // the first takes the plain ones.
        if (this.highlightedRating == 1 && getActivity() != null) {
            ((RateDialogBinding) this.binding).secondIcon.setBackgroundResource(R.drawable.er);
            ((RateDialogBinding) this.binding).secondLabel.setTextColor(getActivity().getResources().getColor(R.color.tk));
            ((RateDialogBinding) this.binding).firstIcon.setBackgroundResource(R.drawable.eq);
            ((RateDialogBinding) this.binding).firstLabel.setTextColor(getActivity().getResources().getColor(R.color.c8));
        }
        ((RateDialogBinding) this.binding).firstOption.setOnClickListener(new FirstClickListener(this, 1));
        ((RateDialogBinding) this.binding).secondOption.setOnClickListener(new SecondClickListener(this, 1));
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.b2, viewGroup, false);
        // missingId is advanced before each lookup, so when a lookup fails it still names the
        // first child not found, and the nested checks stop at that first miss.
        int missingId = R.id.ex;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ex);
        if (imageView != null) {
            missingId = R.id.er;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.er);
            if (linearLayout != null) {
                missingId = R.id.ey;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.ey);
                if (textView != null) {
                    missingId = R.id.ez;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.ez);
                    if (imageView2 != null) {
                        missingId = R.id.f0;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.f0);
                        if (linearLayout2 != null) {
                            missingId = R.id.f1;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.f1);
                            if (textView2 != null) {
                                // The cast to LinearLayout relies on the layout's root element
                                // being a LinearLayout.
                                return new RateDialogBinding((LinearLayout) view, imageView, linearLayout, textView, imageView2, linearLayout2, textView2);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the missing id into its full resource name, which ends the
        // exception message so a crash names the absent view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(StringCodec.decodeKeyedBase64("").concat(resourceName));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs in onCreate, which comes before the dialog itself is created, so the style is in
        // place when it is built.
        applyDialogStyle();
    }
}
