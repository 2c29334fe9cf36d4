package app.location3;

import android.app.Activity;

import com.google.android.gms.internal.ads.kb0;

import ads.banner.AdBannerLoader;
import app.util.LocationShareUtils;
import app.dispatch.c0_2;

public final class AddressLookup extends sh.i_2 implements xh.p {
   public int label;
   public final Activity activity;

   public AddressLookup(Activity activity, qh.d_2<? super AddressLookup> d_) {
      super(2, (qh.d_2) d_);
      this.activity = activity;
   }

   @Override
   public final Object I(Object o, Object o1) {
      return ((AddressLookup) a((c0_2) o, (qh.d_2) o1)).o(mh.n_2.a);
   }

   @Override
   public final qh.d_2<mh.n_2> a(Object o, qh.d_2<?> d_) {
      return (qh.d_2<mh.n_2>) (qh.d_2) new AddressLookup(this.activity, (qh.d_2) d_);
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
         String value = LocationShareUtils.decodeKeyedBase64("");
         this.label = 1;
         o = AdBannerLoader.initAdSdk(this.activity, value, this);
         if (o == suspended) {
            return suspended;
         }
      }

      return o;
   }
}
