/*
 * Holds the add-a-friend screen's views, all final and set once by the constructor, with getRoot
 * returning the outer constraint layout. The screen has two inputs, two sets of RadioButtons, two
 * buttons, a list, a SwipeRefreshLayout, an image and two text views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.jalravia.locate.share.position.view.RadioButtons;

/** The add-a-friend screen (layout bi); emptyView is the panel shown while the codes list is empty. */
public final class SearchBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RadioButtons radioButtons;
    public final ImageView imageView;
    public final EditText firstInput;
    public final ConstraintLayout emptyView;
    public final RadioButtons secondRadioButtons;
    public final EditText secondInput;
    public final Button button;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    public final Button secondButton;
    /**
     * ClickHandler pastes into secondInput whenever this layout is anything but GONE, so INVISIBLE
     * still counts as in use. It pastes into firstInput only when this layout is GONE.
     */
    public final ConstraintLayout secondInputLayout;
    public final TextView textView;
    public final TextView secondTextView;

    /**
     * Parameters follow the field order. Swapping two views of the same type (the EditTexts, the
     * Buttons, the RadioButtons or the TextViews) still compiles, so callers must pass them in
     * order.
     */
    public SearchBinding(ConstraintLayout root, RadioButtons radioButtons, ImageView imageView, EditText firstInput,
            ConstraintLayout emptyView, RadioButtons secondRadioButtons, EditText secondInput, Button button,
            SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView, Button secondButton,
            ConstraintLayout secondInputLayout, TextView textView, TextView secondTextView) {
        this.root = root;
        this.radioButtons = radioButtons;
        this.imageView = imageView;
        this.firstInput = firstInput;
        this.emptyView = emptyView;
        this.secondRadioButtons = secondRadioButtons;
        this.secondInput = secondInput;
        this.button = button;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.secondButton = secondButton;
        this.secondInputLayout = secondInputLayout;
        this.textView = textView;
        this.secondTextView = secondTextView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
