/*
 * Decides whether enough time has passed since the stored last time to fetch a full-screen
 * presenter, and only then reports an event and awaits AdBannerLoader.awaitFullScreenAd for the
 * activity. When the interval has not elapsed it returns null, which StateCollector and
 * AwaitWithDelay pass on as no presenter. LocationLoader launches it with async so it runs
 * alongside the item read, and builds minInterval from the configured home refresh seconds.
 */
package app.location3;

import android.app.Activity;

import kotlin.ResultKt;
import com.jalravia.locate.share.position.shares.data.LocationPref;

import app.util.LocationShareUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import ads.banner.AdBannerLoader;
import ads.banner.TimeoutSpec;

public final class CachedLocationFetch extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    /**
     * The minimum gap required between the stored time and now, converted to milliseconds through
     * its own unit.
     */
    public final TimeoutSpec minInterval;
    public final LocationViewModel viewModel;
    public final Activity activity;

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                LocationViewModel vm = this.viewModel;
                LocationPref prefs = vm.preferences;

                // read the stored timestamp
                long lastAdTimeMs =
                        LocationPref.lastAdTime
                                .getValue(prefs, LocationPref.properties[41]);

                // only reload once the interval has passed
                TimeoutSpec spec = this.minInterval;
                long now = System.currentTimeMillis();
                long intervalMs = spec.unit.toMillis(spec.timeout);
                // The comparison is strictly greater, so a gap exactly equal to the interval still
                // skips. Example: a 30 s interval is 30000 ms; with a stored 100000 and now 129000
                // the gap is 29000 and nothing is fetched, while now 131000 gives 31000 and the
                // fetch runs.
                boolean shouldShow = (now - lastAdTimeMs) > intervalMs;

                if (!shouldShow) {
                    // Returning null completes the Deferred normally with no presenter instead of
                    // failing, so awaiting callers simply see null.
                    return null;
                } else {
                    vm.eventReporter.reportWithTags(
                            LocationShareUtils.decodeKeyedBase64(""),
                            new String[0]
                    );

                    // load the ad SDK
                    this.label = 1;
                    // Label 1 is set first so that, if the loader suspends, resumption lands in
                    // case 1. That case rethrows a failure or returns the loaded value as this
                    // block's result.
                    return AdBannerLoader.awaitFullScreenAd(
                            this.activity,
                            LocationShareUtils.decodeKeyedBase64(""
                            ),
                            this
                    );
                }

            case 1:
                ResultKt.throwOnFailure(result);
                return result;

            default:
                throw new IllegalStateException(
                        LocationShareUtils.decodeKeyedBase64("")
                );
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CachedLocationFetch) (Object) create((CoroutineScope) p1, (Continuation<? super Unit>) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Holds the inputs that create copies into each fresh instance, so every launch reads the same
     * interval, view model and activity.
     */
    public CachedLocationFetch(TimeoutSpec minInterval, LocationViewModel viewModel, Activity activity,
            Continuation<? super CachedLocationFetch> continuation) {
        super(2, (Continuation) continuation);
        this.minInterval = minInterval;
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new CachedLocationFetch(minInterval, viewModel, activity,
                (Continuation) completion);
    }
}
