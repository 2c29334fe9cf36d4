package com.jalravia.locate.share.position.ui.user;

import android.view.LayoutInflater;

import app.settings.ActionClickListener;
import app.ui.base.BaseBindingActivity;
import databinding.FeedBackBinding;

/**
 * The feedback screen (the settings list, a low rating, the auto-start prompt): send hands the text with the device
 * details to the log server (app.settings.ActionClickListener, type 0), thanks and closes; close leaves.
 */
public class FeedBackActivity extends BaseBindingActivity<FeedBackBinding> {
    @Override
    public FeedBackBinding inflateBinding(LayoutInflater inflater) {
        return FeedBackBinding.inflate(inflater);
    }

    @Override
    public void onBindingReady(FeedBackBinding viewBinding) {
        viewBinding.close.setOnClickListener(view -> finish());
        viewBinding.submit.setOnClickListener(new ActionClickListener(this, 0, viewBinding));
    }
}
