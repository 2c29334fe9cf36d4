/*
 * Presents an AnyThink native ad. createView inflates the ViewParams layout and fills title,
 * description, advertiser, icon, main media, call to action and logo from the ad's material. It
 * records in an ATNativePrepareInfo which views the SDK should treat as each asset and which are
 * clickable, then renders into the shared ATNativeAdView and calls prepare. Clicks reported by the
 * SDK's event listener go to the dispatcher. createLayoutParams reports the ad as shown and
 * requests a full-size view, destroy releases the NativeAd every time it is called, and getSource
 * names the network of ATNative's top ad through AnyThinkProvider.
 */
package ads.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.IATThirdPartyMaterial;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeImageView;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.api.NativeAd;

import app.ads.AdRequest;
import app.listener.DeferredDispatcher;
import template.ViewParams;
import overlay.AbstractViewPresenter;

import java.util.ArrayList;
import java.util.List;

public final class TopOnNativeAdView extends AbstractViewPresenter {
    public final @NonNull ATNativeAdView adView;
    public final @NonNull NativeAd nativeAd;
    public final @NonNull ATNative atNative;

    /**
     * When true, the main media view or image joins the click list; the call-to-action view is
     * added whenever it has text, regardless of this flag.
     */
    public final boolean clickableMedia;

    public TopOnNativeAdView(
        final @NonNull DeferredDispatcher dispatcher,
        final @NonNull ATNativeAdView nativeAdView,
        final @NonNull NativeAd nativeAd,
        final @NonNull ATNative atNative,
        final boolean clickableMedia
    ) {
        super(dispatcher);

        this.adView = nativeAdView;
        this.nativeAd = nativeAd;
        this.atNative = atNative;

        this.clickableMedia = clickableMedia;
    }

    private void destroyNativeAd() {
        this.nativeAd.destory();
    }

    /**
     * Converts dp to pixels, rounding to nearest: 10 dp at density 2.75 is 27.5, plus 0.5 is 28.0,
     * which truncates to 28 px.
     */
    public static int dpToPx(final @NonNull Context context, final float dp) {
        final DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        final int px = (int) (dp * displayMetrics.density + 0.5f);
        return px;
    }

    private View renderNative(final Context context, final ViewParams layout) {
        // Only clicks are forwarded; impressions, video and deeplink events are received and
        // dropped.
        final ATNativeEventExListener listener = new ATNativeEventExListener() {
                @Override
                public void onAdImpressed(final ATNativeAdView view, final ATAdInfo adInfo) {
                }
                @Override
                public void onAdClicked(final ATNativeAdView view, final ATAdInfo adInfo) {
                    TopOnNativeAdView.this.dispatcher.notifyClicked();
                }
                @Override
                public void onAdVideoStart(final ATNativeAdView view) {
                }
                @Override
                public void onAdVideoProgress(final ATNativeAdView view, final int i) {
                }
                @Override
                public void onAdVideoEnd(final ATNativeAdView view) {
                }
                @Override
                public void onDeeplinkCallback(final ATNativeAdView view, final ATAdInfo adInfo, final boolean isSuccess) {
                }
            };
        this.nativeAd.setNativeEventListener(listener);

        final ATNativePrepareInfo atNativePrepareInfo = new ATNativePrepareInfo();

        // The same ATNativeAdView from the constructor is returned on every render;
        // renderAdContainer below fills it with the new layout.
        final ATNativeAdView nativeAdView = this.adView;

        final LayoutInflater inflater = LayoutInflater.from(context);
        final int layoutRes = layout.layoutRes;
        final View adLayout = inflater.inflate(layoutRes, nativeAdView, false);

        final IATThirdPartyMaterial material = this.nativeAd.getAdMaterial();

        final List<View> clickViews = new ArrayList<>();
        final ViewParams.Ids params = layout.params;
        final TextView titleTextView = adLayout.findViewById(params.title);
        final TextView descriptionTextView = adLayout.findViewById(params.body);
        final TextView ctaTextView = adLayout.findViewById(params.cta);
        FrameLayout mainImageLayout = adLayout.findViewById(params.mediaContainer);
        final FrameLayout iconImageLayout = adLayout.findViewById(params.iconContainer);
        final FrameLayout logoImageLayout = adLayout.findViewById(params.logoContainer);
        final TextView adFromTv = adLayout.findViewById(params.adFrom);

        // When the layout lacks a media container, a detached FrameLayout is used so the media
        // code below needs no null checks; it is never added to adLayout, so its content is not
        // shown.
        if (mainImageLayout == null) {
            mainImageLayout = new FrameLayout(context);
        }

        final String title = material.getTitle();
        // A missing or empty title hides the view and leaves it unregistered with the SDK.
        if (titleTextView != null) {
            if (!TextUtils.isEmpty(title)) {
                titleTextView.setText(title);
                atNativePrepareInfo.setTitleView(titleTextView);
                titleTextView.setVisibility(View.VISIBLE);
            } else {
                titleTextView.setVisibility(View.GONE);
            }
        }

        final String description = material.getDescriptionText();
        if (descriptionTextView != null) {
            if (!TextUtils.isEmpty(description)) {
                descriptionTextView.setText(description);
                atNativePrepareInfo.setDescView(descriptionTextView);
                descriptionTextView.setVisibility(View.VISIBLE);
            } else {
                descriptionTextView.setVisibility(View.GONE);
            }
        }

        final String adFrom = material.getAdFrom();
        if (adFromTv != null) {
            if (!TextUtils.isEmpty(adFrom)) {
                adFromTv.setText(adFrom);
                adFromTv.setVisibility(View.VISIBLE);
            } else {
                adFromTv.setVisibility(View.GONE);
            }
            // The advertiser view is registered with the SDK even when it is hidden for lack of
            // text.
            atNativePrepareInfo.setAdFromView(adFromTv);
        }

        final View iconAdView = material.getAdIconView();
        final String iconUrl = material.getIconImageUrl();
        // Prefers the SDK-supplied icon view and falls back to loading iconUrl; with neither,
        // INVISIBLE keeps the icon's space in the layout. The container is cleared first so a
        // repeat render does not stack icons.
        if (iconImageLayout != null) {
            iconImageLayout.removeAllViews();
            final ATNativeImageView imageView = new ATNativeImageView(context);
            if (iconAdView != null) {
                iconImageLayout.addView(iconAdView);
                atNativePrepareInfo.setIconView(iconAdView);
                iconImageLayout.setVisibility(View.VISIBLE);
            } else {
                if (!TextUtils.isEmpty(iconUrl)) {
                    iconImageLayout.addView(imageView);
                    imageView.setImage(iconUrl);
                    atNativePrepareInfo.setIconView(imageView);
                    iconImageLayout.setVisibility(View.VISIBLE);
                } else {
                    iconImageLayout.setVisibility(View.INVISIBLE);
                }
            }
        }

        int imageVisibility;
        final View adMediaView = material.getAdMediaView(mainImageLayout);

        final int mainWidth = material.getMainImageWidth();
        final int mainHeight = material.getMainImageHeight();

        final DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Target media width is the screen width less a 10 dp margin, e.g. 1080 px at density 3
        // gives 1080 - 30 = 1050 px.
        final int topViewWidth = dm.widthPixels - dpToPx(context, 10);

        final FrameLayout.LayoutParams mediaLayoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Wider-than-tall media with a known height is scaled to that width keeping its aspect:
        // 1200x628 at width 1050 gives 628 * 1050 / 1200 = 549 px high after integer division.
        if (mainHeight > 0 && mainWidth > mainHeight) {
            final int topViewHeight = mainHeight * topViewWidth / mainWidth;
            mediaLayoutParams.width = topViewWidth;
            mediaLayoutParams.height = topViewHeight;
        } else {
            // Otherwise (tall, square or unknown size) a fixed 600:1024 height-to-width ratio is
            // used at full width: width 1050 gives 600 * 1050 / 1024 = 615 px.
            final int topViewHeight = 600 * topViewWidth / 1024;

            mediaLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            mediaLayoutParams.height = topViewHeight;
        }

        // Process main image.
        mainImageLayout.removeAllViews();
        if (adMediaView != null) {
            // The media view may still have a parent from an earlier render, and addView throws
            // for a child that already has one, so it is detached first.
            if (adMediaView != null && adMediaView.getParent() != null) {
                ((ViewGroup) adMediaView.getParent()).removeView(adMediaView);
            }
            mediaLayoutParams.gravity = Gravity.CENTER;
            adMediaView.setLayoutParams(mediaLayoutParams);

            mainImageLayout.addView(adMediaView, mediaLayoutParams);
            if (this.clickableMedia) {
                clickViews.add(adMediaView);
            }
            imageVisibility = View.VISIBLE;

        } else if (!TextUtils.isEmpty(material.getMainImageUrl())) {
            final ATNativeImageView imageView = new ATNativeImageView(context);
            imageView.setImage(material.getMainImageUrl());
            imageView.setLayoutParams(mediaLayoutParams);
            mainImageLayout.addView(imageView, mediaLayoutParams);
            atNativePrepareInfo.setMainImageView(imageView);

            if (this.clickableMedia) {
                clickViews.add(imageView);
            }

            imageVisibility = View.VISIBLE;
        } else {
            // With no media at all the container is emptied and made INVISIBLE, which keeps its
            // space in the layout.
            mainImageLayout.removeAllViews();
            imageVisibility = View.INVISIBLE;
        }
        mainImageLayout.setVisibility(imageVisibility);


        final String callToAction = material.getCallToActionText();
        if (ctaTextView != null) {
            int visibility;
            // The call-to-action view is registered and clickable only when it has text; otherwise
            // it is hidden.
            if (!TextUtils.isEmpty(callToAction)) {
                ctaTextView.setText(callToAction);
                atNativePrepareInfo.setCtaView(ctaTextView);
                clickViews.add(ctaTextView);

                visibility = View.VISIBLE;
            } else {
                visibility = View.GONE;
            }
            ctaTextView.setVisibility(visibility);
        }

        final String logoImageUrl = material.getAdChoiceIconUrl();
        final Bitmap logoImage = material.getAdLogo();
        // The AdChoices icon URL wins and is registered as the ad logo view; a logo bitmap is
        // shown but not registered; with neither, nothing is added to the container.
        if (logoImageLayout != null) {
            final ATNativeImageView imageView = new ATNativeImageView(context);
            if (!TextUtils.isEmpty(logoImageUrl)) {
                imageView.setImage(logoImageUrl);
                atNativePrepareInfo.setAdLogoView(imageView);
                imageView.setVisibility(View.VISIBLE);
                logoImageLayout.addView(imageView);
            } else {
                if (logoImage != null) {
                    imageView.setImageBitmap(logoImage);
                    imageView.setVisibility(View.VISIBLE);
                    logoImageLayout.addView(imageView);
                } else {
                    imageView.setImageBitmap(null);
                    imageView.setVisibility(View.GONE);
                }
            }
        }
        // The SDK's choice view is sized 40x10 dp and pinned to the top end corner.
        FrameLayout.LayoutParams choiceViewLayoutParams = new FrameLayout.LayoutParams(
                dpToPx(context, 40),
                dpToPx(context, 10));
        choiceViewLayoutParams.gravity = Gravity.END | Gravity.TOP;
        atNativePrepareInfo.setChoiceViewLayoutParams(choiceViewLayoutParams);

        atNativePrepareInfo.setClickViewList(clickViews);

        // The layout is placed into the ad view first, and prepare then binds the registered asset
        // and click views to the ad.
        nativeAd.renderAdContainer(nativeAdView, adLayout);
        nativeAd.prepare(nativeAdView, atNativePrepareInfo);
        return nativeAdView;
    }

    @Override
    public final ViewGroup.LayoutParams createLayoutParams() {
        // Building layout params is treated as the moment the ad is shown; the view asks to fill
        // its parent.
        this.dispatcher.notifyShown(false);
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public final View createView(final @NonNull ViewGroup parent, final ViewParams layout) {
        return renderNative(parent.getContext(), layout);
    }

    @Override
    public final AdRequest.Source getSource() {
        // Asks ATNative for its top ad's info and lets AnyThinkProvider map it to a network name.
        final ATAdInfo info = this.atNative.checkAdStatus().getATTopAdInfo();
        return new AdRequest.Source(AnyThinkProvider.getNetworkName(info));
    }

    @Override
    public final void destroy() {
        destroyNativeAd();
    }
}
