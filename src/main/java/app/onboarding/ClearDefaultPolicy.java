/*
 * A shared one-argument callback that casts its argument to q3.g_2, stores q3.g0_2.b into that
 * argument's nested field a.a, and returns mh.n_2.a.
 */
package app.onboarding;

public final class ClearDefaultPolicy extends yh.k_2 implements xh.l_2 {
    public static final ClearDefaultPolicy INSTANCE = new ClearDefaultPolicy();

    public ClearDefaultPolicy() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        q3.g_2 popUpTo = (q3.g_2) obj;
        popUpTo.a.a = (q3.g0_2<Object>) (q3.g0_2) q3.g0_2.b;
        return mh.n_2.a;
    }
}
