/*
 * Ad-show callback that ignores dismissal and errors and reports one event when the ad has loaded;
 * ShareLinkFragment.showAd passes a new one for each display.
 */
package share.ui;

import app.ads.AdShowListener;
import app.log.EventReporter;
import app.util.LocationShareUtils;

/**
 * 对话框监听器
 */
public final class DialogListener implements AdShowListener {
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
