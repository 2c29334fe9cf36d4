/*
 * Runnable that starts one auction load. It reports two numbered events to the manager, the second
 * carrying the instance's waterfall string under ext1. It then passes the application context, the
 * instance and the manager itself to the manager's b field.
 */
package brisarix.auction;

import android.content.Context;

import com.ironsource.environment.ContextProvider;
import com.ironsource.mediationsdk.i_2;
import com.ironsource.mediationsdk.logger.IronLog;

public final class AuctionLoadTask implements Runnable {

    public final i_2 instance;

    public final com.ironsource.mediationsdk.brisaRix.b_2 manager;

    public AuctionLoadTask(com.ironsource.mediationsdk.brisaRix.b_2 manager, i_2 instance) {
        this.manager = manager;
        this.instance = instance;
    }

    @Override
    public final void run() {
        manager.l(83500, null);

        IronLog.INTERNAL.verbose("auction waterfallString = " + instance.a());
        manager.l(83510, new Object[][]{{"ext1", instance.a()}});
        // The context comes from the ContextProvider singleton, so the task never stores a Context
        // of its own.
        final Context appContext = ContextProvider.getInstance().getApplicationContext();
        manager.b.a(appContext, instance, manager);
    }

}
