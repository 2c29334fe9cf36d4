/*
 * Presents a loaded AdMob interstitial: showing calls the SDK's show on the given activity, and
 * the source reported for it is the mediation adapter class name from the ad's response info.
 */
package ads.adapter;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads.AdRequest;
import app.listener.DeferredDispatcher;
import overlay.AbstractFragmentPresenter;

/** A loaded AdMob interstitial. */
public final class InterstitialAdResult extends AbstractFragmentPresenter {
    public final InterstitialAd interstitialAd;

    public InterstitialAdResult(DeferredDispatcher dispatcher, InterstitialAd interstitialAd) {
        super(dispatcher);
        this.interstitialAd = interstitialAd;
    }

    @Override
    public final void onShow(FragmentActivity activity) {
        interstitialAd.show(activity);
    }

    @Override
    public final AdRequest.Source getSource() {
        ResponseInfo info = interstitialAd.getResponseInfo();
        // With mediation this names whichever adapter filled the ad.
        return new AdRequest.Source(info.getMediationAdapterClassName());
    }
}
