package app.ads;

/** What a screen hears from an ad it shows: shown, closed, or failed (a failure to show is followed by a dismiss). */
public interface AdShowListener {
    void onLoaded();

    void onDismiss();

    void onError(String message);
}
