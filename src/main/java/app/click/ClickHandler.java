package app.click;

import android.view.View;
import android.widget.EditText;

import app.databinding.SearchBinding;
import app.session.SearchFragment;
import clicks.ClickGuard;

/**
 * The add-a-friend screen's buttons. 2: paste, the clipboard's text goes into the input in use. 3: the help icon,
 * the sheet again in the screen's mode unless its result is showing.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int type;
    public final SearchFragment fragment;

    public ClickHandler(int type, SearchFragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (type == 3) {
            if (!ClickGuard.isFastClick() && fragment.mode != 9) {
                fragment.showDialog(true, fragment.mode, null, true);
                fragment.showEmptyState();
            }
            return;
        }
        SearchBinding binding = (SearchBinding) fragment.binding;
        EditText input = binding.secondInputLayout.getVisibility() != View.GONE ? binding.secondInput : binding.firstInput;
        String text = fragment.getClipboardText();
        if (text != null) {
            input.setText(text);
        }
    }
}
