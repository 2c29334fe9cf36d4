package app.session;

import android.view.View;

import app.databinding.SearchBinding;
import app.dialog.PlayerDialog;

/**
 * Type 1: the animated sheet's first button closes it; type 2: the add-a-friend screen's second radio button picks
 * the second input (runSearch then reads it).
 */
public final class SecondInputClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public SecondInputClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        if (type == 1) {
            ((PlayerDialog) target).dismissAllowingStateLoss();
            return;
        }
        SearchBinding binding = (SearchBinding) ((SearchFragment) target).binding;
        binding.secondInputLayout.setVisibility(View.VISIBLE);
        binding.firstInput.setVisibility(View.GONE);
        binding.radioButtons.setSelected(false);
        binding.secondRadioButtons.setSelected(true);
    }
}
