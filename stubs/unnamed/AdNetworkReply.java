// Shared by the ad-network stand-ins: a network answers a load after a round trip, so every
// stand-in posts its answer to a load, filled or not, this one fixed delay later on the main looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class AdNetworkReply {

    /** The round trip of every ad-network stand-in's answer, on the main looper's clock. */
    public static final long DELAY_MS = 1000;

    private AdNetworkReply() {
    }

    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).postDelayed(answer, DELAY_MS);
    }
}
