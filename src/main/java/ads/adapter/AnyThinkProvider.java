/*
 * Ad factory for the AnyThink SDK, built from an app id and key. The banner, native and
 * interstitial creators wrap their loaders in Single.create, so loading starts on subscription.
 * Rewarded requests reuse the interstitial path. init separates WebView data for secondary
 * processes and starts the SDK. getNetworkName turns an ad info into a name string for
 * AdRequest.Source.
 */
package ads.adapter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;

import app.ads.AdFactory;
import app.ads.AdRequest;
import app.ads.AdState;
import ads.loader.AdLoader;
import io.reactivex.rxjava3.core.Single;
import app.util.LocationShareUtils;

public class AnyThinkProvider implements AdFactory {
    public final String appId;
    public final String appKey;

    @Override
    public Single createBanner(Activity activity, AdRequest request, ViewGroup container, AdLoader.AdLoadCallback wrapper) {
        AnyThinkBannerLoader loader = new AnyThinkBannerLoader(this, wrapper, activity, request, container);
        return Single.create(loader);
    }

    @Override
    public Single createNative(Activity activity, AdRequest request, AdState adState, AdLoader.AdLoadCallback wrapper) {
        AnyThinkNativeLoader loader = new AnyThinkNativeLoader(this, wrapper, activity, request);
        return Single.create(loader);
    }
    @Override
    public Single createInterstitial(Activity activity, AdRequest request, AdLoader.AdLoadCallback wrapper) {
        AnyThinkInterstitialLoader loader = new AnyThinkInterstitialLoader(this, wrapper, activity, request);
        return Single.create(loader);
    }
    @Override
    public final Single createRewarded(Activity activity, AdRequest request, AdLoader.AdLoadCallback wrapper) {
        // Rewarded requests go through createInterstitial, so a subclass that overrides
        // createInterstitial also changes rewarded loads.
        return createInterstitial(activity, request, wrapper);
    }

    public static String getNetworkName(ATAdInfo info) {
        String firm;
        // A null info returns null before the firm id is read.
        if (info == null) {
            return null;
        }
        int i = info.getNetworkFirmId();
        // Only firm id 1 gets its own key; every other id shares the second key.
        String key = i == 1 ? "" : "";
        firm = LocationShareUtils.decodeKeyedBase64(key);
        return firm;
    }

    public AnyThinkProvider(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    @Override
    public void init(Context context) {
        // From Android P, WebView cannot share one data directory across processes of the same
        // app. A process whose name differs from the package name therefore gets a suffix named
        // after itself. Before P this step is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            String packageName = context.getPackageName();
            if (!packageName.equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
        ATSDK.init(context, appId, appKey);
    }
}
