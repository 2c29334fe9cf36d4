/*
 * Suspending lambda that awaits a full-screen ad for the stored activity through
 * AdBannerLoader.awaitFullScreenAd and returns whatever that call yields. invokeSuspend is a
 * two-state machine: label 0 starts the await, and label 1 resumes with its result in o. create
 * copies the activity into a fresh instance, so each launch has its own label.
 */
package app.location3;

import android.app.Activity;

import kotlin.ResultKt;

import ads.banner.AdBannerLoader;
import app.util.LocationShareUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class AddressLookup extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public int label;
   public final Activity activity;

   public AddressLookup(Activity activity, Continuation<? super AddressLookup> d_) {
      super(2, (Continuation) d_);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      return ((AddressLookup) (Object) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation<Unit> create(Object o, Continuation<?> d_) {
      return (Continuation<Unit>) (Continuation) new AddressLookup(this.activity, (Continuation) d_);
   }

   @Override
   public final Object invokeSuspend(Object o) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      // Any label other than 0 or 1 means the lambda was resumed after it finished, and the state
      // machine rejects that.
      if (label != 0) {
         if (label != 1) {
            throw new IllegalStateException(LocationShareUtils.decodeKeyedBase64(""));
         }
         ResultKt.throwOnFailure(o);
      } else {
         ResultKt.throwOnFailure(o);
         String value = LocationShareUtils.decodeKeyedBase64("");
         // The label is set before the call so that, if the call suspends, the next invokeSuspend
         // enters the label 1 branch with the ad result in o.
         this.label = 1;
         o = AdBannerLoader.awaitFullScreenAd(this.activity, value, this);
         if (o == suspended) {
            return suspended;
         }
      }

      return o;
   }
}
