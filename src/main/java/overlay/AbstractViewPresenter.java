/*
 * Base for ads rendered as a view: subclasses build the view, and show places it into a host
 * container, replacing whatever that container held. Like the fragment variant, it keeps load-time
 * and reuse bookkeeping and a deferred dispatcher, through which accept binds the loader's
 * listener and show attaches the caller's listener as the secondary.
 */
package overlay;

import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import app.ads.LoadedAd;

import app.listener.ListenerSource;

import ads.loader.AdEventListener;

public abstract class AbstractViewPresenter implements ListenerSource, LoadedAd {
    public boolean reused;
    public long loadTime;
    public final app.listener.DeferredDispatcher dispatcher;

    public AbstractViewPresenter(app.listener.DeferredDispatcher dispatcher) {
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

    /**
     * Returning null selects the defaults in show: a plain addView, or centred wrap-content params
     * when the host is a FrameLayout.
     */
    public ViewGroup.LayoutParams createLayoutParams() {
        return null;
    }

    public abstract View createView(ViewGroup viewGroup, template.ViewParams viewParams);

    @Override
    public final void recordLoadTime() {
        this.loadTime = SystemClock.elapsedRealtime();
    }

    @Override
    public final void markReused() {
        this.reused = true;
    }

    public void destroy() {
    }

    @Override
    public final void accept(AdEventListener adEventListener) {
        this.dispatcher.bindTo(adEventListener);
    }

    public final void show(ViewGroup viewGroup, template.ViewParams viewParams, app.ads.AdShowListener listener) {
        // A null container stops here, before the view is created or the listener is attached.
        if (viewGroup == null) {
            return;
        }
        View view = createView(viewGroup, viewParams);
        // Attached before the null-view check, so the listener is registered even when createView
        // produces nothing.
        this.dispatcher.attachSecondary(listener);
        if (view == null) {
            return;
        }
        // A view can have only one parent, so it is first detached from any previous container;
        // note that this clears that entire container, not just this view.
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeAllViews();
        }
        viewGroup.removeAllViews();
        ViewGroup.LayoutParams layoutParams = createLayoutParams();
        if (layoutParams == null) {
            if (!(viewGroup instanceof FrameLayout)) {
                viewGroup.addView(view);
                return;
            }
            // Wrap-content in both directions and centred horizontally, so the ad keeps its own
            // size inside a larger frame.
            FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams = frameLayoutParams;
            frameLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        }
        viewGroup.addView(view, layoutParams);
    }
}
