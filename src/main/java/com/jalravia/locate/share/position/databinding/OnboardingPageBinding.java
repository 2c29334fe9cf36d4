/*
 * Wraps an inflated onboarding page whose root view is itself the ImageView, so the binding holds
 * that one view; callers create it through inflate.
 */
package com.jalravia.locate.share.position.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.jalravia.locate.share.position.R;

/** View binding of R.layout.onboarding_page: one page's picture. */
public final class OnboardingPageBinding implements ViewBinding {
    public final ImageView root;

    private OnboardingPageBinding(ImageView root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static OnboardingPageBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the parent only supplies layout params and the caller adds the
        // view itself; the cast holds only while the layout's root element is an ImageView.
        return new OnboardingPageBinding((ImageView) inflater.inflate(R.layout.onboarding_page, parent, false));
    }
}
