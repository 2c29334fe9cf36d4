/*
 * Singleton function object that prints the given Throwable's stack trace to standard error; an
 * argument that is not a Throwable throws ClassCastException.
 */
package app.onboarding;

import mh.n_2;
import xh.l_2;
import app.util.h_2;
import app.util.x_2;

public final class ThrowableLogger extends h_2 implements l_2 {
    public static final ThrowableLogger INSTANCE = new ThrowableLogger();

    public ThrowableLogger() {
        super(1, Throwable.class, x_2.i(""), x_2.i(""), 0);
    }

    @Override // xh.l_2
    public final Object invoke(Object obj) {
        ((Throwable) obj).printStackTrace();
        return n_2.a;
    }
}
