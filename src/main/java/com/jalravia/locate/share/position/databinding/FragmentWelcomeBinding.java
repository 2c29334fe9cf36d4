/*
 * Inflates the splash layout and keeps its title text and progress bar, each found once by id, so
 * the screen can update them.
 */
package com.jalravia.locate.share.position.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jalravia.locate.share.position.R;

/** View binding of R.layout.fragment_welcome: the splash screen. */
public final class FragmentWelcomeBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView title;
    public final ProgressBar progress;

    /**
     * Both lookups happen once at construction; a missing id leaves that field null.
     */
    private FragmentWelcomeBinding(LinearLayout root) {
        this.root = root;
        this.title = root.findViewById(R.id.welcome_title);
        this.progress = root.findViewById(R.id.welcome_progress);
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * attachToRoot is false, so the parent only supplies layout parameters and the caller attaches
     * the returned root.
     */
    public static FragmentWelcomeBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new FragmentWelcomeBinding((LinearLayout) inflater.inflate(R.layout.fragment_welcome, parent, false));
    }
}
