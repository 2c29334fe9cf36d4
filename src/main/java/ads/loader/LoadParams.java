package ads.loader;

import app.ads.AdRequest;

import java.util.concurrent.Callable;

/** A network skipped for its daily limits: reports it as capped and gives no ad. */
public final class LoadParams implements Callable {

    public final AdLoader loader;

    public final AdRequest placement;

    public final int priority;

    public LoadParams(AdLoader loader, AdRequest placement, int priority) {
        this.loader = loader;
        this.placement = placement;
        this.priority = priority;
    }

    @Override
    public final Object call() {
        this.loader.reporter.onCapped(this.placement, this.priority);
        return null;
    }
}
