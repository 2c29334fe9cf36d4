/*
 * Handles the close tap of the name dialog and, for any other action code, opens a decoded link
 * from the about screen in the same way as ConfirmClickListener. Closing never validates the
 * input.
 */
package app.ui2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jalravia.locate.share.position.shares.data.LocationPref;
import com.jalravia.locate.share.position.ui.user.AboutUsActivity;

import app.onboarding.InputValidatorViewModel;
import app.util.LocationShareUtils;

public final class DismissOrLinkListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    @Override
    public final void onClick(View it) {
        switch (action) {
            case 0:
                NameInputFragment fragment = (NameInputFragment) target;
                InputValidatorViewModel viewModel = fragment.viewModel;
                // Without a view model nothing is stored, but the callbacks still run and the
                // dialog still closes.
                if (viewModel != null) {
                    LocationPref instance = LocationPref.instance;
                    // Unlike confirm, this checks the stored nickname rather than the typed text,
                    // so closing fills in defaultName only when no nickname has been saved yet.
                    if (instance.getNickname().isEmpty()) {
                        instance.setNickname(viewModel.defaultName);
                    }
                }
                // The callbacks fire before dismiss, host activity first and then parent fragment,
                // each only if it implements DismissCallback.
                FragmentActivity host = fragment.getActivity();
                if (host instanceof NameInputFragment.DismissCallback) {
                    ((NameInputFragment.DismissCallback) host).onDismiss();
                }
                Fragment parent = fragment.getParentFragment();
                if (parent instanceof NameInputFragment.DismissCallback) {
                    ((NameInputFragment.DismissCallback) parent).onDismiss();
                }
                fragment.dismiss();
                return;
            default:
                AboutUsActivity activity = (AboutUsActivity) target;
                String link = LocationShareUtils.decodeKeyedBase64("");
                Intent intent = new Intent(LocationShareUtils.decodeKeyedBase64(""));
                intent.setData(Uri.parse(link));
                activity.startActivity(intent);
                return;
        }
    }


    public DismissOrLinkListener(int i, Object obj) {
        action = i;
        target = obj;
    }

}
