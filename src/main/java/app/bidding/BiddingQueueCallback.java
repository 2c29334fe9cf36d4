/*
 * Turns the outcome of a bidding-data request into a g_2 result and adds it to a shared blocking
 * queue, so a consumer of that queue gets one result per callback. Success and failure build the
 * same shape of object with either the data map or the error message set.
 */
package app.bidding;

import com.ironsource.mediationsdk.bidding.BiddingDataCallback;
import com.ironsource.mediationsdk.bidding.a_2;
import com.ironsource.mediationsdk.utils.d_2;
import com.ironsource.mediationsdk.utils.g_2;

import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

public final class BiddingQueueCallback implements BiddingDataCallback {

    public final a_2 request;
    public final d_2 utils;
    public final BlockingQueue results;

    public BiddingQueueCallback(final a_2 request, final d_2 utils, final ArrayBlockingQueue results) {
        this.request = request;
        this.utils = utils;
        this.results = results;
    }

    @Override
    public final void onFailure(final String errorMessage) {
        // The first two arguments come from the request's fields s and t and the fourth from
        // d_2.a(utils). A failure has no data map.
        final g_2 result = new g_2(request.s, request.t, null, d_2.a(utils), errorMessage);
        // add throws IllegalStateException when the bounded queue is full; it does not wait for
        // space.
        results.add(result);
    }

    @Override
    public final void onSuccess(final Map<String, Object> biddingData) {
        final g_2 result = new g_2(request.s, request.t, biddingData, d_2.a(utils), null);
        results.add(result);
    }
}
