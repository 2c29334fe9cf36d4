package app.location3;

import android.location.Address;
import android.location.Geocoder;

import com.google.android.gms.internal.ads.kb0;
import com.google.android.gms.maps.model.LatLng;

import ads.banner.Constants;
import app.data.LocationRepository;
import app.store.ItemInfo;
import app.store.ItemListHolder;
import app.util.LocationShareUtils;
import app.dispatch.c0_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public final class AddressResolver extends sh.i_2 implements xh.p {
    public final ItemListHolder holder;
    public final LocationViewModel viewModel;

    public AddressResolver(LocationViewModel viewModel, ItemListHolder holder, qh.d_2<? super AddressResolver> d_) {
      super(2, (qh.d_2) d_);
      this.viewModel = viewModel;
      this.holder = holder;
   }

    @Override
    public final Object I(Object o, Object o1) {
       return ((AddressResolver) a((c0_2) o, (qh.d_2) o1)).o(mh.n_2.a);
    }

    @Override
    public final qh.d_2<mh.n_2> a(Object o, qh.d_2<?> d_) {
       return (qh.d_2<mh.n_2>) (qh.d_2) new AddressResolver(this.viewModel, this.holder, (qh.d_2) d_);
    }

    @Override
    public final Object o(Object o) {
       kb0.c(o);
       LocationRepository repository = this.viewModel.repository;
       List stored = repository.locationDao.getAll();
       Iterator iterator = stored.iterator();
       while (iterator.hasNext()) {
          ((ItemInfo) iterator.next()).expire = true;
       }

       ItemListHolder holder = this.holder;
       List<ItemInfo> items = holder.getList() == null ? (List) nh.t_2.s : holder.getList();
       for (ItemInfo item : items) {
          LatLng latLng = LocationShareUtils.parseLatLng(item.getLoc());
          double longitude = latLng.longitude;
          double latitude = latLng.latitude;
          Geocoder geocoder = new Geocoder(repository.context);
          List<Address> addresses = new ArrayList<>();
          try {
             addresses = geocoder.getFromLocation(latitude, longitude, 1);
          } catch (IOException e) {
             e.printStackTrace();
          }

          String address;
          if (addresses == null || addresses.isEmpty()) {
             address = null;
          } else {
             addresses.size();
             Address first = addresses.get(0);
             address = first.getThoroughfare() + LocationShareUtils.decodeKeyedBase64("") + first.getSubLocality()
                     + LocationShareUtils.decodeKeyedBase64("") + first.getLocality()
                     + LocationShareUtils.decodeKeyedBase64("") + first.getAdminArea()
                     + LocationShareUtils.decodeKeyedBase64("") + first.getCountryName();
          }

          if (address == null) {
             LocationShareUtils.decodeKeyedBase64("");
             LocationShareUtils.decodeKeyedBase64("");
             latLng.toString();
             int level = Constants.ZERO;
          }

          // Update the stored entry with the same code, or add the item as a new one
          Iterator storedIterator = stored.iterator();
          while (true) {
             int found;
             if (storedIterator.hasNext()) {
                ItemInfo existing = (ItemInfo) storedIterator.next();
                if (!yh.j_2.a(item.getCode(), existing.getCode())) {
                   continue;
                }

                existing.setLoc(item.getLoc());
                existing.setTs(item.getTs());
                existing.address = address;
                existing.expire = false;
                found = 1;
             } else {
                found = 0;
             }

             if (found == 0) {
                item.code = item.getCode();
                item.address = address;
                item.order = new Random().nextInt(6);
                item.expire = false;
                item.pinned = false;
                stored.add(item);
             }
             break;
          }
       }

       repository.locationDao.insertAll(stored);
       return mh.n_2.a;
    }
}
