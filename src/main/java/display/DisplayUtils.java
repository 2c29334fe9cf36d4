package display;

import android.content.Context;

import ads.adapter.TopOnNativeAdView;

/** dp → px for the dialogs, rounded to the nearest pixel. */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static int dpToPx(Context context, float dp) {
        return TopOnNativeAdView.dpToPx(context, dp);
    }
}
