package app.ads;

/** An entry of FlowHolder.FlowState's listener set. */
public interface AdEntry {
}
