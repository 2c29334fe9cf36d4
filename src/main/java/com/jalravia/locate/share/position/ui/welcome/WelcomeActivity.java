package com.jalravia.locate.share.position.ui.welcome;

import android.view.LayoutInflater;

import com.jalravia.locate.share.position.databinding.ActivityWelcomeBinding;

import app.ui.base.BaseBindingActivity;

/** The launcher screen: hosts the welcome graph (welcome, language, name, location setup, onboarding). */
public final class WelcomeActivity extends BaseBindingActivity<ActivityWelcomeBinding> {
    @Override
    public ActivityWelcomeBinding inflateBinding(LayoutInflater inflater) {
        return ActivityWelcomeBinding.inflate(inflater);
    }

    @Override
    public void onBindingReady(ActivityWelcomeBinding viewBinding) {
        configureStatusBarAppearance();
    }
}
