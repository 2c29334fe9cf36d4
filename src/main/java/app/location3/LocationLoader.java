package app.location3;

import android.app.Activity;

import app.coroutines.Builders;
import app.store.ItemListHolder;
import app.util.LocationShareUtils;
import app.util.ResultHolder;
import app.util.StatusHolder;

import com.google.android.gms.internal.ads.kb0;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.TimeoutKt;

import overlay.AbstractFragmentPresenter;
import settings.AppConfig;
import ads.banner.TimeoutSpec;

public final class LocationLoader extends SuspendLambda implements Function2 {
    public Object result;
    public int label;
    public final LocationViewModel viewModel;
    public final boolean preferFine;
    public final Activity activity;

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
        LocationViewModel vm = this.viewModel;
        ResultHolder<AbstractFragmentPresenter> fragRes;
        StatusHolder stateHolder;

        awaitFragment:
        {
            Deferred<AbstractFragmentPresenter> earlyFetch;
            switch (this.label) {
                case 0: {
                    kb0.c(result);
                    CoroutineScope scope = (CoroutineScope) this.result;
                    vm.uiState.k(LocationViewModel.UiState.Idle.INSTANCE);
                    vm.lastResult = null;

                    AppConfig cfg = vm.appServices.getConfig();
                    TimeoutSpec to = new TimeoutSpec(cfg.getHomeRefreshAdMinIntervalSeconds(), TimeUnit.SECONDS);

                    long timeoutMs = cfg.getLoadingTime();
                    earlyFetch = Builders.async(
                            scope, null, new CachedLocationFetch(to, vm, activity, null), 3
                    );
                    Deferred<ItemListHolder> itemsLoader = Builders.async(
                            scope, null, new IoLoader(vm, null), 3
                    );
                    fragRes = new ResultHolder<>();
                    stateHolder = new StatusHolder();
                    boolean prefFine = this.preferFine;
                    stateHolder.value = prefFine ? 12 : 11;

                    StateCollector sc = new StateCollector(
                            itemsLoader, vm, stateHolder, prefFine, fragRes, earlyFetch, null
                    );
                    this.result = earlyFetch;
                    this.savedFirst = fragRes;
                    this.savedSecond = stateHolder;
                    this.label = 1;
                    if (TimeoutKt.withTimeoutOrNull(timeoutMs, sc, this) == suspend) {
                        return suspend;
                    }
                }
                break;

                case 1: {
                    fragRes = (ResultHolder<AbstractFragmentPresenter>) this.savedFirst;
                    stateHolder = (StatusHolder) this.savedSecond;
                    earlyFetch = (Deferred<AbstractFragmentPresenter>) this.result;
                    kb0.c(result);
                }
                break;

                case 2: {
                    ResultHolder<AbstractFragmentPresenter> target =
                            (ResultHolder<AbstractFragmentPresenter>) this.savedSecond;
                    stateHolder = (StatusHolder) this.savedFirst;
                    fragRes = (ResultHolder<AbstractFragmentPresenter>) this.result;
                    kb0.c(result);
                    target.value = (AbstractFragmentPresenter) result;
                }
                break awaitFragment;

                default:
                    throw new IllegalStateException(
                            LocationShareUtils.decodeKeyedBase64("")
                    );
            }

            // nothing arrived within the timeout: give the early fetch a short grace period
            if (fragRes.value == null) {
                AwaitWithDelay aid = new AwaitWithDelay(earlyFetch, null);
                this.result = fragRes;
                this.savedFirst = stateHolder;
                this.savedSecond = fragRes;
                this.label = 2;
                Object delayed = TimeoutKt.withTimeoutOrNull(150L, aid, this);
                if (delayed == suspend) {
                    return suspend;
                }
                fragRes.value = (AbstractFragmentPresenter) delayed;
            }
        }

        AbstractFragmentPresenter ad = fragRes.value;
        if (ad == null) {
            // nothing loaded: only publish the status
            vm.uiState.k(new LocationViewModel.UiState.Message2(stateHolder.value));
        } else {
            // keep the loaded result before publishing the status
            vm.geoHelper.logEvent(
                    LocationShareUtils.decodeKeyedBase64(""
                    )
            );
            vm.lastResult = ad;
            vm.uiState.k(new LocationViewModel.UiState.Message2(stateHolder.value));
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LocationLoader) (Object) create((CoroutineScope) p1, (Continuation<? super Unit>) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    public LocationLoader(LocationViewModel viewModel, boolean preferFine, Activity activity,
            Continuation<? super LocationLoader> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.preferFine = preferFine;
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        boolean prefFine = this.preferFine;
        Activity act = this.activity;
        LocationLoader loader = new LocationLoader(this.viewModel, prefFine, act, (Continuation) completion);
        loader.result = value;
        return (Continuation<Unit>) (Continuation) loader;
    }

    public Serializable savedFirst;
    public Serializable savedSecond;
}
