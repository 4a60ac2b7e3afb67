// Stand-in for ExoPlayer's Util helpers that the player screen calls: the content type of a media
// URI (0 DASH, 2 HLS, 3 RTSP, 4 other) and an HTTP data source factory with a user agent.
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.Locale;

public final class Util {

    private Util() {
    }

    public static int inferContentType(Uri uri) {
        if ("rtsp".equalsIgnoreCase(uri.getScheme())) {
            return 3;
        }
        String path = uri.getPath();
        return path == null ? 4 : inferContentType(path);
    }

    public static int inferContentType(String fileName) {
        String name = fileName.toLowerCase(Locale.US);
        if (name.endsWith(".mpd")) {
            return 0;
        }
        // Never gives 1, the SmoothStreaming type that ExoPlayer returns for .ism and .isml
        // manifest paths.
        return name.endsWith(".m3u8") ? 2 : 4;
    }

    public static DefaultHttpDataSourceFactory buildDataSourceFactory(Context context, String userAgent) {
        return new DefaultHttpDataSourceFactory(userAgent);
    }
}
