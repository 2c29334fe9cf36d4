package share.ui;

import android.view.View;

import app.ui.base.BaseBindingFragment;

/**
 * The share screen's case (type 1) of app.location3.AdClickListener, which cannot build without the map screen's
 * classes: the notice icon shows the notice without its confirm action.
 */
public final class AdClickListener implements View.OnClickListener {
    public final int type;
    public final BaseBindingFragment target;

    public AdClickListener(BaseBindingFragment target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ((ShareLinkFragment) this.target).showNoticeDialog(false);
    }
}
