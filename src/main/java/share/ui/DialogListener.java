package share.ui;

import app.ads.AdListener2;
import app.log.EventReporter;
import app.util.LocationShareUtils;

/**
 * 对话框监听器
 */
public final class DialogListener implements AdListener2 {
    @Override
    public final void onDismiss() {
    }

    @Override
    public final void onError(String error) {
    }

    @Override
    public final void onLoaded() {
        EventReporter.getInstance().reportWithTags(LocationShareUtils.decodeKeyedBase64(""), LocationShareUtils.decodeKeyedBase64(""));
    }
}
