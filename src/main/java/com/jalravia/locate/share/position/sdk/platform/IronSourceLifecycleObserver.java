package com.jalravia.locate.share.position.sdk.platform;

import android.app.Activity;

import androidx.lifecycle.h_2;
import androidx.lifecycle.v_2;

import com.ironsource.mediationsdk.IronSource;

public class IronSourceLifecycleObserver implements h_2 {
    @Override
    public final void i() {
    }

    @Override
    public final void onStart(v_2 owner) {
    }

    @Override
    public final void a(v_2 owner) {
        if (owner instanceof Activity) {
            IronSource.onResume((Activity) owner);
        }
    }

    @Override
    public final void g(v_2 owner) {
        if (owner instanceof Activity) {
            IronSource.onPause((Activity) owner);
        }
    }

    @Override
    public final void onStop(v_2 owner) {
    }

    @Override
    public final void onDestroy(v_2 owner) {
        owner.C().c(this);
    }
}
