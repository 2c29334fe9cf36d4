/*
 * Base for ads shown through a fragment activity. It tracks load time and reuse, and routes
 * listeners through one deferred dispatcher: accept binds the loader's listener, and show attaches
 * the caller's listener as the secondary before onShow runs.
 */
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

    public AbstractFragmentPresenter(app.listener.DeferredDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final long getLoadTime() {
        return this.loadTime;
    }

    @Override
    public final boolean isReused() {
        return this.reused;
    }

    public abstract void onShow(FragmentActivity owner);

    @Override
    public void recordLoadTime() {
        // Elapsed realtime keeps counting through deep sleep and ignores wall-clock changes, so
        // differences between stored load times are true durations.
        this.loadTime = SystemClock.elapsedRealtime();
    }

    @Override
    public void markReused() {
        this.reused = true;
    }

    @Override
    public final void accept(AdEventListener adEventListener) {
        this.dispatcher.bindTo(adEventListener);
    }

    public final void show(FragmentActivity owner, app.ads.AdShowListener listener) {
        this.dispatcher.attachSecondary(listener);
        onShow(owner);
    }
}
