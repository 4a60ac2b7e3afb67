// Stand-in for a Google Mobile Ads internal duration callback.
package com.google.android.gms.internal.ads;

public interface zzftc {

    void zza(int type, long startMillis);

    void zzb(int type, long startMillis, String status);
}
