package ads.loader;

import app.ads.AdRequest;

public final class LoadParams {

    public final AdLoader loader;

    public final AdRequest placement;

    public final int priority;

    public LoadParams(AdLoader loader, AdRequest placement, int priority) {
        this.loader = loader;
        this.placement = placement;
        this.priority = priority;
    }
}
