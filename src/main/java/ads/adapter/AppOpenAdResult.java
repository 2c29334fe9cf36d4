/*
 * Presenter for a loaded Google Mobile Ads app open ad. Showing hands the fragment activity to the
 * ad, and the source names the mediation adapter that served it.
 */
package ads.adapter;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.ads.AdRequest;
import overlay.AbstractFragmentPresenter;
import app.listener.DeferredDispatcher;

public final class AppOpenAdResult extends AbstractFragmentPresenter {

    public final AppOpenAd appOpenAd;

    public AppOpenAdResult(DeferredDispatcher dispatcher, AppOpenAd appOpenAd) {
        super(dispatcher);
        this.appOpenAd = appOpenAd;
    }

    @Override
    public final void onShow(FragmentActivity fragment) {
        // Shown, click, dismiss and failure events then arrive through the full screen callback
        // attached at load time, not here.
        appOpenAd.show(fragment);
    }

    @Override
    public final AdRequest.Source getSource() {
        AdRequest.Source snapshot;

        ResponseInfo info = appOpenAd.getResponseInfo();

        String value = info.getMediationAdapterClassName();

        snapshot = new AdRequest.Source(value);

        return snapshot;
    }
}
