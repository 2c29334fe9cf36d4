/*
 * Runs the add-a-friend job as a resumable state machine in which label records how far
 * invokeSuspend has got, so each resume skips the steps already done. The first step runs the
 * repository request on the IO dispatcher. The second stores the answer in the view model and
 * waits, with a timeout, for a full-screen ad. The last step hands the ad to the fragment,
 * refreshes the screen and reports the state. LiveData.setValue must run on the main thread, so
 * the job has to be started there; withContext returns to that dispatcher.
 */
package app.session;

import androidx.fragment.app.FragmentActivity;

import ads.banner.AdBannerLoader;
import app.data.LinkBuilder;
import app.data.LinkSender;
import app.data.LocationRepository;
import app.store.StringListHolder;
import com.jalravia.locate.share.position.shares.data.LocationPref;
import core.App;
import overlay.AbstractFragmentPresenter;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.TimeoutKt;

/**
 * Adds a friend's code: the server shares the user's position (the token, "lat,lng") under the user's code with the
 * code's owner and answers the codes the user shares with (kept as the entry to save); then a full-screen ad is
 * awaited for the result sheet, for at most the config's loading time.
 * Reports Ready(9) (the result sheet's mode) or, for a code the server refuses, Failed(1).
 */
public final class PrefetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 means not started, 1 means waiting for the request, and 2 means waiting for the ad.
     */
    public int label;
    public final SearchViewModel viewModel;
    public final SessionHost host;
    public final FragmentActivity activity;
    public final String code;
    public final String token;

    public PrefetchCoroutine(SearchViewModel viewModel, SessionHost host, FragmentActivity activity, String code,
            String token, Continuation<? super PrefetchCoroutine> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
        this.host = host;
        this.activity = activity;
        this.code = code;
        this.token = token;
    }

    /**
     * Builds a fresh copy bound to the new completion and starts it at label 0.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PrefetchCoroutine) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Copies the captured arguments into a new instance, so each launch gets its own label.
     */
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new PrefetchCoroutine(viewModel, host, activity, code, token, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // When resumed with a failed result, rethrows its exception instead of going on to the
        // next step.
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            LocationRepository repository = viewModel.repository;
            String user = LocationPref.instance.getUserName();
            // Set before suspending, so that a resume lands in the label 1 branch; if the request
            // returns without suspending, control falls straight through to it.
            label = 1;
            result = BuildersKt.withContext(Dispatchers.getIO(), (scope, continuation) -> repository.request(
                    StringListHolder.class, new LinkBuilder(user, code, token), new LinkSender(repository), null), this);
            if (result == suspended) {
                return suspended;
            }
        }
        if (label == 1) {
            // A null answer ends the job with Failed(1) and skips the ad wait.
            if (result == null) {
                viewModel.stateLiveData.setValue(new SearchViewModel.UiState.Failed(1));
                return Unit.INSTANCE;
            }
            viewModel.currentEntry = (StringListHolder) result;
            label = 2;
            // withTimeoutOrNull yields null if the ad has not arrived within the loading time, so
            // the job goes on either way.
            result = TimeoutKt.withTimeoutOrNull(App.getConfigManager().getConfig().getLoadingTime(),
                    (scope, continuation) -> AdBannerLoader.awaitFullScreenAd(activity, "", continuation), this);
            if (result == suspended) {
                return suspended;
            }
        }
        ((StateUpdater) host).fragment.pendingAd = (AbstractFragmentPresenter) result;
        // pendingAd, set just above, is null after a timeout. The cast assumes the host is a
        // StateUpdater. The screen is refreshed before Ready(9) is posted.
        host.updateState();
        viewModel.stateLiveData.setValue(new SearchViewModel.UiState.Ready(9));
        return Unit.INSTANCE;
    }
}
