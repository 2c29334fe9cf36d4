package app.location3;

/** What a new-share job (LocationRefreshJob) reports back to: the map screen with the message (BoundCallback). */
public interface SessionHost {
}
