/*
 * Inflates the welcome layout, whose top element is itself the fragment container, and keeps that
 * container as the root.
 */
package com.jalravia.locate.share.position.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.jalravia.locate.share.position.R;

/** View binding of R.layout.activity_welcome: the welcome graph's host. */
public final class ActivityWelcomeBinding implements ViewBinding {
    public final FragmentContainerView root;

    private ActivityWelcomeBinding(FragmentContainerView root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * The cast fails if the layout's top element is not a FragmentContainerView; no parent is
     * given, so nothing is attached here.
     */
    public static ActivityWelcomeBinding inflate(LayoutInflater inflater) {
        return new ActivityWelcomeBinding((FragmentContainerView) inflater.inflate(R.layout.activity_welcome, null, false));
    }
}
