// Stand-in for the loading part of ExoPlayer's media sources: on prepare it opens the media URI
// off the calling thread, then reports a timeline, or a load error to its event listeners, on the
// thread that prepared it. It reads no media.
package unnamed;

import android.net.Uri;
import android.os.Handler;

import java.io.IOException;

public class UriMediaSource extends BaseMediaSource {

    public final Uri uri;
    public final DefaultDataSourceFactory dataSourceFactory;
    /** The current load; a result from a load that a release or a new prepare replaced is dropped. */
    private Object load;

    public UriMediaSource(Uri uri, DefaultDataSourceFactory dataSourceFactory) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
    }

    /**
     * The transfer listener is ignored, unlike ExoPlayer's progressive source, which hands it to
     * its data source so it hears of each transfer.
     */
    @Override
    public void prepareSourceInternal(TransferListener mediaTransferListener) {
        Object thisLoad = new Object();
        load = thisLoad;
        Handler handler = new Handler(playbackLooper);
        new Thread(() -> {
            IOException error = null;
            try {
                open();
            } catch (IOException e) {
                error = e;
            }
            IOException result = error;
            handler.post(() -> {
                if (load != thisLoad) {
                    return;
                }
                if (result == null) {
                    setTimeline(new Timeline());
                } else {
                    eventDispatcher.loadError(result);
                }
            });
        }).start();
    }

    /** Opens the URI and closes it again; fails when it cannot be opened. */
    public void open() throws IOException {
        dataSourceFactory.open(uri).close();
    }

    @Override
    public void releaseSourceInternal() {
        load = null;
    }
}
