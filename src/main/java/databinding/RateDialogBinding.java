/*
 * Holds the rating dialog's two options, each a clickable LinearLayout with an icon and a label.
 * RateDialog.createBinding builds it only after finding all six children.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** View binding of R.layout.b2, the rating dialog (dialogs.RateDialog): two options, each an icon and a label. */
public final class RateDialogBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView firstIcon;
    public final LinearLayout firstOption;
    public final TextView firstLabel;
    public final ImageView secondIcon;
    public final LinearLayout secondOption;
    public final TextView secondLabel;

    /**
     * Arguments run icon, layout, label for the first option and then the same for the second,
     * matching the lookup order in RateDialog.createBinding.
     */
    public RateDialogBinding(LinearLayout root, ImageView firstIcon, LinearLayout firstOption, TextView firstLabel,
                                   ImageView secondIcon, LinearLayout secondOption, TextView secondLabel) {
        this.root = root;
        this.firstIcon = firstIcon;
        this.firstOption = firstOption;
        this.firstLabel = firstLabel;
        this.secondIcon = secondIcon;
        this.secondOption = secondOption;
        this.secondLabel = secondLabel;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
