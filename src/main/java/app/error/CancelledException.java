/*
 * A single shared cancellation exception whose stack trace is set once to an empty array, so
 * throwing it records no call site.
 */
package app.error;

public final class CancelledException extends StacklessException {
    public static final CancelledException INSTANCE = new CancelledException();

    static {
        INSTANCE.setStackTrace(EMPTY_STACK_TRACE);
    }
}
