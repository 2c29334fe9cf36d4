package display;

import android.content.Context;

import ads.adapter.TopOnNativeAdView;

/** dp → px for the dialogs (also called common.Dimensions.dpToPx): the tree's one conversion, in TopOnNativeAdView. */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static int dpToPx(Context context, float dp) {
        return TopOnNativeAdView.dpToPx(context, dp);
    }
}
