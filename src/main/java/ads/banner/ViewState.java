/*
 * Keeps a view with its background resource and text in a static instance, and provides a
 * recursive helper that stops TextViews from scrolling sideways.
 */
package ads.banner;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class ViewState {
    @SuppressLint("StaticFieldLeak")
    public static ViewState instance;

    public View view;
    public int backgroundRes;
    public String text;

    // Turns off horizontal scrolling on every TextView in the view tree.
    public static void disableHorizontalScroll(View view) {
        // Groups are only walked through, so only views that are not groups can reach the TextView
        // branch; each recursive call handles one child's whole subtree.
        if (view instanceof ViewGroup) {
            // The child count is read once, so children added or removed during the walk are not
            // seen.
            int childCount = ((ViewGroup) view).getChildCount();
            int index = 0;

            while (index < childCount) {

                View childView = ((ViewGroup) view).getChildAt(index);
                disableHorizontalScroll(childView);
                index = index + 1;
            }
        } else if (view instanceof TextView) {
            ((TextView) view).setHorizontallyScrolling(false);
        }
    }
}
