/*
 * Singleton one-argument lambda that sets field a to true on the given o0_2 and touches nothing
 * else.
 */
package app.onboarding;

import mh.n_2;
import q3.o0_2;
import xh.l_2;
import app.util.k_2;

public final class PopUpFlagSetter extends k_2 implements l_2 {
    public static final PopUpFlagSetter INSTANCE = new PopUpFlagSetter();

    public PopUpFlagSetter() {
        super(1);
    }

    @Override // xh.l_2
    public final Object invoke(Object obj) {
        ((o0_2) obj).a = true;
        return n_2.a;
    }
}
