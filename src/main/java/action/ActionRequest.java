package action;

/** A config fetch request handed to a {@link callback.Listener}. */
public class ActionRequest {
}
