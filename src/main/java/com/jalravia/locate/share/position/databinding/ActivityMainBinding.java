/*
 * Inflates the main layout and keeps its screens' container and four tab buttons, each found once
 * by id, for MainActivity to wire.
 */
package com.jalravia.locate.share.position.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.jalravia.locate.share.position.R;

/** View binding of R.layout.activity_main: the screens' container and the bottom bar. */
public final class ActivityMainBinding implements ViewBinding {
    public final LinearLayout root;
    public final FrameLayout container;
    public final Button tabMap;
    public final Button tabSearch;
    public final Button tabShare;
    public final Button tabSettings;

    private ActivityMainBinding(LinearLayout root) {
        this.root = root;
        // The container is R.id.main_container, the same id MainActivity.showScreen adds the
        // screens into.
        this.container = root.findViewById(R.id.main_container);
        this.tabMap = root.findViewById(R.id.tab_map);
        this.tabSearch = root.findViewById(R.id.tab_search);
        this.tabShare = root.findViewById(R.id.tab_share);
        this.tabSettings = root.findViewById(R.id.tab_settings);
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Inflated without a parent, so it is not attached here; the cast fails with
     * ClassCastException if the layout's top element is anything but a LinearLayout.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return new ActivityMainBinding((LinearLayout) inflater.inflate(R.layout.activity_main, null, false));
    }
}
