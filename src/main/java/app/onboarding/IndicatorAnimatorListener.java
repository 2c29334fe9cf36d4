/*
 * Copies each animation frame's value into the view model. After the base listener's own update
 * handling, it casts the animator's current value to Integer and passes it to currentValue.k.
 */
package app.onboarding;

import android.animation.ValueAnimator;

import androidx.lifecycle.a0_2;

import app.anim.BaseAnimatorListener;
import app.util.j_2;
import app.util.x_2;

public final class IndicatorAnimatorListener extends BaseAnimatorListener {
    public final IndicatorViewModel viewModel;

    public IndicatorAnimatorListener(IndicatorViewModel indicatorViewModel, ValueAnimator valueAnimator) {
        super(valueAnimator);
        this.viewModel = indicatorViewModel;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        super.onAnimationUpdate(valueAnimator);
        a0_2<Integer> currentValue = this.viewModel.currentValue;
        Object animatedValue = valueAnimator.getAnimatedValue();
        j_2.d(animatedValue, x_2.i(""));
        // The cast throws ClassCastException if the animator produces values that are not Integer,
        // for example from ValueAnimator.ofFloat.
        currentValue.k((Integer) animatedValue);
    }
}
