/*
 * Holds the map screen's location state. It reads last-known and live positions and stores the
 * current position in LiveData and in preferences. After each share refresh it decides whether to
 * hold the shares back or save them straight away. refreshPlaces loads the stored items on the IO
 * dispatcher and compares codes with the incoming list. It then either keeps the list in
 * pendingShares and publishes state 4, or calls fillAddresses and publishes state 7. fillAddresses
 * runs AddressResolver on IO to geocode and save a list. requestLocation feeds
 * LocationCompleteListener, which calls saveLatLng and installs the locationCallback that
 * stopLocationUpdates removes.
 */
package app.location3;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.jalravia.locate.share.position.shares.data.LocationPref;

import ads.banner.Constants;
import core.App;
import app.config.ConfigManager;
import app.data.LocationRepository;
import app.log.EventReporter;
import app.store.ItemInfo;
import app.store.ItemListHolder;
import app.util.LocationShareUtils;
import kotlinx.coroutines.CoroutineScope;
import standin.location.FusedLocationProviderClient;
import androidx.fragment.app.FragmentActivity;
import overlay.AbstractFragmentPresenter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class LocationViewModel extends ViewModel {
   /**
    * Code of the item to focus. refreshPlaces sets it to the first incoming item or the first
    * unseen item, and LocationRefreshJob clears it.
    */
   public String selectedCode;
   public final MutableLiveData<LatLng> latLngLive;
   /**
    * Never assigned in this class. While it is null, requestLocation and stopLocationUpdates do
    * nothing.
    */
   public FusedLocationProviderClient locationClient;
   public final MutableLiveData<UiState> uiState;
   /**
    * Incoming list that refreshPlaces holds back when it has codes not yet stored.
    * LocationRefreshJob saves it through fillAddresses and then sets it to null.
    */
   public ItemListHolder pendingShares;
   public AbstractFragmentPresenter refreshAd;
   public final ConfigManager config;
   public final EventReporter eventReporter;
   public final LocationRepository repository = App.getInstance().syncRepository;
   public final LocationPref preferences = LocationPref.instance;
   /**
    * Set by LocationCompleteListener when updates start, so stopLocationUpdates removes the same
    * instance.
    */
   public LocationUpdateCallback locationCallback;

   /**
    * Launches a job on the view model scope that switches to the IO dispatcher and runs
    * AddressResolver for the holder. The caller returns at once, and the job is cancelled if the
    * view model is cleared.
    */
   public final void fillAddresses(ItemListHolder holder) {
      final class SaveItemsJob extends SuspendLambda implements Function2<Object, Object, Object> {
         public int label;

         @Override
         public final Object invoke(Object o, Object o1) {
            return ((SaveItemsJob) (Object) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
         }

         @Override
         public final Object invokeSuspend(Object o) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.label;
            if (label != 0) {
               if (label != 1) {
                  throw new IllegalStateException(LocationShareUtils.decodeKeyedBase64(""));
               }
               ResultKt.throwOnFailure(o);
            } else {
               ResultKt.throwOnFailure(o);
               CoroutineDispatcher dispatcher = Dispatchers.getIO();
               AddressResolver resolver = new AddressResolver(LocationViewModel.this, holder, null);
               // Label 1 is set before withContext, so a resume after suspension enters the
               // completed branch and returns Unit.
               this.label = 1;
               if (BuildersKt.withContext(dispatcher, resolver, this) == suspended) {
                  return suspended;
               }
            }
            return Unit.INSTANCE;
         }

         public SaveItemsJob(Continuation<? super SaveItemsJob> d_) {
            super(2, (Continuation) d_);
         }

         @Override
         public final Continuation<Unit> create(Object o, Continuation<?> d_) {
            return (Continuation<Unit>) (Continuation) new SaveItemsJob((Continuation) d_);
         }
      }
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveItemsJob(null));
   }

   public final void requestLocation(FragmentActivity activity) {
      // A SecurityException from the client is printed and swallowed, so no listener is attached
      // and the saved position stays unchanged.
      try {
         FusedLocationProviderClient client = this.locationClient;
         Task task;
         if (client != null) {
            task = client.getLastLocation();
         } else {
            task = null;
         }

         if (task != null) {
            // Because the listener is registered with the activity, the Task removes it when the
            // activity stops.
            task.addOnCompleteListener(activity, new LocationCompleteListener(this, activity));
         }
      } catch (SecurityException e) {
         e.printStackTrace();
      }
   }

   public final void saveLatLng(LatLng latLng) {
      // The position is stored as "lat,lng" text. For example, 41.866634 and -103.66717 become
      // "41.866634,-103.66717" before the LiveData is updated, and that update must happen on the
      // main thread.
      StringBuilder builder = new StringBuilder();
      builder.append(latLng.latitude);
      builder.append(',');
      builder.append(latLng.longitude);
      LocationPref pref = LocationPref.instance;
      LocationPref.myPosition.setValue(pref, LocationPref.properties[6], builder.toString());
      this.latLngLive.setValue(latLng);
   }

   public final void stopLocationUpdates() {
      LocationUpdateCallback callback = this.locationCallback;
      if (callback != null) {
         FusedLocationProviderClient client = this.locationClient;
         if (client != null) {
            client.removeLocationUpdates(callback);
         }
      }
   }

   // Points inside the bounding box get the offset transform; others are returned unchanged.
   public static LatLng transformCoordinates(double latitude, double longitude) {
      LatLng latLng;
      // The box spans longitude 72.004 to 137.8347 and latitude 0.8293 to 55.8271. For example,
      // (41.866634, -103.66717) has a longitude below 72.004, so it comes back unchanged.
      boolean outside = longitude < 72.004 || longitude > 137.8347 || latitude < 0.8293 || latitude > 55.8271;

      if (outside) {
          latLng = new LatLng(latitude, longitude);
      } else {
          // Offsets are computed relative to longitude 105 and latitude 35, with x and y as the
          // differences in degrees.
          double x = longitude - 105.0;
          double y = latitude - 35.0;
          double x2 = x * 2.0;
          double xt = x * 0.1;
          double xy = xt * y;
          double ret = Math.sqrt(Math.abs(x)) * 0.2 + (xy + (y * 0.2 * y + (y * 3.0 + (-100.0 + x2))));
          double sixXPi = 6.0 * x * Math.PI;
          double sixXSin = Math.sin(sixXPi) * 20.0;
          double x2Pi = x2 * Math.PI;
          double latStep1 = (Math.sin(x2Pi) * 20.0 + sixXSin) * 2.0 / 3.0 + ret;
          double yPi = y * Math.PI;
          double ySin = Math.sin(yPi) * 20.0;
          double latStep2 = (Math.sin(y / 3.0 * Math.PI) * 40.0 + ySin) * 2.0 / 3.0 + latStep1;
          double y12Sin = Math.sin(y / 12.0 * Math.PI) * 160.0;
          // dLat and dLng each add three paired sine series to a polynomial base. The last lines
          // divide them by latitude-dependent scale factors to give degree shifts.
          double dLat = (Math.sin(yPi / 30.0) * 320.0 + y12Sin) * 2.0 / 3.0 + latStep2;
          double lngBase = Math.sqrt(Math.abs(x)) * 0.1 + (xt * x + (y * 2.0 + (x + 300.0)) + xy);
          double sixXSin2 = Math.sin(sixXPi) * 20.0;
          double lngStep1 = (Math.sin(x2Pi) * 20.0 + sixXSin2) * 2.0 / 3.0 + lngBase;
          double xSin = Math.sin(x * Math.PI) * 20.0;
          double lngStep2 = (Math.sin(x / 3.0 * Math.PI) * 40.0 + xSin) * 2.0 / 3.0 + lngStep1;
          double x12Sin = Math.sin(x / 12.0 * Math.PI) * 150.0;
          double dLng = (Math.sin(x / 30.0 * Math.PI) * 300.0 + x12Sin) * 2.0 / 3.0 + lngStep2;
          double radLat = latitude / 180.0 * Math.PI;
          double sin = Math.sin(radLat);
          // magic stays between about 0.9933 and 1 for any latitude, because the subtracted term
          // is at most 0.0067. Both square roots are therefore defined.
          double magic = 1.0 - 0.006693421622965943 * sin * sin;
          double sqrtMagic = Math.sqrt(magic);
          // The longitude shift divides by cos(latitude), so the same dLng moves the point further
          // east or west at higher latitudes.
          double lngOffset = dLng * 180.0 / (Math.cos(radLat) * (6.378245E06 / sqrtMagic) * Math.PI);
          latLng = new LatLng(latitude + dLat * 180.0 / (6.335552717000426E06 / (magic * sqrtMagic) * Math.PI), longitude + lngOffset);
      }

      return latLng;
   }

   // Compares the incoming items with the stored ones and publishes the resulting state.
   public static final Object refreshPlaces(LocationViewModel viewModel, ItemListHolder holder, Continuation d_) {
      LocationViewModel owner = viewModel;
      ResolveLocationContinuation continuation;
      resume: {
         // A continuation of this type with the sign bit set in its label is a resume of this same
         // call, so the bit is cleared and its saved state is reused. Otherwise a new continuation
         // is made, and a fresh call starts at label 0.
         if (d_ instanceof ResolveLocationContinuation) {
            continuation = (ResolveLocationContinuation) d_;
            int flags = continuation.label;
            if ((flags & Integer.MIN_VALUE) != 0) {
               continuation.label = flags - Integer.MIN_VALUE;
               break resume;
            }
         }
         continuation = new ResolveLocationContinuation(viewModel, d_);
      }

      Object result = continuation.result;
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = continuation.label;
      ItemListHolder source;
      if (label != 0) {
         if (label != 1) {
            throw new IllegalStateException(LocationShareUtils.decodeKeyedBase64(""));
         }
         source = continuation.source;
         owner = continuation.owner;
         ResultKt.throwOnFailure(result);
      } else {
         ResultKt.throwOnFailure(result);
         CoroutineDispatcher dispatcher = Dispatchers.getIO();
         ReadCacheCoroutine loadJob = new ReadCacheCoroutine(viewModel, null);
         continuation.owner = viewModel;
         source = holder;
         continuation.source = holder;
         continuation.label = 1;
         // ReadCacheCoroutine reads the stored items on the IO dispatcher. source and owner are
         // saved on the continuation first because locals are lost across a suspension.
         result = BuildersKt.withContext(dispatcher, loadJob, continuation);
         if (result == suspended) {
            return suspended;
         }
      }

      List stored = (List) result;
      List<ItemInfo> items = source.getList();
      // A holder without a list skips the comparison and publishes state 7. fillAddresses still
      // runs, treats the list as empty and only saves the expired flags.
      if (items == null) {
         owner.uiState.setValue(new UiState.Message(7));
         owner.fillAddresses(source);
      } else {
         MutableLiveData<UiState> state;
         UiState.Message message;
         // With nothing stored, every incoming item counts as new. For example, 0 stored and 3
         // incoming items give state 4 and select the first item's code.
         if (stored.isEmpty() && !items.isEmpty()) {
            owner.pendingShares = source;
            owner.selectedCode = items.get(0).getCode();
            state = owner.uiState;
            message = new UiState.Message(4);
         } else {
            LocationShareUtils.decodeKeyedBase64("");
            Iterable<ItemInfo> newItems = items;
            CollectionsKt.joinToString(newItems, LocationShareUtils.decodeKeyedBase64(""), "", "", -1, "...", KeySelector.INSTANCE);
            int level = Constants.ZERO;
            LocationShareUtils.decodeKeyedBase64("");
            Iterable storedItems = stored;
            CollectionsKt.joinToString(storedItems, LocationShareUtils.decodeKeyedBase64(""), "", "", -1, "...", NameSelector.INSTANCE);
            ArrayList missing = new ArrayList<>();
            // An incoming item is missing when no stored item has an equal code. For example,
            // stored codes A and B with incoming A and C leave missing as [C], so C is selected
            // and state 4 is published.
            for (ItemInfo item : newItems) {
               int found;
               check: {
                  search: {
                     if (!(storedItems instanceof Collection) || !((Collection) storedItems).isEmpty()) {
                        Iterator iterator = storedItems.iterator();
                        do {
                           if (!iterator.hasNext()) {
                              break search;
                           }
                        } while (!Intrinsics.areEqual(((ItemInfo) iterator.next()).getCode(), item.getCode()));
                        found = 1;
                        break check;
                     }
                  }
                  found = 0;
               }
               if (found == 0) {
                  missing.add(item);
               }
            }

            boolean hasNew = !missing.isEmpty();
            ItemInfo first = (ItemInfo) CollectionsKt.firstOrNull(missing);
            if (first != null) {
               owner.selectedCode = first.getCode();
            }
            // When every incoming code is already stored, including when both lists are empty, the
            // list is saved at once and state 7 is published.
            if (hasNew) {
               owner.pendingShares = source;
               state = owner.uiState;
               message = new UiState.Message(4);
            } else {
               owner.fillAddresses(source);
               state = owner.uiState;
               message = new UiState.Message(7);
            }
         }
         state.setValue(message);
      }
      return Unit.INSTANCE;
   }

   public LocationViewModel() {
      // The state starts as Idle. The constructor then launches InitJob on the view model scope,
      // and InitJob launches LoadLocationPrefCoroutine on that same scope.
      this.uiState = new MutableLiveData<>(UiState.Idle.INSTANCE);
      this.config = App.getConfigManager();
      this.latLngLive = new MutableLiveData<>();
      this.eventReporter = EventReporter.getInstance();
      final class InitJob extends SuspendLambda implements Function2<Object, Object, Object> {
         @Override
         public final Object invoke(Object o, Object o1) {
            return ((InitJob) (Object) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
         }

         @Override
         public final Object invokeSuspend(Object o) {
            ResultKt.throwOnFailure(o);
            LocationViewModel viewModel = LocationViewModel.this;
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadLocationPrefCoroutine(viewModel, null));
            return Unit.INSTANCE;
         }

         public InitJob(Continuation<? super InitJob> d_) {
            super(2, (Continuation) d_);
         }

         @Override
         public final Continuation<Unit> create(Object o, Continuation<?> d_) {
            return (Continuation<Unit>) (Continuation) new InitJob((Continuation) d_);
         }
      }
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitJob(null));
   }

   /**
    * States published through uiState. refreshPlaces uses Message 4 when new codes are pending and
    * Message 7 when the list is saved directly. Failure always carries code 5.
    */
   public abstract static class UiState {
      public static final class Failure extends UiState {
         public final int code;

         public Failure() {
            super();
            this.code = 5;
         }
      }

      public static final class Idle extends UiState {
         /**
          * Shared single instance, used as the initial value of uiState.
          */
         public static final Idle INSTANCE = new Idle();
      }

      public static final class Message extends UiState {
         public final int code;

         public Message(int code) {
            super();
            this.code = code;
         }
      }
   }
}
