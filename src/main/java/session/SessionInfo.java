package session;

/** The session a batch of config values was delivered for. */
public class SessionInfo {
}
