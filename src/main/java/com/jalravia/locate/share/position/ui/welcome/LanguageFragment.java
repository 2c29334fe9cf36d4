package com.jalravia.locate.share.position.ui.welcome;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalravia.locate.share.position.databinding.FragmentLanguageBinding;

import app.language.LanguageListAdapter;
import app.onboarding.SetupViewModel;
import app.onboarding.WelcomeArgs;
import app.ui.base.BaseBindingFragment;
import app.ui2.ClickHandler;

/** The language screen: a row click picks and applies a language, confirm stores it and goes on to the name. */
public final class LanguageFragment extends BaseBindingFragment<FragmentLanguageBinding> {
    public SetupViewModel languageViewModel;

    /** A host that handles the change itself (instead of going on in the graph). */
    public interface LanguageChangeListener {
        void onLanguageChanged();
    }

    @Override
    public FragmentLanguageBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentLanguageBinding.inflate(inflater, container);
    }

    @Override
    public void onViewReady() {
        languageViewModel = new ViewModelProvider(this).get(SetupViewModel.class);
        LanguageListAdapter adapter = new LanguageListAdapter(languageViewModel.items);
        adapter.listener = new WelcomeArgs(this, requireContext());
        binding.list.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.list.setAdapter(adapter);
        // the confirm button's text, in the language just picked
        languageViewModel.confirmText.observe(getViewLifecycleOwner(), binding.confirm::setText);
        binding.confirm.setOnClickListener(new ClickHandler(3, this));
    }
}
