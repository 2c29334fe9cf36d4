package app.session;

import android.view.View;

import app.databinding.SearchBinding;
import app.dialog.PlayerDialog;

/**
 * Type 1: the animated sheet's second button closes it; type 2: the add-a-friend screen's first radio button picks
 * the first input.
 */
public final class FirstInputClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public FirstInputClickListener(int type, Object target) {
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
        binding.secondInputLayout.setVisibility(View.GONE);
        binding.firstInput.setVisibility(View.VISIBLE);
        binding.radioButtons.setSelected(true);
        binding.secondRadioButtons.setSelected(false);
    }
}
