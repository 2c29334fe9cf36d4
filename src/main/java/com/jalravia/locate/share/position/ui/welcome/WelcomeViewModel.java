package com.jalravia.locate.share.position.ui.welcome;

import android.app.Activity;

import androidx.lifecycle.ViewModel;

import app.flow.FlowHolder;
import app.onboarding.ResultState;
import overlay.AbstractFragmentPresenter;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The splash screen's state: {@link #resultFlow} turns to Success once the start-up ad is known (or known absent). */
public final class WelcomeViewModel extends ViewModel {
    public final MutableStateFlow<ResultState> resultFlow = StateFlowKt.MutableStateFlow(null);

    /** The start-up ad's placement. */
    public static final String PLACEMENT = "app_open";

    public final void load(Activity activity) {
        FlowHolder.SingletonHolder.instance.loadInterstitial(activity, PLACEMENT).subscribe(
                presenter -> resultFlow.setValue(new ResultState.Success((AbstractFragmentPresenter) presenter)),
                error -> resultFlow.setValue(new ResultState.Success(null)));
    }
}
