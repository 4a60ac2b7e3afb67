// Stand-in for ExoPlayer's DefaultDataSourceFactory: hands the opening of a URI to the HTTP
// factory it was built with.
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public final class DefaultDataSourceFactory {

    public final DefaultHttpDataSourceFactory baseFactory;

    public DefaultDataSourceFactory(Context context, DefaultHttpDataSourceFactory baseFactory) {
        this.baseFactory = baseFactory;
    }

    /**
     * File, asset and content URIs fail here, while ExoPlayer's DefaultDataSource opens those
     * schemes itself.
     */
    public InputStream open(Uri uri) throws IOException {
        return baseFactory.open(uri);
    }
}
