package app.settings;

import android.text.Editable;
import android.text.TextWatcher;

// callback for the text change.
public final class EmptyTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Don't care to listen
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Don't care to listen
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Don't care to listen
    }

}
