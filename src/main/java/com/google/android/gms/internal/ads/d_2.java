package com.google.android.gms.internal.ads;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

/** The shrinker's merged helper (the app's own code): a dialog's window in onStart, full width, its own height. */
public final class d_2 {
    public static void b(DialogFragment fragment) {
        Dialog dialog = fragment.getDialog();
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        Window window = dialog.getWindow();
        window.setLayout(-1, -2);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
