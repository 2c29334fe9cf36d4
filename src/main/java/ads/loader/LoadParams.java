package ads.loader;

import app.ads.AdRequest;

import java.util.concurrent.Callable;

/** A network skipped for its daily limits: reports it as capped and gives no ad. */
public final class LoadParams implements Callable {

    public final AdLoader loader;

    public final AdRequest request;

    public final int score;

    public LoadParams(AdLoader loader, AdRequest request, int score) {
        this.loader = loader;
        this.request = request;
        this.score = score;
    }

    @Override
    public final Object call() {
        this.loader.reporter.onCapped(this.request, this.score);
        return null;
    }
}
