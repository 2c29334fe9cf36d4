/*
 * An RxJava consumer that passes each accepted value to its ResultHandler, which it holds as a
 * Function1, and drops the returned Unit.
 */
package app.onboarding;

public final class ResultConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final kotlin.jvm.functions.Function1 handler;

    public ResultConsumer(ResultHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void accept(Object obj) {
        this.handler.invoke(obj);
    }
}
