/*
 * Gives the stored view focus, then asks the input method service to show the soft keyboard for
 * it.
 */
package app.ui2;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Focuses the text field and shows the keyboard (NameInputFragment, its box's click). */
public final class ShowKeyboardRunnable implements Runnable {
    public final View view;

    public ShowKeyboardRunnable(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        // Focus comes first because the keyboard is shown for the focused view.
        view.requestFocus();
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // If the service is unavailable, only the focus changes; SHOW_IMPLICIT lets the system
        // decline the request.
        if (manager != null) {
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
