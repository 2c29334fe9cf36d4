package ads.adapter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;

import ch.AdLoadResult;
import app.ads.AdFactory;
import app.ads.AdRequest;
import app.ads.AdState;
import ads.loader.AdLoadController;
import qc.SizedBannerLoader;
import tg.AdLoader;
import app.util.LocationShareUtils;

public class AnyThinkProvider implements AdFactory {
    public final String appId;
    public final String appKey;

    @Override
    public AdLoadResult createBanner(Activity activity, AdRequest request, ViewGroup container, AdLoadController.AdLoadCallback wrapper) {
        AnyThinkBannerLoader loader = new AnyThinkBannerLoader(this, wrapper, activity, request, container);
        return new AdLoadResult<>(loader);
    }

    @Override
    public AdLoadResult createNative(Activity activity, AdRequest request, AdState adState, AdLoadController.AdLoadCallback wrapper) {
        SizedBannerLoader loader = new SizedBannerLoader(this, wrapper, activity, request);
        return new AdLoadResult<>(loader);
    }
    @Override
    public AdLoadResult createInterstitial(Activity activity, AdRequest request, AdLoadController.AdLoadCallback wrapper) {
        InterstitialAdapter loader = new InterstitialAdapter(this, wrapper, activity, request);
        return new AdLoadResult<>(loader);
    }
    @Override
    public final AdLoader createRewarded(Activity activity, AdRequest request, AdLoadController.AdLoadCallback wrapper) {
        return createInterstitial(activity, request, wrapper);
    }

    public static String getNetworkName(ATAdInfo info) {
        String firm;
        if (info == null) {
            return null;
        }
        int i = info.getNetworkFirmId();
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
        if (Build.VERSION.SDK_INT >= 28) {
            String processName = Application.getProcessName();
            String packageName = context.getPackageName();
            if (!packageName.equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
        ATSDK.init(context, appId, appKey);
    }
}
