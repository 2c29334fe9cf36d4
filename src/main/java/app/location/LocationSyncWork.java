package app.location;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Runs the {@link LocationSyncWorker} as WorkManager work, then books the next run for when the task's clock
 * and interval say (the contract of its IntervalTask base).
 */
public final class LocationSyncWork extends Worker {
    public static final String NAME = "location_sync";

    public LocationSyncWork(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    /** Books a run now unless one is booked already; the application calls it at start. */
    public static void schedule(Context context) {
        book(context, ExistingWorkPolicy.KEEP, 0L);
    }

    private static void book(Context context, ExistingWorkPolicy policy, long delayMillis) {
        WorkManager.getInstance(context).enqueueUniqueWork(NAME, policy, new OneTimeWorkRequest.Builder(
                LocationSyncWork.class).setInitialDelay(delayMillis, TimeUnit.MILLISECONDS).build());
    }

    @NonNull
    @Override
    public Result doWork() {
        LocationSyncWorker task = new LocationSyncWorker(getApplicationContext());
        task.execute();
        // execute() launches the checks in the task's own scope; the work lasts until they end.
        Job run = SequencesKt.firstOrNull(JobKt.getJob(task.scope.getCoroutineContext()).getChildren());
        try {
            if (run != null) {
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> run.join(continuation));
            }
        } catch (InterruptedException e) {
            return Result.failure();
        }
        book(getApplicationContext(), ExistingWorkPolicy.APPEND_OR_REPLACE,
                task.clock.now() + task.intervalMillis() - System.currentTimeMillis());
        return Result.success();
    }
}
