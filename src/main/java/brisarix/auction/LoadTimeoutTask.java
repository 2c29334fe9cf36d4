/*
 * TimerTask that, when it fires, logs the manager's current state from i() and then passes an
 * IronSourceError with code 608 and text "load timed out" to the manager's m method.
 */
package brisarix.auction;

import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.mediationsdk.logger.IronSourceError;

import java.util.TimerTask;

public final class LoadTimeoutTask extends TimerTask {

    public final com.ironsource.mediationsdk.brisaRix.b_2 manager;

    public LoadTimeoutTask(com.ironsource.mediationsdk.brisaRix.b_2 manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        IronLog log = IronLog.INTERNAL;
        // The state is read only for this log line and does not affect whether m is called.
        log.verbose("load timed out state=" + manager.i());

        final IronSourceError error = new IronSourceError(608, "load timed out");
        manager.m(error);
    }
}
