/*
 * There is no fallback path: it only calls launchUrl, so callers get whatever launchUrl does on
 * the device.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

/** Opens a page in the browser as a custom tab, with the toolbar colour its intent carries. */
public final class CustomTabsHelper {

    private CustomTabsHelper() {
    }

    public static void openCustomTab(Activity activity, CustomTabsIntent customTabsIntent, Uri uri) {
        customTabsIntent.launchUrl(activity, uri);
    }
}
