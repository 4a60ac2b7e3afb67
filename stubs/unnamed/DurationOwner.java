// Stand-in for the Google Mobile Ads internal that owns a duration listener.
package unnamed;

public class DurationOwner {

    public interface Listener {
        void zzd(int type, long durationMillis);

        void zze(int type, long durationMillis, String status);
    }

    private final Listener listener;

    public DurationOwner(Listener listener) {
        this.listener = listener;
    }

    public static Listener getListener(DurationOwner owner) {
        return owner.listener;
    }
}
