package com.jalravia.locate.share.position.ui.welcome;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.jalravia.locate.share.position.databinding.FragmentSetNameBinding;

import app.onboarding.InputValidatorViewModel;
import app.settings.ActionClickListener;
import app.ui.base.BaseBindingFragment;

/** The name screen: the nickname field; confirm validates and stores it, then goes on to the location setup. */
public final class SetNameFragment extends BaseBindingFragment<FragmentSetNameBinding> {
    public InputValidatorViewModel viewModel;

    /** A host that handles the stored name itself (instead of going on in the graph). */
    public interface SetNameListener {
        void onNameSet();
    }

    @Override
    public FragmentSetNameBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentSetNameBinding.inflate(inflater, container);
    }

    @Override
    public void onViewReady() {
        viewModel = new ViewModelProvider(this).get(InputValidatorViewModel.class);
        binding.input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                viewModel.inputText = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.confirm.setOnClickListener(new ActionClickListener(this, 1, viewModel));
    }
}
