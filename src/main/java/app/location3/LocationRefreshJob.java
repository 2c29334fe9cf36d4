/*
 * Coroutine that waits for a full-screen ad through AddressLookup, limited to the configured
 * loading time, then updates the map fragment however the wait ends. In both outcomes it stops the
 * loading icon animation. It also passes any pending shares to fillAddresses and clears them,
 * shows info sheet 9 with the host's message, and clears the selected code. Only on success is the
 * returned presenter kept as the fragment's interstitial and shown two seconds later.
 */
package app.location3;

import android.app.Activity;

import kotlin.ResultKt;

import core.App;
import app.databinding.MainBinding;
import app.dialog.PlayerDialog;
import app.store.ItemListHolder;
import app.util.LocationShareUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.TimeoutKt;
import overlay.AbstractFragmentPresenter;

public final class LocationRefreshJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public int label;
    public final SessionHost host;
    public final Activity activity;

    public LocationRefreshJob(SessionHost host, Activity activity, Continuation<? super LocationRefreshJob> d_) {
        super(2, (Continuation) d_);
        this.host = host;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((LocationRefreshJob) (Object) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> d_) {
        return (Continuation<Unit>) (Continuation) new LocationRefreshJob(this.host, this.activity, (Continuation) d_);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(LocationShareUtils.decodeKeyedBase64(""));
            }
            ResultKt.throwOnFailure(o);
        } else {
            ResultKt.throwOnFailure(o);
            // The loading time is passed to withTimeoutOrNull, which counts it in milliseconds.
            long timeout = App.getConfigManager().getConfig().getLoadingTime();
            AddressLookup lookup = new AddressLookup(this.activity, null);
            this.label = 1;
            // Null when the lookup does not finish within the timeout
            o = TimeoutKt.withTimeoutOrNull(timeout, lookup, this);
            if (o == suspended) {
                return suspended;
            }
        }

        AbstractFragmentPresenter result = (AbstractFragmentPresenter) o;
        // The host is cast to BoundCallback only after the wait, so any other SessionHost fails
        // here with a ClassCastException.
        BoundCallback callback = (BoundCallback) this.host;
        ((MainBinding) callback.fragment.binding).loadingIcon.clearAnimation();
        // In the timeout branch the interstitial is cleared, the info sheet gets true as its third
        // argument, and the sheet, if one exists, is marked closing.
        if (result == null) {
            MapFragment fragment = callback.fragment;
            fragment.interstitial = null;
            LocationViewModel viewModel = fragment.viewModel;
            ItemListHolder pending = viewModel.pendingShares;
            if (pending != null) {
                viewModel.fillAddresses(pending);
                fragment.viewModel.pendingShares = null;
            }
            fragment.logger.reportWithTags(LocationShareUtils.decodeKeyedBase64(""), new String[0]);
            fragment.showInfoSheet(9, callback.message, true);
            PlayerDialog infoSheet = fragment.infoSheet;
            if (infoSheet != null) {
                infoSheet.closing = true;
            }
            fragment.viewModel.selectedCode = null;
        } else {
            MapFragment fragment = callback.fragment;
            LocationViewModel viewModel = fragment.viewModel;
            ItemListHolder pending = viewModel.pendingShares;
            if (pending != null) {
                viewModel.fillAddresses(pending);
                fragment.viewModel.pendingShares = null;
            }
            fragment.showInfoSheet(9, callback.message, false);
            fragment.viewModel.selectedCode = null;
            // The presenter is set before posting, so it is in place when the delayed
            // showInterstitial call runs 2000 ms later on the shared handler.
            fragment.interstitial = result;
            fragment.logger.reportWithTags(LocationShareUtils.decodeKeyedBase64(""), new String[0]);
            Runnable showTask = () -> callback.fragment.showInterstitial(false);
            LocationShareUtils.handler.postDelayed(showTask, 2000L);
        }
        return Unit.INSTANCE;
    }
}
