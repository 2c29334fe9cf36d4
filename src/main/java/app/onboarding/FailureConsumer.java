package app.onboarding;

public final class FailureConsumer implements wg.b_2 {
    public final xh.l_2 handler;

    public FailureConsumer(FailureHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void accept(Object obj) {
        this.handler.invoke(obj);
    }
}
