package app.onboarding;

public final class ResultConsumer implements wg.b_2 {
    public final xh.l_2 handler;

    public ResultConsumer(ResultHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void accept(Object obj) {
        this.handler.invoke(obj);
    }
}
