/*
 * One ad network's entry points: a Context-based init and four create methods, each returning a
 * raw Single that yields the network's presenter or an error.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import ads.loader.AdLoader;
import io.reactivex.rxjava3.core.Single;

/** One ad network: starts its SDK and makes its loads. */
public interface AdFactory {
    Single createBanner(Activity activity, AdRequest request, ViewGroup container, AdLoader.AdLoadCallback callback);

    Single createNative(Activity activity, AdRequest request, AdState state, AdLoader.AdLoadCallback callback);

    Single createInterstitial(Activity activity, AdRequest request, AdLoader.AdLoadCallback callback);

    /**
     * An implementation may serve rewarded with another format, as IronSourceProvider does with
     * interstitials.
     */
    Single createRewarded(Activity activity, AdRequest request, AdLoader.AdLoadCallback callback);

    void init(Context context);
}
