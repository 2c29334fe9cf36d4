package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.binding.ViewBindingHolder;

/**
 * 视图绑定对话框基类
 */
public abstract class BaseBindingDialogFragment<VB extends ViewBindingHolder> extends DialogFragment {
    public VB binding;
    public abstract VB createBinding(LayoutInflater inflater, ViewGroup container);
    public abstract void onViewReady();

    @Override
    public void p0(FragmentManager manager, String tag) {
        if (manager.H) {
            return;
        }

        try {
            BackStackRecord t = new BackStackRecord(manager);
            t.k(this);
            t.h();

            super.p0(manager, tag);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public final View J(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = createBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void L() {
        super.L();
    }

    @Override
    public void K() {
        X = true;
        binding = null;
    }

    @Override
    public final void X(View view) {
        onViewReady();
    }
}
