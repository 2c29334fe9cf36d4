/*
 * Shows a confirmation dialog anchored to the bottom of the screen, built on a view-binding dialog
 * fragment with two buttons. Setting up its view clears the tracking-active preference. Each
 * button then gets a click listener that receives this dialog along with a code, 1 or 2.
 */
package dialogs;

import app.location3.ActionClickListener;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.base.BaseBindingDialogFragment;

import binding.ViewBindingHolder;

import clicks.DialogClickListener;

import com.jalravia.locate.share.position.R;
import com.jalravia.locate.share.position.shares.data.LocationPref;

import common.Dimensions;

import databinding.ConfirmDialogBinding;

import java.util.Objects;

import text.StringCodec;

import views.Builders;

public class ConfirmDialog extends BaseBindingDialogFragment {
    public static final int theme = 0;

    @Override
    public final void V() {
        super.V();
        // requireNonNull throws a NullPointerException here if b1 is still null.
        Window window = ((Dialog) Objects.requireNonNull(this.b1)).getWindow();
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the window is full width and fits its
        // content in height.
        window.setLayout(-1, -2);
        // 80 is Gravity.BOTTOM.
        window.setGravity(80);
        int horizontalPadding = Dimensions.dpToPx(b0(), 16.0f);
        int bottomPadding = Dimensions.dpToPx(b0(), 10.0f);
        // Padding the decor view insets the full-width window by 16dp on the left and right and
        // 10dp at the bottom, with none on top.
        window.getDecorView().setPadding(horizontalPadding, 0, horizontalPadding, bottomPadding);
    }

    @Override
    public final void onViewReady() {
        // Clears the tracking-active preference
        LocationPref pref = LocationPref.INSTANCE;
        // This runs each time the view is set up, so a recreated dialog clears the preference
        // again.
        LocationPref.trackingActiveDelegate.setValue(pref, LocationPref.delegatedProperties[9], Boolean.FALSE);
        ((ConfirmDialogBinding) this.binding).firstButton.setOnClickListener(new ActionClickListener(1, this));
        ((ConfirmDialogBinding) this.binding).secondButton.setOnClickListener(new DialogClickListener(2, this));
    }

    @Override
    public final ViewBindingHolder createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The view is inflated without attaching it to the parent.
        View view = layoutInflater.inflate(R.layout.b5, viewGroup, false);
        // missingId follows the lookup in progress, so the error below names the first button that
        // was not found.
        int missingId = R.id.f2;
        Button button = (Button) Builders.findView(view, R.id.f2);
        if (button != null) {
            missingId = R.id.f3;
            Button button2 = (Button) Builders.findView(view, R.id.f3);
            if (button2 != null) {
                return new ConfirmDialogBinding((ConstraintLayout) view, button, button2);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // A layout missing either button fails at once, with a NullPointerException whose message
        // ends in that view's resource name.
        throw new NullPointerException(StringCodec.decodeKeyedBase64("").concat(resourceName));
    }

    @Override
    public final void I(Bundle bundle) {
        super.I(bundle);
        o0();
    }
}
