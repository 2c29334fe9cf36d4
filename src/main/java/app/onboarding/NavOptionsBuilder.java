/*
 * A shared callback that configures the q3.f0_2 it receives by calling its b method with R.id.nd
 * and DisableFlagSetter.INSTANCE. NavOptionsInitializer runs it on a new builder.
 */
package app.onboarding;

import com.jalravia.locate.share.position.R;

public final class NavOptionsBuilder extends yh.k_2 implements xh.l_2 {
    public static final NavOptionsBuilder INSTANCE;

    public NavOptionsBuilder() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        q3.f0_2 popUpTo = (q3.f0_2) obj;
        popUpTo.b(R.id.nd, DisableFlagSetter.INSTANCE);
        return mh.n_2.a;
    }

    static {
        INSTANCE = new NavOptionsBuilder();
    }
}
