/*
 * Runnable that takes the overlay view recorded in OverlayHolder off the activity's decor view and
 * then clears the reference, undoing OverlayAdder.
 */
package ads.banner;

import android.app.Activity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

public final class ViewRemover implements Runnable {
    public final OverlayHolder holder;
    public final Activity activity;

    public ViewRemover(OverlayHolder holder, FragmentActivity fragmentActivity) {
        this.holder = holder;
        this.activity = fragmentActivity;
    }

    @Override
    public final void run() {
        Window window = activity.getWindow();
        ViewGroup decorView = (ViewGroup) window.getDecorView();
        decorView.removeView(holder.view);
        // Cleared so the holder no longer points at the detached view.
        holder.view = null;
    }
}
