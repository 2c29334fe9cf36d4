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

import app.binding.ViewBindingHolder;
import app.insets.InsetsControllerApi23;
import app.insets.InsetsControllerApi26;
import app.insets.InsetsControllerApi30;
import app.insets.InsetsControllerLegacy;

/**
 * 视图绑定抽象基类
 */
public abstract class BaseBindingFragment<VB extends ViewBindingHolder> extends Fragment {
    public VB binding;
    public Context context;

    public abstract VB createBinding(LayoutInflater inflater, ViewGroup container);
    public abstract void onViewReady();

    @Override
    public final void H(Context context) {
        super.H(context);
        this.context = context;
    }

    @Override
    public final View J(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = createBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void L() {
        X = true;
    }

    @Override
    public void X(View view) {
        onViewReady();
    }

    public final void configureStatusBarAppearance() {
        Activity activity = n();
        if (activity == null) {
            return;
        }

        Window window = activity.getWindow();
        if (window == null) {
            return;
        }

        View decorView = window.getDecorView();

        (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? new InsetsControllerApi30(window)
                : Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? new InsetsControllerApi26(window, decorView)
                : Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? new InsetsControllerApi23(window, decorView)
                : new InsetsControllerLegacy(window, decorView)).setLightStatusBars(true);
    }
}
