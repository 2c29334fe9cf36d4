/*
 * Adapts a NullResultHandler to wg.b_2 by passing each accepted value straight to its invoke
 * method.
 */
package app.onboarding;

public final class ErrorConsumer implements wg.b_2 {
    public final xh.l_2 handler;

    public ErrorConsumer(NullResultHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void accept(Object obj) {
        this.handler.invoke(obj);
    }
}
