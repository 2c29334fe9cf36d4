package app.onboarding;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.ads.AdRequest;
import app.flow.FlowHolder;
import overlay.AbstractFragmentPresenter;

/**
 * The guide's interstitial, shared by its screens (activity scope): loaded by the location setup screen, shown when
 * the onboarding pages end.
 */
public final class SharedViewModel extends ViewModel {
    /** The loaded interstitial, or an ErrorState when the load failed. */
    public final MutableLiveData<AbstractFragmentPresenter> dialogState = new MutableLiveData<>();
    /** The shown interstitial's paid event. */
    public final MutableLiveData<AdRequest.Stats> paidEvent = new MutableLiveData<>();

    public final void loadAd(Activity activity, String placement) {
        FlowHolder.SingletonHolder.instance.loadInterstitial(activity, placement)
                .subscribe(new ResultConsumer(new ResultHandler(this, placement)), new FailureConsumer(new FailureHandler(this)));
    }
}
