/*
 * Ends an ad display for a SearchFragment: a load only logs an event, while an error and a
 * dismissal both call cancelLoading.
 */
package app.session;

import app.ads.AdShowListener;
import app.util.LocationShareUtils;

public final class DismissCallback implements AdShowListener {

    public final SearchFragment fragment;

    @Override
    public final void onLoaded() {
        fragment.eventLogger.reportWithTags(LocationShareUtils.decodeKeyedBase64(""));
    }

    @Override
    public final void onError(String errorMessage) {
        fragment.cancelLoading();
    }

    @Override
    public final void onDismiss() {
        fragment.cancelLoading();
    }

    public DismissCallback(SearchFragment fragment) {
        this.fragment = fragment;
    }
}
