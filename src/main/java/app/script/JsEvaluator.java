/*
 * Carries a controller and one script so the script can be posted as a Runnable; run hands it to
 * the controller's evaluateJavascript with no callback and swallows every Throwable.
 */
package app.script;

import com.ironsource.sdk.b.b_2;

public final class JsEvaluator implements Runnable {
    public final b_2 controller;
    public final String script;

    @Override
    public final void run() {
        b_2 controller = this.controller;
        String str = this.script;
        try {
            controller.c.evaluateJavascript(str, null);
        } catch (Throwable th) {
            String value = controller.e;
        }
    }

    public JsEvaluator(b_2 controller, String str, String unused) {
        this.controller = controller;
        script = str;
    }
}
