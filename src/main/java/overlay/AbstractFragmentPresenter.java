package overlay;

import android.os.SystemClock;

import androidx.fragment.app.FragmentActivity;

import app.ads.LoadedAd;

import app.listener.ListenerSource;

import ads.loader.AdEventListener;

public abstract class AbstractFragmentPresenter implements ListenerSource, LoadedAd {
    public boolean wasReset;
    public long startTime;
    public final app.listener.DeferredDispatcher dispatcher;

    public AbstractFragmentPresenter(app.listener.DeferredDispatcher deferredDispatcher) {
        this.dispatcher = deferredDispatcher;
    }

    @Override // app.ads.Throttle
    public final long getLastTime() {
        return this.startTime;
    }

    @Override // app.ads.Throttle
    public final boolean isAllowed() {
        return this.wasReset;
    }

    public abstract void onShow(FragmentActivity owner);

    @Override // app.ads.Throttle
    public void recordStartTime() {
        this.startTime = SystemClock.elapsedRealtime();
    }

    @Override // app.ads.Throttle
    public void reset() {
        this.wasReset = true;
    }

    @Override // app.listener.ListenerSource
    public final void accept(AdEventListener adEventListener) {
        this.dispatcher.bindTo(adEventListener);
    }

    public final void show(FragmentActivity owner, app.ads.AdShowListener adListener2) {
        this.dispatcher.attachSecondary(adListener2);
        onShow(owner);
    }
}
