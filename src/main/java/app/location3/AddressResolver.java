/*
 * Merges an incoming item list into the stored list, turns each item's location into an address
 * label with Geocoder, and writes the whole list back through the repository's DAO. Every stored
 * entry is first marked expired. Each incoming item then either refreshes the stored entry with
 * the same code, clearing its expire flag, or is appended as a new entry. Stored entries that no
 * incoming item matches are therefore saved still expired. Geocoder.getFromLocation blocks, so
 * LocationViewModel.fillAddresses runs this on the IO dispatcher.
 */
package app.location3;

import android.location.Address;
import android.location.Geocoder;

import kotlin.ResultKt;
import com.google.android.gms.maps.model.LatLng;

import ads.banner.Constants;
import app.data.LocationRepository;
import app.store.ItemInfo;
import app.store.ItemListHolder;
import app.util.LocationShareUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public final class AddressResolver extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ItemListHolder holder;
    public final LocationViewModel viewModel;

    public AddressResolver(LocationViewModel viewModel, ItemListHolder holder, Continuation<? super AddressResolver> d_) {
      super(2, (Continuation) d_);
      this.viewModel = viewModel;
      this.holder = holder;
   }

    @Override
    public final Object invoke(Object o, Object o1) {
       return ((AddressResolver) (Object) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> d_) {
       return (Continuation<Unit>) (Continuation) new AddressResolver(this.viewModel, this.holder, (Continuation) d_);
    }

    @Override
    public final Object invokeSuspend(Object o) {
       ResultKt.throwOnFailure(o);
       LocationRepository repository = this.viewModel.repository;
       // Marking every entry expired before the merge is what leaves unmatched entries expired
       // when insertAll saves them.
       List stored = repository.shareDao.loadAll();
       Iterator iterator = stored.iterator();
       while (iterator.hasNext()) {
          ((ItemInfo) iterator.next()).expire = true;
       }

       ItemListHolder holder = this.holder;
       // A null list from the holder is treated as empty, so no items are merged but the expired
       // flags are still saved.
       List<ItemInfo> items = holder.getList() == null ? kotlin.collections.CollectionsKt.emptyList() : holder.getList();
       for (ItemInfo item : items) {
          LatLng latLng = LocationShareUtils.parseLatLng(item.getLoc());
          double longitude = latLng.longitude;
          double latitude = latLng.latitude;
          Geocoder geocoder = new Geocoder(repository.context);
          List<Address> addresses = new ArrayList<>();
          // An IOException leaves addresses as the empty list, which gives a null label below
          // instead of stopping the whole merge.
          try {
             addresses = geocoder.getFromLocation(latitude, longitude, 1);
          } catch (IOException e) {
             e.printStackTrace();
          }

          String address;
          if (addresses == null || addresses.isEmpty()) {
             address = null;
          } else {
             Address first = addresses.get(0);
             // The label joins five Address fields with the same separator, and any field the
             // Address lacks appears as the text null because string concatenation renders null
             // that way.
             address = first.getThoroughfare() + LocationShareUtils.decodeKeyedBase64("") + first.getSubLocality()
                     + LocationShareUtils.decodeKeyedBase64("") + first.getLocality()
                     + LocationShareUtils.decodeKeyedBase64("") + first.getAdminArea()
                     + LocationShareUtils.decodeKeyedBase64("") + first.getCountryName();
          }

          if (address == null) {
             LocationShareUtils.decodeKeyedBase64("");
             LocationShareUtils.decodeKeyedBase64("");
             int level = Constants.ZERO;
          }

          // Update the stored entry with the same code, or add the item as a new one
          Iterator storedIterator = stored.iterator();
          // The loop stops at the first stored entry whose code equals the item's code and updates
          // it. Intrinsics.areEqual also matches two null codes. If no entry matches, found is 0.
          while (true) {
             int found;
             if (storedIterator.hasNext()) {
                ItemInfo existing = (ItemInfo) storedIterator.next();
                if (!kotlin.jvm.internal.Intrinsics.areEqual(item.getCode(), existing.getCode())) {
                   continue;
                }

                existing.setLoc(item.getLoc());
                existing.setTs(item.getTs());
                existing.label = address;
                existing.expire = false;
                found = 1;
             } else {
                found = 0;
             }

             if (found == 0) {
                item.label = address;
                // New entries get a count from 0 to 5 inclusive and start hidden.
                item.count = new Random().nextInt(6);
                item.expire = false;
                item.visible = false;
                // The appended item is searched by later incoming items. A later item with the
                // same code therefore updates this entry rather than adding another.
                stored.add(item);
             }
             break;
          }
       }

       // Updated and new entries are written together in one call.
       repository.shareDao.insertAll(stored);
       return Unit.INSTANCE;
    }
}
