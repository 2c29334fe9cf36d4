/* Stand-in for the IronSource (LevelPlay) mediation SDK: only the members the app calls; no ad ever fills. */
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;

/** A banner's frame: it never gets an ad. */
public final class IronSourceBannerLayout extends FrameLayout {
    public final ISBannerSize size;
    private LevelPlayBannerListener listener;
    boolean destroyed;

    IronSourceBannerLayout(Activity activity, ISBannerSize size) {
        super(activity);
        this.size = size;
    }

    public void setLevelPlayBannerListener(LevelPlayBannerListener listener) {
        this.listener = listener;
    }

    void onLoadFailed(IronSourceError error) {
        if (listener != null && !destroyed) {
            listener.onAdLoadFailed(error);
        }
    }
}
