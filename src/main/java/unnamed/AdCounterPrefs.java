/*
 * Each getInstance call opens a fresh wrapper over the same named preference file, so all
 * instances see one count. setCount writes with apply, which is asynchronous, but a getCount right
 * after on any instance sees the new value: SharedPreferences updates its in-memory copy at once.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The interstitial show counter: the number of show requests since the last full-screen ad. It is
 * kept in the app's preference store (the one AdManager's prefs opens), so the interval goes on
 * across screens and restarts. The show methods reset it to 1 when they show an ad, so it starts
 * at 1 as well.
 */
public class AdCounterPrefs {

    private static final String KEY_INTER_COUNTER = "inter_counter";

    private final SharedPreferences prefs;

    private AdCounterPrefs(Context context) {
        // The file is named after the package and private to the app.
        prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static AdCounterPrefs getInstance(Context context) {
        return new AdCounterPrefs(context);
    }

    public int getCount() {
        return prefs.getInt(KEY_INTER_COUNTER, 1);
    }

    public void setCount(int count) {
        prefs.edit().putInt(KEY_INTER_COUNTER, count).apply();
    }
}
