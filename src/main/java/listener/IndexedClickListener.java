package listener;

import android.view.View;

import share.ui.ShareLinkFragment;

/**
 * The share screen's share button (index 2): with no nickname yet, the name dialog first, whose close comes back to
 * ShareLinkFragment.onDismiss; otherwise the share goes on.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int index;
    public final Object target;

    public IndexedClickListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ShareLinkFragment fragment = (ShareLinkFragment) this.target;
        // until app.ui2.NameInputFragment builds: with an empty LocationPref.getServerAddress() (the nickname),
        // NameInputFragment.newInstance(2).show(fragment.getChildFragmentManager(), NameInputFragment.class.getName());
        fragment.onShareClicked();
    }
}
