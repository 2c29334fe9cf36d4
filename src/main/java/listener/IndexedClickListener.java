package listener;

import android.text.TextUtils;
import android.view.View;

import com.jalravia.locate.share.position.shares.data.LocationPref;

import app.ui2.NameInputFragment;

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
        if (TextUtils.isEmpty(LocationPref.instance.getNickname())) {
            NameInputFragment.newInstance(2).show(fragment.getChildFragmentManager(), NameInputFragment.class.getName());
        } else {
            fragment.onShareClicked();
        }
    }
}
