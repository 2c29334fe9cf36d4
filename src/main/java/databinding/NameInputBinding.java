/*
 * Holds the nickname dialog's views as the caller gives them: the text field with its surrounding
 * editInputContainer, the close icon and a hint text view.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** View binding of R.layout.b4, the nickname dialog (app.ui2.NameInputFragment): the field in its box, close, OK. */
public final class NameInputBinding implements ViewBinding {
    public final LinearLayout root;
    public final EditText etInput;
    public final ImageView ivClose;
    public final LinearLayout editInputContainer;
    public final TextView tvHint;

    /**
     * root and editInputContainer are both LinearLayouts, so their argument order matters even
     * though a swap would compile.
     */
    public NameInputBinding(LinearLayout root, EditText etInput, ImageView ivClose, LinearLayout editInputContainer,
                            TextView tvHint) {
        this.root = root;
        this.etInput = etInput;
        this.ivClose = ivClose;
        this.editInputContainer = editInputContainer;
        this.tvHint = tvHint;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
