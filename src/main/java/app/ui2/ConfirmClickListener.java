/*
 * Handles the confirm tap of the name dialog and, for any other action code, opens a link from the
 * about screen. On confirm, a failed validation shows a long toast. A passed one may store the
 * default nickname, then notifies the dismiss callbacks and closes the dialog.
 */
package app.ui2;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jalravia.locate.share.position.R;
import com.jalravia.locate.share.position.shares.data.LocationPref;
import com.jalravia.locate.share.position.ui.user.AboutUsActivity;

import app.onboarding.InputValidatorViewModel;
import app.util.LocationShareUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    @Override
    public final void onClick(View it) {
        switch (action) {
            case 0:
                NameInputFragment fragment = (NameInputFragment) target;
                InputValidatorViewModel viewModel = fragment.viewModel;
                // A null view model is treated the same as a failed validation and shows the
                // toast.
                if (viewModel != null && viewModel.validate()) {
                    InputValidatorViewModel viewModel2 = fragment.viewModel;
                    // String.valueOf turns a null inputText into "null", so only a non-null empty
                    // input reaches the nickname step.
                    if (Intrinsics.areEqual("", String.valueOf(viewModel2 != null ? viewModel2.inputText : null))) {
                        InputValidatorViewModel viewModel3 = fragment.viewModel;
                        if (viewModel3 != null) {
                            LocationPref instance = LocationPref.instance;
                            if (TextUtils.isEmpty(viewModel3.inputText)) {
                                instance.setNickname(viewModel3.defaultName);
                            }
                        }
                    }
                    FragmentActivity host = fragment.getActivity();
                    // The host activity and the parent fragment are checked separately, so both
                    // are notified when both implement DismissCallback, always before dismiss.
                    if (host instanceof NameInputFragment.DismissCallback) {
                        ((NameInputFragment.DismissCallback) host).onDismiss();
                    }
                    Fragment parent = fragment.getParentFragment();
                    if (parent instanceof NameInputFragment.DismissCallback) {
                        ((NameInputFragment.DismissCallback) parent).onDismiss();
                    }
                    fragment.dismiss();
                } else {
                    Toast.makeText(fragment.requireContext(), R.string.n5, Toast.LENGTH_LONG).show();
                }
                return;
            default:
                AboutUsActivity activity = (AboutUsActivity) target;
                String link = LocationShareUtils.decodeKeyedBase64("");
                // The Intent's action and data URI both come from decodeKeyedBase64; if no
                // activity handles the Intent, startActivity throws ActivityNotFoundException.
                Intent intent = new Intent(LocationShareUtils.decodeKeyedBase64(""));
                intent.setData(Uri.parse(link));
                activity.startActivity(intent);
                return;
        }
    }


    public ConfirmClickListener(int i, Object obj) {
        action = i;
        target = obj;
    }

}
