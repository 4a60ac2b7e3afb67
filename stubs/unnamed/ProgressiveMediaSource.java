// Stand-in for ExoPlayer's ProgressiveMediaSource: a plain media file, opened through its data
// source factory.
package unnamed;

import android.net.Uri;

public final class ProgressiveMediaSource extends UriMediaSource {

    ProgressiveMediaSource(Uri uri, DefaultDataSourceFactory dataSourceFactory) {
        super(uri, dataSourceFactory);
    }

    public static final class Factory {
        private final DefaultDataSourceFactory dataSourceFactory;

        /** The extractors would parse the file; nothing is parsed here. */
        public Factory(DefaultDataSourceFactory dataSourceFactory, DefaultExtractorsFactory extractorsFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public ProgressiveMediaSource createMediaSource(MediaItem mediaItem) {
            return new ProgressiveMediaSource(mediaItem.uri, dataSourceFactory);
        }
    }
}
