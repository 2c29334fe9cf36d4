/*
 * Implements e4_2 by forwarding every method to the j2_2 held in service, adding no logic of its
 * own. Four methods return the service's result directly. The void methods wrap their arguments,
 * together with the service, in a new task object and pass it to service.b. The four string
 * getters also pass service.b a task, but one carrying a fresh o0_2 holder, and return that
 * holder's q1 value.
 */
package app.events;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.d1_2;
import com.google.android.gms.internal.measurement.e1_2;
import com.google.android.gms.internal.measurement.j1_2;
import com.google.android.gms.internal.measurement.j2_2;
import com.google.android.gms.internal.measurement.k1_2;
import com.google.android.gms.internal.measurement.m1_2;
import com.google.android.gms.internal.measurement.n1_2;
import com.google.android.gms.internal.measurement.o0_2;
import com.google.android.gms.internal.measurement.p1_2;
import com.google.android.gms.internal.measurement.q1_2;
import com.google.android.gms.internal.measurement.x1_2;

import java.util.List;
import java.util.Map;

import s9.e4_2;

public final class AppMeasurementBridge implements e4_2 {
    /**
     * Set once in the constructor and read by every method, so a null here fails on the first
     * call.
     */
    public final j2_2 service;

    public AppMeasurementBridge(j2_2 service) {
        this.service = service;
    }

    @Override // s9.e4_2
    public final List a(String str, String str2) {
        return this.service.f(str, str2);
    }

    @Override // s9.e4_2
    public final Map b(String str, String str2, boolean z) {
        return this.service.g(str, str2, z);
    }

    @Override // s9.e4_2
    public final void c(Bundle bundle) {
        j2_2 api = this.service;
        api.b(new d1_2(api, bundle));
    }

    @Override // s9.e4_2
    public final void d(String str) {
        j2_2 api = this.service;
        api.b(new j1_2(api, str));
    }

    @Override // s9.e4_2
    public final void e(String str, Bundle bundle, String str2) {
        j2_2 api = this.service;
        // The constructor takes str2 before bundle, the reverse of this method's parameter order.
        api.b(new e1_2(api, str, str2, bundle));
    }

    @Override // s9.e4_2
    public final void f(String str, Bundle bundle, String str2) {
        j2_2 api = this.service;
        // Same argument order as e, plus a fixed true passed to x1_2.
        api.b(new x1_2(api, str, str2, bundle, true));
    }

    @Override // s9.e4_2
    public final int zza(String str) {
        return this.service.c(str);
    }

    @Override // s9.e4_2
    public final long zzb() {
        return this.service.d();
    }

    @Override // s9.e4_2
    public final String zzh() {
        j2_2 api = this.service;
        // getClass() dereferences the service, so a null service throws here before any holder is
        // built.
        api.getClass();
        o0_2 result = new o0_2();
        api.b(new n1_2(api, result));
        // This getter passes 50 to q1, while the other three string getters pass 500.
        return result.q1(50L);
    }

    @Override // s9.e4_2
    public final String zzi() {
        j2_2 api = this.service;
        api.getClass();
        o0_2 result = new o0_2();
        api.b(new q1_2(api, result));
        return result.q1(500L);
    }

    @Override // s9.e4_2
    public final String zzj() {
        j2_2 api = this.service;
        api.getClass();
        o0_2 result = new o0_2();
        api.b(new p1_2(api, result));
        return result.q1(500L);
    }

    @Override // s9.e4_2
    public final String zzk() {
        j2_2 api = this.service;
        api.getClass();
        o0_2 result = new o0_2();
        api.b(new m1_2(api, result));
        return result.q1(500L);
    }

    @Override // s9.e4_2
    public final void zzr(String str) {
        j2_2 api = this.service;
        api.b(new k1_2(api, str));
    }
}
