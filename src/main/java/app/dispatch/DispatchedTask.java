/*
 * Resumes a continuation as a scheduler task. run() takes the pending state from takeState(),
 * splits it into failure or success, and in modes 1 and 2 checks the context's Job first. It
 * resumes the continuation wrapped by delegate() inside that continuation's thread context,
 * restores the context, then calls the inherited taskContext's afterTask once. Throwables from
 * resuming or from afterTask go to handleFatalException, which logs them and hands them to the
 * context's handler.
 */
package app.dispatch;

import com.google.android.gms.internal.ads.ka0;
import com.google.android.gms.internal.ads.kb0;

import java.util.concurrent.CancellationException;

import coroutines.Continuation;
import coroutines.CoroutineContext;
import exceptions.CoroutineHandler;
import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.internal.ThreadContextKt;
import kotlinx.coroutines.scheduling.Task;
import kotlinx.coroutines.scheduling.TaskContext;
import lang.Result;
import lang.Unit;
import logging.Logger;

public abstract class DispatchedTask<T> extends Task {
  /**
   * Only values 1 and 2 make run check the context's Job for cancellation.
   */
  public int mode;

  public DispatchedTask(int mode) {
    this.mode = mode;
  }

  /**
   * Called by run with the discarded state and the job's cancellation cause; the default does
   * nothing.
   */
  public void onCancellation(Object obj, CancellationException cancellationException) {
  }

  public abstract Continuation<T> delegate();

  /**
   * A null return makes run treat the state as a success, including a CompletedExceptionally whose
   * cause is null.
   */
  public Throwable getExceptionalResult(Object obj) {
    CompletedExceptionally completedExceptionally;
    if (obj instanceof CompletedExceptionally) {
      completedExceptionally = (CompletedExceptionally) obj;
    } else {
      completedExceptionally = null;
    }
    return completedExceptionally != null ? completedExceptionally.cause : null;
  }

  /**
   * Unchecked cast with no check here; a wrong type fails later where the value is used, not in
   * this method.
   */
  public <T> T getSuccessfulResult(Object obj) {
    return (T) obj;
  }

  public final void handleFatalException(Throwable exception, Throwable afterTaskException) {
    if (exception == null && afterTaskException == null) {
      return;
    }
    if (exception != null && afterTaskException != null) {
      com.google.android.gms.internal.ads.ka0.g(exception, afterTaskException);
    }
    // When both are set they first go to ka0.g together; the first exception wins and
    // afterTaskException is reported only when the first is null, e.g. (null, E2) reports E2.
    if (exception == null) {
      exception = afterTaskException;
    }
    String str = "Fatal exception in coroutines machinery for " + this + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers";
    Logger.log(exception);
    CoroutineHandler.handle(delegate().getContext(), new CoroutineException(str, exception));
  }

  public abstract Object takeState();

  // Resumes the wrapped continuation inside its thread context, then always runs the task context's afterTask.
  @Override
  public final void run() {
    TaskContext taskContext = this.taskContext;
    try {
      DispatchedContinuation dispatchedContinuation = (DispatchedContinuation) delegate();
      Continuation continuation = dispatchedContinuation.continuation;
      Object countOrElement = dispatchedContinuation.countOrElement;
      CoroutineContext context = continuation.getContext();
      Object oldValue = ThreadContextKt.updateThreadContext(context, countOrElement);
      UndispatchedCoroutine undispatchedCompletion;
      // NO_THREAD_ELEMENTS means nothing was installed, so no undispatched completion is looked
      // up.
      if (oldValue != ThreadContextKt.NO_THREAD_ELEMENTS) {
        undispatchedCompletion = CoroutineContexts.updateUndispatchedCompletion(continuation, context, oldValue);
      } else {
        undispatchedCompletion = null;
      }
      try {
        CoroutineContext resumeContext = continuation.getContext();
        Object state = takeState();
        Throwable exception = getExceptionalResult(state);
        Job job;
        // A failed state skips the job lookup, so it is resumed as a failure even if the job was
        // cancelled.
        if (exception == null) {
          int mode = this.mode;
          // Only cancellable resume modes look up the job.
          if (mode == 1 || mode == 2) {
            job = resumeContext.get(Job.Key.$$INSTANCE);
          } else {
            job = null;
          }
        } else {
          job = null;
        }
        Object result;
        // An inactive job overrides the state: in mode 1 the continuation gets the job's
        // cancellation cause instead, after onCancellation sees the state.
        if (job != null && !job.isActive()) {
          CancellationException cause = job.getCancellationException();
          onCancellation(state, cause);
          result = kb0.b(cause);
        } else {
          result = exception != null ? kb0.b(exception) : getSuccessfulResult(state);
        }
        continuation.resumeWith(result);
      } finally {
        // Restoration is skipped only when an undispatched completion exists and its
        // clearThreadContext returns false.
        if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
          ThreadContextKt.restoreThreadContext(context, oldValue);
        }
      }
    } catch (Throwable exception) {
      // afterTask still runs when resuming throws; its own failure is captured so both throwables
      // reach handleFatalException.
      Object afterTaskResult;
      try {
        taskContext.afterTask();
        afterTaskResult = Unit.INSTANCE;
      } catch (Throwable afterTaskException) {
        afterTaskResult = kb0.b(afterTaskException);
      }
      handleFatalException(exception, Result.exceptionOrNull(afterTaskResult));
      // Returning here keeps afterTask from running a second time below.
      return;
    }
    Object afterTaskResult;
    try {
      taskContext.afterTask();
      afterTaskResult = Unit.INSTANCE;
    } catch (Throwable afterTaskException) {
      afterTaskResult = kb0.b(afterTaskException);
    }
    handleFatalException(null, Result.exceptionOrNull(afterTaskResult));
  }
}
