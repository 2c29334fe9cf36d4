package app.click;

import android.view.View;
import android.widget.EditText;

import app.databinding.SearchBinding;
import app.session.SearchFragment;

/** The add-a-friend screen's paste button (2): the clipboard's text goes into the input in use. */
public final class ClickHandler implements View.OnClickListener {
    public final int type;
    public final SearchFragment fragment;

    public ClickHandler(int type, SearchFragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        SearchBinding binding = (SearchBinding) fragment.binding;
        EditText input = binding.secondInputLayout.getVisibility() != View.GONE ? binding.secondInput : binding.firstInput;
        String text = fragment.getClipboardText();
        if (text != null) {
            input.setText(text);
        }
    }
}
