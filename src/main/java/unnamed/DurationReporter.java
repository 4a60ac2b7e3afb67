/*
 * Reports elapsed times to the owner's listener. Each callback subtracts the given start time from
 * the current wall-clock milliseconds, then forwards the type, the duration and, for zzb, a status
 * string.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzftc;

public final class DurationReporter implements zzftc {
	public final DurationOwner owner;

	public DurationReporter(DurationOwner owner) {
		this.owner = owner;
	}

	@Override
	public final void zza(int type, long startMillis) {
		DurationOwner.getListener(owner).zzd(type, System.currentTimeMillis() - startMillis);
	}

	@Override
	public final void zzb(int type, long startMillis, String status) {
		DurationOwner.getListener(owner).zze(type, System.currentTimeMillis() - startMillis, status);
	}
}
