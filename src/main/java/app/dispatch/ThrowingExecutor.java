/*
 * Executor whose execute and toString both throw NullPointerException on every call, via throw
 * null.
 */
package app.dispatch;

import java.util.concurrent.Executor;

public final class ThrowingExecutor implements Executor
{

    @Override
    public final String toString() {
        throw null;
    }

    @Override
    public final void execute(Runnable runnable) {
        throw null;
    }
}
