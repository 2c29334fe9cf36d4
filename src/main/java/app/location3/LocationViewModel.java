package app.location3;

import androidx.lifecycle.q0_2;

import com.google.android.gms.internal.ads.ka0;
import com.google.android.gms.internal.ads.kb0;
import com.google.android.gms.internal.ads.s1_2;
import com.google.android.gms.internal.ads.ux;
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
import app.dispatch.c0_2;
import app.dispatch.o0_2;
import overlay.AbstractFragmentPresenter;
import settings.Coordinate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class LocationViewModel extends q0_2 {
   public String selectedCode;
   public final androidx.lifecycle.a0_2<LatLng> latLngLive;
   public j9.f_2 locationClient;
   public final androidx.lifecycle.a0_2<UiState> uiState;
   public ItemListHolder pendingRequest;
   public AbstractFragmentPresenter lastResult;
   public final ConfigManager appServices;
   public final EventReporter eventReporter;
   public final LocationRepository repository = App.getInstance().syncRepository;
   public final LocationPref preferences = LocationPref.instance;
   public LocationUpdateCallback locationCallback;

   public final void fillAddresses(ItemListHolder holder) {
      final class SaveItemsJob extends sh.i_2 implements xh.p {
         public int label;

         @Override
         public final Object I(Object o, Object o1) {
            return ((SaveItemsJob) a((c0_2) o, (qh.d_2) o1)).o(mh.n_2.a);
         }

         @Override
         public final Object o(Object o) {
            rh.a_2 suspended = rh.a_2.COROUTINE_SUSPENDED;
            int label = this.label;
            if (label != 0) {
               if (label != 1) {
                  throw new IllegalStateException(LocationShareUtils.decodeKeyedBase64(""));
               }
               kb0.c(o);
            } else {
               kb0.c(o);
               kotlinx.coroutines.scheduling.b_2 dispatcher = o0_2.c;
               AddressResolver resolver = new AddressResolver(LocationViewModel.this, holder, null);
               this.label = 1;
               if (f.b_2.H(this, dispatcher, resolver) == suspended) {
                  return suspended;
               }
            }
            return mh.n_2.a;
         }

         public SaveItemsJob(qh.d_2<? super SaveItemsJob> d_) {
            super(2, (qh.d_2) d_);
         }

         @Override
         public final qh.d_2<mh.n_2> a(Object o, qh.d_2<?> d_) {
            return (qh.d_2<mh.n_2>) (qh.d_2) new SaveItemsJob((qh.d_2) d_);
         }
      }
      f.b_2.x(ka0.s(this), null, 0, new SaveItemsJob(null), 3);
   }

   public final void requestLocation(androidx.fragment.app.x_2 activity) {
      try {
         v8.d_2 client = this.locationClient;
         Task task;
         if (client != null) {
            com.google.android.gms.common.api.internal.n_2.a_2 callBuilder = new com.google.android.gms.common.api.internal.n_2.a_2<>();
            callBuilder.a = ux.A;
            callBuilder.d = 2414;
            task = client.c(0, callBuilder.a());
         } else {
            task = null;
         }

         if (task != null) {
            task.addOnCompleteListener(activity, new LocationCompleteListener(this, activity));
         }
      } catch (SecurityException e) {
         e.printStackTrace();
      }
   }

   public final void saveLatLng(LatLng latLng) {
      StringBuilder builder = new StringBuilder();
      builder.append(latLng.latitude);
      builder.append(',');
      builder.append(latLng.longitude);
      LocationPref pref = LocationPref.instance;
      LocationPref.locationDelegate.setValue(pref, LocationPref.delegatedProperties[6], builder.toString());
      this.latLngLive.k(latLng);
   }

   public final void stopLocationUpdates() {
      LocationUpdateCallback callback = this.locationCallback;
      if (callback != null) {
         v8.d_2 client = this.locationClient;
         if (client != null) {
            String simpleName = m9.b_2.class.getSimpleName();
            w8.m_2.f("Listener type must not be empty", simpleName);
            client.b(new com.google.android.gms.common.api.internal.h_2.a_2<>(callback, simpleName), 2418)
                    .continueWith(Runnable::run, s1_2.H);
         }
      }
   }

   // Points inside the bounding box get the offset transform; others are returned unchanged.
   public static LatLng transformCoordinates(double latitude, double longitude) {
      Coordinate coordinate;
      boolean outside = longitude < 72.004 || longitude > 137.8347 || latitude < 0.8293 || latitude > 55.8271;

      if (outside) {
          coordinate = new Coordinate(latitude, longitude);
      } else {
          double x = longitude - 105.0;
          double y = latitude - 35.0;
          double x2 = x * 2.0;
          double xt = x * 0.1;
          double xy = xt * y;
          double ret = Math.sqrt(Math.abs(x)) * 0.2 + (xy + (y * 0.2 * y + (y * 3.0 + (-100.0 + x2))));
          double sixXPi = 6.0 * x * 3.141592653589793;
          double sixXSin = Math.sin(sixXPi) * 20.0;
          double x2Pi = x2 * 3.141592653589793;
          double latStep1 = (Math.sin(x2Pi) * 20.0 + sixXSin) * 2.0 / 3.0 + ret;
          double yPi = y * 3.141592653589793;
          double ySin = Math.sin(yPi) * 20.0;
          double latStep2 = (Math.sin(y / 3.0 * 3.141592653589793) * 40.0 + ySin) * 2.0 / 3.0 + latStep1;
          double y12Sin = Math.sin(y / 12.0 * 3.141592653589793) * 160.0;
          double dLat = (Math.sin(yPi / 30.0) * 320.0 + y12Sin) * 2.0 / 3.0 + latStep2;
          double lngBase = Math.sqrt(Math.abs(x)) * 0.1 + (xt * x + (y * 2.0 + (x + 300.0)) + xy);
          double sixXSin2 = Math.sin(sixXPi) * 20.0;
          double lngStep1 = (Math.sin(x2Pi) * 20.0 + sixXSin2) * 2.0 / 3.0 + lngBase;
          double xSin = Math.sin(x * 3.141592653589793) * 20.0;
          double lngStep2 = (Math.sin(x / 3.0 * 3.141592653589793) * 40.0 + xSin) * 2.0 / 3.0 + lngStep1;
          double x12Sin = Math.sin(x / 12.0 * 3.141592653589793) * 150.0;
          double dLng = (Math.sin(x / 30.0 * 3.141592653589793) * 300.0 + x12Sin) * 2.0 / 3.0 + lngStep2;
          double radLat = latitude / 180.0 * 3.141592653589793;
          double sin = Math.sin(radLat);
          double magic = 1.0 - 0.006693421622965943 * sin * sin;
          double sqrtMagic = Math.sqrt(magic);
          double lngOffset = dLng * 180.0 / (Math.cos(radLat) * (6.378245E06 / sqrtMagic) * 3.141592653589793);
          coordinate = new Coordinate(latitude + dLat * 180.0 / (6.335552717000426E06 / (magic * sqrtMagic) * 3.141592653589793), longitude + lngOffset);
      }

      return new LatLng(coordinate.lat, coordinate.lng);
   }

   // Compares the incoming items with the stored ones and publishes the resulting state.
   public static final Object refreshPlaces(LocationViewModel viewModel, ItemListHolder holder, qh.d_2 d_) {
      LocationViewModel owner = viewModel;
      ResolveLocationContinuation continuation;
      resume: {
         if (d_ instanceof ResolveLocationContinuation) {
            continuation = (ResolveLocationContinuation) d_;
            int flags = continuation.signBits;
            if ((flags & 0x80000000) != 0) {
               continuation.signBits = flags - Integer.MIN_VALUE;
               break resume;
            }
         }
         continuation = new ResolveLocationContinuation(viewModel, d_);
      }

      Object result = continuation.result;
      Object suspended = rh.a_2.COROUTINE_SUSPENDED;
      int label = continuation.signBits;
      ItemListHolder source;
      if (label != 0) {
         if (label != 1) {
            throw new IllegalStateException(LocationShareUtils.decodeKeyedBase64(""));
         }
         source = continuation.source;
         owner = continuation.owner;
         kb0.c(result);
      } else {
         kb0.c(result);
         kotlinx.coroutines.scheduling.b_2 dispatcher = o0_2.c;
         LoadStoredItemsJob loadJob = new LoadStoredItemsJob(viewModel, null);
         continuation.owner = viewModel;
         source = holder;
         continuation.source = holder;
         continuation.signBits = 1;
         result = f.b_2.H(continuation, dispatcher, loadJob);
         if (result == suspended) {
            return suspended;
         }
      }

      List stored = (List) result;
      List<ItemInfo> items = source.getList();
      if (items == null) {
         owner.uiState.k(new UiState.Message2(7));
         owner.fillAddresses(source);
      } else {
         androidx.lifecycle.a0_2<UiState> state;
         UiState.Message2 message;
         if (stored.isEmpty()) {
            owner.pendingRequest = source;
            owner.selectedCode = items.get(0).getCode();
            state = owner.uiState;
            message = new UiState.Message2(4);
         } else {
            LocationShareUtils.decodeKeyedBase64("");
            Iterable<ItemInfo> newItems = items;
            nh.r.C(newItems, LocationShareUtils.decodeKeyedBase64(""), null, null, NewItemLabel.INSTANCE, 30);
            int level = Constants.ZERO;
            LocationShareUtils.decodeKeyedBase64("");
            Iterable storedItems = stored;
            nh.r.C(storedItems, LocationShareUtils.decodeKeyedBase64(""), null, null, StoredItemLabel.INSTANCE, 30);
            ArrayList missing = new ArrayList<>();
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
                        } while (!yh.j_2.a(((ItemInfo) iterator.next()).getCode(), item.getCode()));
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
            ItemInfo first = (ItemInfo) nh.r.y(missing);
            if (first != null) {
               owner.selectedCode = first.getCode();
            }
            if (hasNew) {
               owner.pendingRequest = source;
               state = owner.uiState;
               message = new UiState.Message2(4);
            } else {
               owner.fillAddresses(source);
               state = owner.uiState;
               message = new UiState.Message2(7);
            }
         }
         state.k(message);
      }
      return mh.n_2.a;
   }

   public LocationViewModel() {
      new androidx.lifecycle.a0_2<>();
      this.uiState = new androidx.lifecycle.a0_2<>(UiState.Idle.INSTANCE);
      this.appServices = App.getConfig();
      this.latLngLive = new androidx.lifecycle.a0_2<>();
      this.eventReporter = EventReporter.getInstance();
      final class InitJob extends sh.i_2 implements xh.p {
         @Override
         public final Object I(Object o, Object o1) {
            return ((InitJob) a((c0_2) o, (qh.d_2) o1)).o(mh.n_2.a);
         }

         @Override
         public final Object o(Object o) {
            kb0.c(o);
            LocationViewModel viewModel = LocationViewModel.this;
            f.b_2.x(ka0.s(viewModel), null, 0, new StartupLoader(viewModel, null), 3);
            return mh.n_2.a;
         }

         public InitJob(qh.d_2<? super InitJob> d_) {
            super(2, (qh.d_2) d_);
         }

         @Override
         public final qh.d_2<mh.n_2> a(Object o, qh.d_2<?> d_) {
            return (qh.d_2<mh.n_2>) (qh.d_2) new InitJob((qh.d_2) d_);
         }
      }
      f.b_2.x(ka0.s(this), null, 0, new InitJob(null), 3);
   }

   public abstract static class UiState {
      public static final class Failure extends UiState {
         public final int code;

         public Failure() {
            super();
            this.code = 5;
         }
      }

      public static final class Idle extends UiState {
         public static final Idle INSTANCE = new Idle();
      }

      public static final class Message2 extends UiState {
         public final int code;

         public Message2(int code) {
            super();
            this.code = code;
         }
      }
   }
}
