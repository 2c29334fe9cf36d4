package observer;

import androidx.lifecycle.Observer;

import databinding.FragmentShareLinkBinding;
import share.ui.ShareLinkFragment;

/** Shows the user's code (LocationPref.userName) on the share screen as soon as the pref holds it. */
public final class UserNameObserver implements Observer<String> {
    public final ShareLinkFragment fragment;

    public UserNameObserver(ShareLinkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(String code) {
        if (this.fragment.binding != null) {
            ((FragmentShareLinkBinding) this.fragment.binding).shareText.setText(code);
        }
    }
}
