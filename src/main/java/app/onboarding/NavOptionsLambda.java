/*
 * Singleton lambda that configures an e_2 builder. It sets field a to R.id.nd, runs
 * ShowIndicatorOptions on a fresh f0_2, and stores that builder's a() result in field c.
 */
package app.onboarding;

import com.jalravia.locate.share.position.R;

import mh.n_2;
import q3.e_2;
import q3.f0_2;
import xh.l_2;
import app.util.j_2;
import app.util.k_2;

public final class NavOptionsLambda extends k_2 implements l_2 {
    public static final NavOptionsLambda INSTANCE = new NavOptionsLambda();

    public NavOptionsLambda() {
        super(1);
    }

    @Override // xh.l_2
    public final Object invoke(Object obj) {
        e_2 actionBuilder = (e_2) obj;
        actionBuilder.a = R.id.nd;
        ShowIndicatorOptions showIndicatorOptions = ShowIndicatorOptions.INSTANCE;
        j_2.f(showIndicatorOptions, "optionsBuilder");
        f0_2 navOptions = new f0_2();
        showIndicatorOptions.invoke(navOptions);
        actionBuilder.c = navOptions.a();
        return n_2.a;
    }
}
