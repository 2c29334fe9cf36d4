package main;

import android.app.Activity;

import ui.ConfirmDialogFragment;

/** The exit dialog's listener: the main screen that opened it (its confirm leaves that activity). */
public final class MainDialogListener implements ConfirmDialogFragment.Listener {
    public final Activity activity;

    public MainDialogListener(Activity activity) {
        this.activity = activity;
    }
}
