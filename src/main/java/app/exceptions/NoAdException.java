package app.exceptions;

/** No ad for the placement: no config, capped, or no network filled. */
public final class NoAdException extends Exception {
}
