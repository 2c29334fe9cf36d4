/*
 * Fills the about screen once its binding is inflated. The version label comes from the installed
 * package's info, and the close button and both links get click listeners from app.ui2 with the
 * codes shown.
 */
package com.jalravia.locate.share.position.ui.user;

import android.view.LayoutInflater;

import com.jalravia.locate.share.position.databinding.AboutUsBinding;

import app.ui.base.BaseBindingActivity;
import app.ui2.ClickHandler;
import app.ui2.ConfirmClickListener;
import app.ui2.DismissOrLinkListener;

/** The about screen (opened from the settings list): the app's name and version, its two links, and close. */
public final class AboutUsActivity extends BaseBindingActivity<AboutUsBinding> {
    @Override
    public AboutUsBinding inflateBinding(LayoutInflater inflater) {
        return AboutUsBinding.inflate(inflater);
    }

    @Override
    public void onBindingReady(AboutUsBinding viewBinding) {
        try {
            // A failed package lookup is only printed, so the label keeps its layout text, and the
            // listeners below are still set.
            viewBinding.version.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        viewBinding.close.setOnClickListener(new ClickHandler(2, this));
        viewBinding.firstLink.setOnClickListener(new ConfirmClickListener(1, this));
        viewBinding.secondLink.setOnClickListener(new DismissOrLinkListener(1, this));
    }
}
