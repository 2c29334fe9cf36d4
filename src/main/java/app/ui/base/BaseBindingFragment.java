/*
 * Base fragment that takes its view from a ViewBinding made by createBinding, keeps the context
 * given in onAttach, and calls onViewReady from onViewCreated. A subclass that overrides
 * onViewCreated must call super, or onViewReady never runs. binding is set in onCreateView before
 * onViewCreated, so it is ready inside onViewReady.
 */
package app.ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.Fragment;

import androidx.viewbinding.ViewBinding;
import androidx.core.view.WindowCompat;

/**
 * 视图绑定抽象基类
 */
public abstract class BaseBindingFragment<VB extends ViewBinding> extends Fragment {
    public VB binding;
    public Context context;

    public abstract VB createBinding(LayoutInflater inflater, ViewGroup container);
    public abstract void onViewReady();

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        onViewReady();
    }

    /**
     * Does nothing when the fragment has no activity or the activity has no window; otherwise it
     * sets dark status bar icons for the activity's window.
     */
    public final void configureStatusBarAppearance() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        Window window = activity.getWindow();
        if (window == null) {
            return;
        }

        View decorView = window.getDecorView();

        WindowCompat.getInsetsController(window, decorView).setAppearanceLightStatusBars(true);
    }
}
