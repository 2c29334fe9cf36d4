/*
 * Singleton options lambda used by NavOptionsLambda: it calls b on the given f0_2 with R.id.nf and
 * EnableFlagSetter.INSTANCE and changes nothing else.
 */
package app.onboarding;

import com.jalravia.locate.share.position.R;

import mh.n_2;
import q3.f0_2;
import xh.l_2;
import app.util.k_2;

public final class ShowIndicatorOptions extends k_2 implements l_2 {
    public static final ShowIndicatorOptions INSTANCE = new ShowIndicatorOptions();

    public ShowIndicatorOptions() {
        super(1);
    }

    @Override // xh.l_2
    public final Object invoke(Object obj) {
        f0_2 optionsBuilder = (f0_2) obj;
        optionsBuilder.b(R.id.nf, EnableFlagSetter.INSTANCE);
        return n_2.a;
    }
}
