package app.settings;

import android.view.View;
import android.widget.EditText;

// Hides the hint while the field has focus and restores it afterwards.
public final class FocusHintListener implements View.OnFocusChangeListener {

    public FocusHintListener() {

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        EditText editText = (EditText) v;
        String hint;
        if (!hasFocus) {
            hint = editText.getTag().toString();
        } else {
            editText.setTag(editText.getHint().toString());
            hint = "";
        }
        editText.setHint(hint);
    }
}
