/*
 * A shared callback that fills the q3.e_2 it receives. It sets field a to R.id.na, fills a new
 * q3.f0_2 through NavOptionsBuilder, and stores the result of builder.a() in field c.
 */
package app.onboarding;

import com.jalravia.locate.share.position.R;

public final class NavOptionsInitializer extends yh.k_2 implements xh.l_2 {
    public static final NavOptionsInitializer INSTANCE = new NavOptionsInitializer();

    public NavOptionsInitializer() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        q3.e_2 navOptions = (q3.e_2) obj;
        navOptions.a = R.id.na;
        NavOptionsBuilder optionsBuilder = NavOptionsBuilder.INSTANCE;
        yh.j_2.f(optionsBuilder, "optionsBuilder");
        // A new builder is made on each call, so each invocation stores a value built fresh rather
        // than one shared between calls.
        q3.f0_2 builder = new q3.f0_2();
        optionsBuilder.invoke(builder);
        navOptions.c = builder.a();
        return mh.n_2.a;
    }
}
