// Stand-in for ExoPlayer's HTTP data source factory: opens a URI over HTTP with its user agent.
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public final class DefaultHttpDataSourceFactory {

    public final String userAgent;

    public DefaultHttpDataSourceFactory(String userAgent) {
        this.userAgent = userAgent;
    }

    /** Opens the URI; a non-HTTP URI or an error status fails with an IOException. */
    public InputStream open(Uri uri) throws IOException {
        URLConnection connection = new URL(uri.toString()).openConnection();
        if (!(connection instanceof HttpURLConnection)) {
            throw new IOException("Not an HTTP URI: " + uri);
        }
        HttpURLConnection http = (HttpURLConnection) connection;
        http.setRequestProperty("User-Agent", userAgent);
        http.setConnectTimeout(8000);
        http.setReadTimeout(8000);
        int status = http.getResponseCode();
        // A status from 300 to 399 passes here and its body is read, unlike ExoPlayer, which fails
        // any status outside 200 to 299.
        if (status >= 400) {
            http.disconnect();
            throw new IOException("HTTP " + status + " for " + uri);
        }
        return http.getInputStream();
    }
}
