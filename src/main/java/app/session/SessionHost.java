package app.session;

/** What the add-a-friend job (PrefetchCoroutine) reports back to: the screen (StateUpdater). */
public interface SessionHost {
    void updateState();
}
