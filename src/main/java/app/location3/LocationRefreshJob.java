package app.location3;

import android.app.Activity;

import com.google.android.gms.internal.ads.kb0;

import core.App;
import app.databinding.MainBinding;
import app.sheet.InfoSheet;
import app.store.ItemListHolder;
import app.util.LocationShareUtils;
import app.dispatch.c0_2;
import app.dispatch.e2_2;
import overlay.AbstractFragmentPresenter;

public final class LocationRefreshJob extends sh.i_2 implements xh.p {
    public int label;
    public final SessionHost host;
    public final Activity activity;

    public LocationRefreshJob(SessionHost host, Activity activity, qh.d_2<? super LocationRefreshJob> d_) {
        super(2, (qh.d_2) d_);
        this.host = host;
        this.activity = activity;
    }

    @Override
    public final Object I(Object o, Object o1) {
        return ((LocationRefreshJob) a((c0_2) o, (qh.d_2) o1)).o(mh.n_2.a);
    }

    @Override
    public final qh.d_2<mh.n_2> a(Object o, qh.d_2<?> d_) {
        return (qh.d_2<mh.n_2>) (qh.d_2) new LocationRefreshJob(this.host, this.activity, (qh.d_2) d_);
    }

    @Override
    public final Object o(Object o) {
        rh.a_2 suspended = rh.a_2.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(LocationShareUtils.decodeKeyedBase64(""));
            }
            kb0.c(o);
        } else {
            kb0.c(o);
            long timeout = App.getConfig().getSettings().getTimeoutMillis();
            AddressLookup lookup = new AddressLookup(this.activity, null);
            this.label = 1;
            // Null when the lookup does not finish within the timeout
            o = e2_2.b(timeout, lookup, this);
            if (o == suspended) {
                return suspended;
            }
        }

        AbstractFragmentPresenter result = (AbstractFragmentPresenter) o;
        BoundCallback callback = (BoundCallback) this.host;
        int state = MapFragment.state;
        ((MainBinding) callback.fragment.binding).loadingView.clearAnimation();
        if (result == null) {
            MapFragment fragment = callback.fragment;
            fragment.bottomDialog = null;
            LocationViewModel viewModel = fragment.viewModel;
            ItemListHolder pending = viewModel.pendingRequest;
            if (pending != null) {
                viewModel.fillAddresses(pending);
                fragment.viewModel.pendingRequest = null;
            }
            String event = LocationShareUtils.decodeKeyedBase64("");
            String[] params = new String[0];
            fragment.eventReporter.logEvent(event, params);
            fragment.showInfoSheet(9, callback.message, true);
            InfoSheet infoSheet = fragment.infoSheet;
            if (infoSheet != null) {
                infoSheet.dismissed = true;
            }
            fragment.viewModel.selectedCode = null;
        } else {
            MapFragment fragment = callback.fragment;
            LocationViewModel viewModel = fragment.viewModel;
            ItemListHolder pending = viewModel.pendingRequest;
            if (pending != null) {
                viewModel.fillAddresses(pending);
                fragment.viewModel.pendingRequest = null;
            }
            fragment.showInfoSheet(9, callback.message, false);
            fragment.viewModel.selectedCode = null;
            fragment.bottomDialog = result;
            String event = LocationShareUtils.decodeKeyedBase64("");
            String[] params = new String[0];
            fragment.eventReporter.logEvent(event, params);
            androidx.activity.l_2 showTask = new androidx.activity.l_2(1, callback);
            LocationShareUtils.handler.postDelayed(showTask, 2000L);
        }
        return mh.n_2.a;
    }
}
