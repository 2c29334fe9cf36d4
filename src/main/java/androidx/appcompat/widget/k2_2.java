package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * The shrinker's merged Runnable (the app's own lambda, kind 2): focus the text field and show the keyboard
 * (app.ui2.NameInputFragment, its box's click).
 */
public final class k2_2 implements Runnable {
    public final int kind;
    public final View view;

    public k2_2(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void run() {
        view.requestFocus();
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
