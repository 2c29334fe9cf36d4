/*
 * Coroutine body that shows the given Interstitial through the fragment's parent fragment manager.
 * SearchFragment.showInterstitialIfNeeded starts it with launchWhenResumed, and since it never
 * suspends, one invokeSuspend call does all the work.
 */
package app.session;

import app.ads.Interstitial;
import app.util.Strings;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShowResultJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Interstitial interstitial;
   public final SearchFragment fragment;

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ShowResultJob) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   public ShowResultJob(Interstitial interstitial, SearchFragment fragment, Continuation<? super ShowResultJob> completion) {
      super(2, (Continuation) completion);
      this.interstitial = interstitial;
      this.fragment = fragment;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // Copies the interstitial and fragment into a new instance bound to the completion, which
      // invoke then runs.
      return (Continuation<Unit>) (Continuation) new ShowResultJob(this.interstitial, this.fragment, (Continuation) completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // The parent manager is used rather than the fragment's child manager, so the interstitial
      // is added beside the search fragment rather than inside it.
      this.interstitial.show(this.fragment.getParentFragmentManager(), Strings.decode(""));
      return Unit.INSTANCE;
   }
}
