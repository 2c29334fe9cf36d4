package app.errors;

/** A network's load or show error. */
public final class AdError extends Exception {
    public final String code;
    public final String message;

    public AdError(String code, String message) {
        super(message);
        this.code = code;
        this.message = message;
    }
}
