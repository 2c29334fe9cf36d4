/*
 * Builds one thread pool for each instance, with sizes worked out from the processor count when
 * the class loads.
 */
package ads.banner;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorHolder {
    public final ThreadPoolExecutor executor;

    public static final int corePoolSize;
    public static final int maxPoolSize;

    static {
        int availableCores = Runtime.getRuntime().availableProcessors();
        // Core size is cores minus one, kept within 2 to 4: with 8 cores min(7, 4) gives 4, with 2
        // cores max(2, 1) gives 2.
        corePoolSize = Math.max(2, Math.min(availableCores - 1, 4));
        maxPoolSize = 2 * availableCores + 1;
    }

    {
        // Threads above the core count stop after 30 idle seconds; the queue holds 32 tasks, and
        // extra threads start only once it is full.
        executor = new ThreadPoolExecutor(
                corePoolSize,
                maxPoolSize,
                30L,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue(32)
        );
    }
}
