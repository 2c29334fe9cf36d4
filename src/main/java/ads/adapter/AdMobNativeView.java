/*
 * Wraps a loaded Google Mobile Ads NativeAd as a view presenter. createView inflates the layout
 * described by ViewParams inside a new NativeAdView, fills each asset view the layout actually
 * contains from the ad, and registers those views with the NativeAdView. The nativeAd field must
 * be assigned before createView, or no view is produced. createLayoutParams reports the ad as
 * shown and only from then on lets destroy release the NativeAd, so a destroy before that call
 * leaves the ad alive. getSource reports the mediation adapter class from the ad's response info.
 */
package ads.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.ads.AdRequest;
import app.listener.DeferredDispatcher;
import app.util.LocationShareUtils;
import template.ViewParams;
import overlay.AbstractViewPresenter;

import java.util.ArrayList;
import java.util.List;

public final class AdMobNativeView extends AbstractViewPresenter {
    static {
        LocationShareUtils.decodeKeyedBase64("");
    }

    public final Context context;

    /**
     * When true, the MediaView is left out of the views made non-clickable at the end of
     * obtainAdView, so the media keeps its own click handling.
     */
    public final boolean skipMediaClick;

    public AdMobNativeView(
        final @NonNull Activity context,
        final @NonNull DeferredDispatcher dispatcher,

        final boolean skipMediaClick
    ) {
        super(dispatcher);

        this.context = context;

        this.skipMediaClick = skipMediaClick;
    }

    /**
     * Set only by createLayoutParams; destroyNativeAd calls NativeAd.destroy only while this is
     * true.
     */
    public boolean destroyable = false;

    /**
     * Assigned from outside this class; while it is null, createView returns null and getSource
     * returns a default Source.
     */
    public NativeAd nativeAd;

    private void destroyNativeAd() {
        if (nativeAd != null && this.destroyable) {
            nativeAd.destroy();
        }
    }

    /**
     * Each findViewById may return null when the layout lacks that id, and such an asset is simply
     * skipped, so a layout can show any subset of icon, headline, advertiser, body, call to action
     * and media.
     */
    private View obtainAdView(
        final Context context,
        final ViewParams layout
    ) {
        if (nativeAd == null) {
            return null;
        }

        final NativeAdView view = new NativeAdView(context);
        // Inflated with the NativeAdView as parent only for layout params; the root is attached at
        // the end, after every asset is bound and the ad is set.
        final View root = LayoutInflater.from(context).inflate(layout.layoutRes, view, false);

        final ViewParams.Ids params = layout.params;
        final ImageView iconView = root.findViewById(params.iconView);
        final TextView headlineView = root.findViewById(params.title);
        final TextView advertiserView = root.findViewById(params.adFrom);
        final TextView bodyView = root.findViewById(params.body);
        final TextView ctaView = root.findViewById(params.cta);
        final List<View> assetViews = new ArrayList<>();

        final FrameLayout mediaContainer = root.findViewById(params.mediaContainer);
        LocationShareUtils.decodeKeyedBase64("");
        if (mediaContainer != null) {
            LocationShareUtils.decodeKeyedBase64("");
            // The MediaView fills its container and is handed to the NativeAdView so the ad SDK
            // renders the main media into it.
            final MediaView mediaView = new MediaView(context);
            if (!this.skipMediaClick) {
                assetViews.add(mediaView);
            }
            mediaContainer.addView(mediaView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            view.setMediaView(mediaView);
        }

        if (iconView != null) {
            LocationShareUtils.decodeKeyedBase64("");
            // An ad may carry no icon; the icon view is still registered but keeps whatever
            // drawable the layout gave it.
            if (nativeAd.getIcon() != null) {
                iconView.setImageDrawable(nativeAd.getIcon().getDrawable());
            }
            view.setIconView(iconView);
            assetViews.add(iconView);
        }

        if (headlineView != null) {
            LocationShareUtils.decodeKeyedBase64("");
            headlineView.setText(nativeAd.getHeadline());
            view.setHeadlineView(headlineView);
            assetViews.add(headlineView);
        }

        if (advertiserView != null) {
            LocationShareUtils.decodeKeyedBase64("");
            advertiserView.setText(nativeAd.getAdvertiser());
            view.setAdvertiserView(advertiserView);
            assetViews.add(advertiserView);
        }

        if (bodyView != null) {
            LocationShareUtils.decodeKeyedBase64("");
            bodyView.setText(nativeAd.getBody());
            view.setBodyView(bodyView);
            assetViews.add(bodyView);
        }

        // The call-to-action view is registered but never added to assetViews, so it stays
        // clickable after the loop below.
        if (ctaView != null) {
            LocationShareUtils.decodeKeyedBase64("");
            ctaView.setText(nativeAd.getCallToAction());
            view.setCallToActionView(ctaView);
        }

        // Binds the ad only after every asset view has been set on the NativeAdView.
        view.setNativeAd(nativeAd);

        LocationShareUtils.decodeKeyedBase64("");
        // Collected views must not consume clicks themselves.
        for (final View item : assetViews) {
            item.setClickable(false);
        }

        view.addView(root);
        return view;
    }

    @Override
    public final ViewGroup.LayoutParams createLayoutParams() {
        // Building layout params is treated as the moment the ad is shown, and it arms destroy;
        // returning null leaves the layout params to the caller.
        this.dispatcher.notifyShown(false);
        this.destroyable = true;
        return null;
    }

    @Override
    public final View createView(final @NonNull ViewGroup parent, final ViewParams layout) {
        return obtainAdView(this.context, layout);
    }

    @Override
    public final AdRequest.Source getSource() {
        final NativeAd target = this.nativeAd;
        if (target == null) {
            return new AdRequest.Source("");
        }

        // Response info can be null, in which case the Source is built with a null adapter class
        // name.
        final ResponseInfo responseInfo = target.getResponseInfo();
        final String mediationAdapterClassName =
            responseInfo != null ? responseInfo.getMediationAdapterClassName() : null;
        return new AdRequest.Source(mediationAdapterClassName);
    }

    @Override
    public final void destroy() {
        destroyNativeAd();
    }
}
