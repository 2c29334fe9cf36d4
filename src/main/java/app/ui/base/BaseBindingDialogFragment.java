/*
 * Base dialog fragment that takes its view from a ViewBinding built by the subclass in
 * createBinding and calls onViewReady once the view exists. show skips the call when the fragment
 * manager can no longer commit. The binding lives until onDestroy rather than onDestroyView.
 */
package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import androidx.viewbinding.ViewBinding;

/**
 * 视图绑定对话框基类
 */
public abstract class BaseBindingDialogFragment<VB extends ViewBinding> extends DialogFragment {
    public VB binding;
    public abstract VB createBinding(LayoutInflater inflater, ViewGroup container);
    public abstract void onViewReady();

    /** The app's dialogs: no title bar; each places its window in onStart. */
    public void applyDialogStyle() {
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Committing after state is saved, or on a destroyed manager, throws; returning here means
        // the dialog is silently not shown.
        if (manager.isStateSaved() || manager.isDestroyed()) {
            return;
        }

        try {
            FragmentTransaction t = manager.beginTransaction();
            // Any earlier instance of this fragment is removed first; exceptions from either step
            // are printed and then dropped.
            t.remove(this);
            t.commit();

            super.show(manager, tag);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = createBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        onViewReady();
    }
}
