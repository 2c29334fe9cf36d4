/*
 * Shares the current overlay view between OverlayAdder and ViewRemover, along with a handler.
 */
package ads.banner;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

public final class OverlayHolder {
    public final Handler handler;
    public ImageView view;

    public OverlayHolder() {
        // Bound to the looper of the constructing thread.
        this.handler = new Handler(Looper.myLooper());
    }
}
