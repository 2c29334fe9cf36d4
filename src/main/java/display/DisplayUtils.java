package display;

import android.content.Context;

/** dp → px (also called common.Dimensions.dpToPx by the dialogs). */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
