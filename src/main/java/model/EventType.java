package model;

/** The per-network daily counts: index into ScoreVector's values. */
public enum EventType {
    REQUESTED(0), LOADED(1), FAILED(2), STARTED(3);

    public final int index;

    EventType(int index) {
        this.index = index;
    }
}
