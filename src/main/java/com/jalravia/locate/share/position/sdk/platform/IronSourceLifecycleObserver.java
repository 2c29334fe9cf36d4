/*
 * Passes the resume and pause events of an observed lifecycle to the IronSource SDK, but only when
 * the owner is an Activity. It keeps no per-owner state and unregisters itself from a lifecycle
 * once that lifecycle is destroyed.
 */
package com.jalravia.locate.share.position.sdk.platform;

import android.app.Activity;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.ironsource.mediationsdk.IronSource;

public class IronSourceLifecycleObserver implements DefaultLifecycleObserver {
    /**
     * There are no instance fields, so one shared instance can observe many lifecycles at once.
     */
    public static final IronSourceLifecycleObserver INSTANCE = new IronSourceLifecycleObserver();

    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        // Fragment and process owners fail this check, so IronSource is not called for them.
        if (owner instanceof Activity) {
            IronSource.onResume((Activity) owner);
        }
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        if (owner instanceof Activity) {
            IronSource.onPause((Activity) owner);
        }
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // This drops the lifecycle's reference to the shared observer, so it stays registered only
        // while that lifecycle lives.
        owner.getLifecycle().removeObserver(this);
    }
}
