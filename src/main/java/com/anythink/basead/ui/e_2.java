package com.anythink.basead.ui;

import android.view.View;

import app.databinding.SearchBinding;
import app.dialog.PlayerDialog;
import app.session.SearchFragment;

/**
 * The app's own click lambdas that the shrinker merged under a library name (not AnyThink API).
 * 1: the animated sheet's first button closes it; 2: the add-a-friend screen's second radio button picks the
 * second input (runSearch then reads it).
 */
public final class e_2 implements View.OnClickListener {
    public final int type;
    public final Object target;

    public e_2(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        if (type == 1) {
            ((PlayerDialog) target).k0();
            return;
        }
        SearchBinding binding = (SearchBinding) ((SearchFragment) target).binding;
        binding.secondInputLayout.setVisibility(View.VISIBLE);
        binding.firstInput.setVisibility(View.GONE);
        binding.radioButtons.setSelected(false);
        binding.secondRadioButtons.setSelected(true);
    }
}
