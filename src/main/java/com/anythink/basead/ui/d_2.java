package com.anythink.basead.ui;

import android.view.View;

import app.databinding.SearchBinding;
import app.dialog.PlayerDialog;
import app.session.SearchFragment;

/**
 * The app's own click lambdas that the shrinker merged under a library name (not AnyThink API).
 * 1: the animated sheet's second button closes it; 2: the add-a-friend screen's first radio button picks the
 * first input.
 */
public final class d_2 implements View.OnClickListener {
    public final int type;
    public final Object target;

    public d_2(int type, Object target) {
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
        binding.secondInputLayout.setVisibility(View.GONE);
        binding.firstInput.setVisibility(View.VISIBLE);
        binding.radioButtons.setSelected(true);
        binding.secondRadioButtons.setSelected(false);
    }
}
