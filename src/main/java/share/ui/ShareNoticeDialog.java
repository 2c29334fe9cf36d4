/*
 * Dialog shown before the first share. It inflates a notice layout and wires its action text to
 * ActionClickListener with the showAction argument. It reports an event when created and stretches
 * its window to full width on start.
 */
package share.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalravia.locate.share.position.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.log.EventReporter;
import app.ui.base.BaseBindingDialogFragment;
import app.ui.base.DialogWindows;
import app.util.LocationShareUtils;
import databinding.DialogShareNoticeBinding;

/**
 * 分享通知对话框
 */
public final class ShareNoticeDialog extends BaseBindingDialogFragment {
    
    /**
     * Empty holder; ShareLinkFragment touches it before building the dialog.
     */
    public static final Companion COMPANION = new Companion();
    /**
     * Arguments key that onViewReady reads for the showAction flag.
     */
    public static final String ARG_SHOW_ACTION = LocationShareUtils.decodeKeyedBase64("");

    public interface OnConfirmListener {
        void onConfirm();
    }

    public ShareNoticeDialog() {
    }

    // 必须实现的抽象方法：创建ViewBinding
    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Each required child is checked in turn, and id tracks the one being checked so the
        // exception names the missing view.
        View rootView = inflater.inflate(R.layout.b3, container, false);
        int id = R.id.ky;
        LinearLayout layout = ViewBindings.findChildViewById(rootView, R.id.ky);
        if (layout != null) {
            id = R.id.ul;
            TextView actionText = ViewBindings.findChildViewById(rootView, R.id.ul);
            if (actionText != null) {
                return new DialogShareNoticeBinding((ConstraintLayout) rootView, actionText);
            }
        }

        throw new NullPointerException(LocationShareUtils.decodeKeyedBase64("").concat(rootView.getResources().getResourceName(id)));
    }

    // 初始化视图
    @Override
    public final void onViewReady() {
        Bundle args = this.getArguments();
        // Missing arguments or a missing key give false, so the action click then only dismisses.
        boolean showAction = args != null ? args.getBoolean(ARG_SHOW_ACTION) : false;
        ((DialogShareNoticeBinding) this.binding).actionText.setOnClickListener(new ActionClickListener(this, showAction));
    }

    // 记录事件
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventReporter.getInstance().reportWithTags(LocationShareUtils.decodeKeyedBase64(""));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs after super.onStart, which shows the dialog and so gives it a window to resize.
        DialogWindows.fillWidth(this);
    }

    public static final class Companion {
    }
}
