/*
 * Holds the settings screen's views as passed in: two header icons, a LinearLayout, a name text
 * and the RecyclerView that lists the menu rows.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of R.layout.bk, the settings screen: the header (two icons, the nickname row) and the menu list. */
public final class SettingsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView primaryIcon;
    public final ImageView secondaryIcon;
    public final LinearLayout actionLayout;
    public final RecyclerView menuList;
    public final TextView nameText;

    /**
     * primaryIcon and secondaryIcon are both ImageViews passed side by side, so the order in the
     * constructor call alone decides which field gets which view.
     */
    public SettingsBinding(ConstraintLayout root, ImageView primaryIcon, ImageView secondaryIcon,
                           LinearLayout actionLayout, RecyclerView menuList, TextView nameText) {
        this.root = root;
        this.primaryIcon = primaryIcon;
        this.secondaryIcon = secondaryIcon;
        this.actionLayout = actionLayout;
        this.menuList = menuList;
        this.nameText = nameText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
