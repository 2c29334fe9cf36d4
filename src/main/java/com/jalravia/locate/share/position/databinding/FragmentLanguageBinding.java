/*
 * Inflates the language layout using a given parent's layout parameters and keeps the list and the
 * confirm button, each found once by id.
 */
package com.jalravia.locate.share.position.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalravia.locate.share.position.R;

/** View binding of R.layout.fragment_language: the language list and its confirm button. */
public final class FragmentLanguageBinding implements ViewBinding {
    public final LinearLayout root;
    public final RecyclerView list;
    public final Button confirm;

    private FragmentLanguageBinding(LinearLayout root) {
        this.root = root;
        this.list = root.findViewById(R.id.language_list);
        this.confirm = root.findViewById(R.id.language_confirm);
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * The parent only supplies layout parameters because attachToRoot is false, so the caller
     * attaches the root; with a null parent the root's layout attributes are not applied.
     */
    public static FragmentLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new FragmentLanguageBinding((LinearLayout) inflater.inflate(R.layout.fragment_language, parent, false));
    }
}
