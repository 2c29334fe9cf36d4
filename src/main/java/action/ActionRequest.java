package action;

/** A config fetch request handed to a {@link callback.ConfigSource}. */
public class ActionRequest {
}
