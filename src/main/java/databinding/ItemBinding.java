package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** View binding of R.layout.c9, one row of the settings menu: its icon and title. */
public final class ItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView icon;
    public final TextView title;

    public ItemBinding(LinearLayout root, ImageView icon, TextView title) {
        this.root = root;
        this.icon = icon;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
