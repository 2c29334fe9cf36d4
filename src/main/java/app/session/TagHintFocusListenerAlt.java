/*
 * Hides an EditText's hint while it has focus by saving the hint in the view's tag, then restores
 * the hint from that tag when focus is lost.
 */
package app.session;

import android.view.View;
import android.widget.EditText;

public final class TagHintFocusListenerAlt implements View.OnFocusChangeListener {
    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        String hintValue;
        EditText editText = (EditText) v;
        if (!hasFocus) {
            // If the tag is null here, because no earlier focus gain set it, toString throws
            // NullPointerException.
            hintValue = editText.getTag().toString();
        } else {
            editText.setTag(editText.getHint().toString());
            hintValue = "";
        }
        editText.setHint(hintValue);
    }
}
