package overlay;

import android.os.SystemClock;

import androidx.fragment.app.FragmentActivity;

import app.ads.LoadedAd;

import app.listener.ListenerSource;

import ads.loader.AdEventListener;

public abstract class AbstractFragmentPresenter implements ListenerSource, LoadedAd {
    public boolean reused;
    public long loadTime;
    public final app.listener.DeferredDispatcher dispatcher;

    public AbstractFragmentPresenter(app.listener.DeferredDispatcher deferredDispatcher) {
        this.dispatcher = deferredDispatcher;
    }

    @Override // app.ads.Throttle
    public final long getLoadTime() {
        return this.loadTime;
    }

    @Override // app.ads.Throttle
    public final boolean isReused() {
        return this.reused;
    }

    public abstract void onShow(FragmentActivity owner);

    @Override // app.ads.Throttle
    public void recordLoadTime() {
        this.loadTime = SystemClock.elapsedRealtime();
    }

    @Override // app.ads.Throttle
    public void markReused() {
        this.reused = true;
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
