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

    public boolean destroyable = false;

    public NativeAd nativeAd;

    private void destroyNativeAd() {
        if (nativeAd != null && this.destroyable) {
            nativeAd.destroy();
        }
    }

    private View obtainAdView(
        final Context context,
        final ViewParams layout
    ) {
        if (nativeAd == null) {
            return null;
        }

        final NativeAdView view = new NativeAdView(context);
        final View root = LayoutInflater.from(context).inflate(layout.layoutRes, view, false);

        final ViewParams.Ids params = layout.params;
        final ImageView imageView = root.findViewById(params.iconView);
        final TextView textTitle = root.findViewById(params.title);
        final TextView adFrom = root.findViewById(params.adFrom);
        final TextView content = root.findViewById(params.body);
        final TextView cta = root.findViewById(params.cta);
        final List<View> list = new ArrayList<>();

        final FrameLayout mediaView = root.findViewById(params.mediaContainer);
        LocationShareUtils.decodeKeyedBase64("");
        if (mediaView != null) {
            LocationShareUtils.decodeKeyedBase64("");
            final MediaView googleMediaView = new MediaView(context);
            if (!this.skipMediaClick) {
                list.add(googleMediaView);
            }
            mediaView.addView(googleMediaView, new FrameLayout.LayoutParams(-1, -1));
            view.setMediaView(googleMediaView);
        }

        if (imageView != null) {
            LocationShareUtils.decodeKeyedBase64("");
            if (nativeAd.getIcon() != null) {
                imageView.setImageDrawable(nativeAd.getIcon().getDrawable());
            }
            view.setIconView(imageView);
            list.add(imageView);
        }

        if (textTitle != null) {
            LocationShareUtils.decodeKeyedBase64("");
            textTitle.setText(nativeAd.getHeadline());
            nativeAd.getHeadline();
            view.setHeadlineView(textTitle);
            list.add(textTitle);
        }

        if (adFrom != null) {
            LocationShareUtils.decodeKeyedBase64("");
            adFrom.setText(nativeAd.getAdvertiser());
            nativeAd.getAdvertiser();
            view.setAdvertiserView(adFrom);
            list.add(adFrom);
        }

        if (content != null) {
            LocationShareUtils.decodeKeyedBase64("");
            content.setText(nativeAd.getBody());
            nativeAd.getBody();
            view.setBodyView(content);
            list.add(content);
        }

        if (cta != null) {
            LocationShareUtils.decodeKeyedBase64("");
            cta.setText(nativeAd.getCallToAction());
            nativeAd.getCallToAction();
            view.setCallToActionView(cta);
        }

        view.setNativeAd(nativeAd);

        LocationShareUtils.decodeKeyedBase64("");
        // Collected views must not consume clicks themselves.
        for (final View item : list) {
            item.setClickable(false);
        }

        view.addView(root);
        return view;
    }

    /* Invocations */

    @Override
    public final ViewGroup.LayoutParams createLayoutParams() {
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
        final NativeAd target = AdMobNativeView.this.nativeAd;
        if (target == null) {
            return new AdRequest.Source("");
        }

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
