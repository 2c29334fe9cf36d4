/*
 * Looks up the typed query among the stored code records on a coroutine, then reacts on the search
 * screen. A match shows a short toast. No match reports an event, opens the dialog in mode 0 and,
 * while the fragment still has an activity, launches a PrefetchCoroutine with the callback's text
 * and the position token. SearchFragment.runSearch builds this coroutine with a ConfirmCallback
 * and starts it in the view model's scope. The label field records that the only suspension point,
 * the DAO lookup, has been passed, so a resumed call goes straight to handling the result.
 */
package app.session;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import app.data.LocationRepository;
import app.log.EventReporter;
import app.util.Strings;

import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import com.jalravia.locate.share.position.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadEntryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Resume state: 0 before the lookup and 1 once findByName has been called; invokeSuspend
    * rejects any other value.
    */
   public int label;
   public final SearchViewModel viewModel;
   public final String query;
   public final SearchViewModel.SearchCallback callback;
   public final String token;

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Builds a fresh copy bound to the given completion through create and runs it from the
      // start, with Unit as the first resume value.
      return ((LoadEntryCoroutine) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      if (label != 0) {
         if (label != 1) {
            throw new IllegalStateException(Strings.decode(""));
         }
         // Resumed after the lookup: result now holds the looked-up record or null, or a failure
         // that throwOnFailure rethrows.
         ResultKt.throwOnFailure(result);
      } else {
         ResultKt.throwOnFailure(result);
         LocationRepository repository = this.viewModel.repository;
         // The label is set before the call, so if findByName suspends, the next invokeSuspend
         // enters the label-1 branch with the lookup's value as result.
         this.label = 1;
         result = repository.codeRecordDao.findByName(this.query, this);
         // Returning the suspended marker yields to the dispatcher; the lookup resumes this method
         // later.
         if (result == suspended) {
            return suspended;
         }
      }

      // A non-null result means a stored record matches the query; null means none does.
      boolean found = result != null;
      String token = this.token;
      // The cast relies on the callback being a ConfirmCallback, as runSearch passes; any other
      // SearchCallback throws ClassCastException here.
      ConfirmCallback confirmCallback = (ConfirmCallback) this.callback;
      String code = confirmCallback.text;
      SearchFragment fragment = confirmCallback.fragment;
      if (found) {
         Toast.makeText(fragment.context, R.string.m9, Toast.LENGTH_SHORT).show();
      } else {
         EventReporter reporter = fragment.eventLogger;
         // The flag picks which of two tagged events is reported; runSearch passes true when it is
         // called from onDismiss.
         if (confirmCallback.flag) {
            reporter.reportWithTags(Strings.decode(""), new String[]{Strings.decode("")});
         } else {
            reporter.reportWithTags(Strings.decode(""), new String[]{Strings.decode("")});
         }

         fragment.showDialog(false, 0, null, false);
         fragment.pendingAd = null;
         FragmentActivity activity = fragment.getActivity();
         // getActivity returns null once the fragment is detached, and then no prefetch is
         // launched.
         if (activity != null) {
            SearchViewModel model = fragment.viewModel;
            StateUpdater host = new StateUpdater(fragment);
            model.getClass();
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PrefetchCoroutine(model, host, activity, code, token, null));
         }
      }

      return Unit.INSTANCE;
   }

   public LoadEntryCoroutine(SearchViewModel viewModel, String query, SearchViewModel.SearchCallback callback, String token, Continuation<? super LoadEntryCoroutine> completion) {
      super(2, (Continuation) completion);
      this.viewModel = viewModel;
      this.query = query;
      this.callback = callback;
      this.token = token;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new LoadEntryCoroutine(this.viewModel, this.query, this.callback, this.token, (Continuation) completion);
   }
}
