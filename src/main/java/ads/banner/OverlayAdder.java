/*
 * Runnable that puts a full-window ImageView in the overlay color onto the activity's decor view
 * and records it in the shared OverlayHolder. ViewRemover later takes off whatever view the holder
 * records, so the adder has to run first for there to be a view to remove.
 */
package ads.banner;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.jalravia.locate.share.position.R;

import androidx.core.content.ContextCompat;

// Covers the whole window with a view filled in the overlay color.
public final class OverlayAdder implements Runnable {
    public final OverlayHolder holder;
    public final Activity activity;
    public final int colorRes;

    {
        // One color resource serves as both the view's background and its image drawable.
        colorRes = R.color.uq;
    }

    public OverlayAdder(OverlayHolder holder, FragmentActivity fragmentActivity) {
        this.holder = holder;
        this.activity = fragmentActivity;
    }

    @Override
    public final void run() {
        Window window = activity.getWindow();
        ViewGroup decorView = (ViewGroup) window.getDecorView();
        // The view is built with the application context, while both colors are read through the
        // activity.
        ImageView imageView = new ImageView(activity.getApplicationContext());
        int colorId = this.colorRes;
        int color1 = ContextCompat.getColor(activity, colorId);
        imageView.setBackgroundColor(color1);
        // The same color also fills the drawable, so the view shows one solid color whether the
        // background or the image is drawn.
        int color = ContextCompat.getColor(activity, colorId);
        ColorDrawable colorDrawable = new ColorDrawable(color);
        imageView.setImageDrawable(colorDrawable);
        // Recorded before the add so that ViewRemover can find this view later.
        holder.view = imageView;
        // MATCH_PARENT in both directions stretches the view over the whole decor view, and as the
        // last child added it is drawn above the existing content.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        decorView.addView(imageView, params);
    }
}
