/*
 * Base activity that builds its view from a ViewBinding supplied by the subclass and draws content
 * behind a transparent status bar. onCreate asks inflateBinding for the binding, sets the window
 * flags, sets the binding root as content and only then calls onBindingReady, so subclasses can
 * use binding there. The base context is wrapped through LocaleContext.wrap before the activity
 * attaches. A touch-down outside the focused EditText closes the soft keyboard.
 */
package app.ui.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import androidx.viewbinding.ViewBinding;
import androidx.core.view.WindowCompat;
import app.support.LocaleContext;
import app.util.LocationShareUtils;

/**
 * 视图绑定基类：状态栏与软键盘处理
 */
public abstract class BaseBindingActivity<VB extends ViewBinding> extends AppCompatActivity {

    public VB binding;

    public abstract VB inflateBinding(LayoutInflater inflater);

    public abstract void onBindingReady(VB viewBinding);

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContext.wrap(newBase));
    }

    public final void configureStatusBarAppearance() {
        Window window = this.getWindow();
        if (window == null) {
            return;
        }
        View decorView = window.getDecorView();
        // A light status bar appearance makes the status bar icons dark, so they stay visible over
        // light content under the transparent bar.
        WindowCompat.getInsetsController(window, decorView).setAppearanceLightStatusBars(true);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            final View view = this.getCurrentFocus();
            boolean isHideInput = false;
            if (view instanceof EditText) {
                int[] location = new int[]{0, 0};
                view.getLocationInWindow(location);
                int left = location[0], top = location[1], bottom = top + view.getHeight(), right = left + view.getWidth();
                // A touch on or beyond the field's edges counts as outside. For example, a field
                // at (40, 200) sized 300x60 spans x 40 to 340 and y 200 to 260, so a touch at
                // (100, 300) hides the keyboard.
                isHideInput = !(event.getX() > left) || !(event.getX() < right) || !(event.getY() > top) || !(event.getY() < bottom);
            }

            if (isHideInput) {
                IBinder token = view.getWindowToken();
                if (token != null) {
                    InputMethodManager manager = (InputMethodManager) getSystemService(LocationShareUtils.decodeKeyedBase64(""));
                    manager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
        // The event is passed on in every case, so hiding the keyboard does not swallow the touch.
        return super.dispatchTouchEvent(event);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = inflateBinding(getLayoutInflater());
        Window window = this.getWindow();
        if (window != null) {
            window.setStatusBarColor(Color.TRANSPARENT);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        setContentView(binding.getRoot());
        onBindingReady(binding);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
