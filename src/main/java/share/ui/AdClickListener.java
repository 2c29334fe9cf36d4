package share.ui;

import android.view.View;

import app.ui.base.BaseBindingFragment;

/** On the share screen (type 1), the notice icon shows the share notice without its confirm action. */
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
