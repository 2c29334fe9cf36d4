package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalravia.locate.share.position.view.RadioButtons;

/** View binding of the map screen's layout (R.layout.bf), built by MapFragment.createBinding. */
public final class MainBinding implements ViewBinding {
    public final CoordinatorLayout root;
    /** h2: the home banner ad's container. */
    public final FrameLayout adContainer;
    /** io: the bottom sheet with the friends' list. */
    public final FrameLayout bottomSheet;
    /** is: shown when the list is empty. */
    public final FrameLayout emptyView;
    /** it: the tip banner. */
    public final LinearLayout bannerView;
    /** iu: opens the options dialog. */
    public final ImageView actionIcon;
    /** iw: the friends' list. */
    public final RecyclerView itemList;
    /** iy, j0: the map's round buttons. */
    public final RadioButtons primaryRadioButtons;
    public final ImageView loadingIcon;
    public final RadioButtons secondaryRadioButtons;
    public final LinearLayout buttonBar;
    /** uk, ul: the tip banner's close and action labels. */
    public final TextView primaryLabel;
    public final TextView secondaryLabel;

    public MainBinding(CoordinatorLayout root, FrameLayout adContainer, FrameLayout bottomSheet, FrameLayout emptyView,
            LinearLayout bannerView, ImageView actionIcon, RecyclerView itemList, RadioButtons primaryRadioButtons,
            ImageView loadingIcon, RadioButtons secondaryRadioButtons, LinearLayout buttonBar, TextView primaryLabel,
            TextView secondaryLabel) {
        this.root = root;
        this.adContainer = adContainer;
        this.bottomSheet = bottomSheet;
        this.emptyView = emptyView;
        this.bannerView = bannerView;
        this.actionIcon = actionIcon;
        this.itemList = itemList;
        this.primaryRadioButtons = primaryRadioButtons;
        this.loadingIcon = loadingIcon;
        this.secondaryRadioButtons = secondaryRadioButtons;
        this.buttonBar = buttonBar;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
