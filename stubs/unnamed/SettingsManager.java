// Stand-in for Huawei Ads' settings store: one shared instance.
package unnamed;

import android.content.Context;

public final class SettingsManager {

    private static SettingsManager instance;

    public static synchronized SettingsManager getInstance(Context context) {
        if (instance == null) {
            instance = new SettingsManager();
        }
        return instance;
    }
}
