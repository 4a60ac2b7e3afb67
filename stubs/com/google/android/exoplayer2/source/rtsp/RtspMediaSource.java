// Stand-in for ExoPlayer's RtspMediaSource: connects to the RTSP server of the URI (port 554 when
// none is given); it starts no session.
package com.google.android.exoplayer2.source.rtsp;

import android.net.Uri;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import unnamed.MediaItem;
import unnamed.UriMediaSource;

public final class RtspMediaSource extends UriMediaSource {

    RtspMediaSource(Uri uri) {
        super(uri, null);
    }

    @Override
    public void open() throws IOException {
        if (uri.getHost() == null) {
            throw new IOException("No host in " + uri);
        }
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(uri.getHost(), uri.getPort() == -1 ? 554 : uri.getPort()), 8000);
        }
    }

    public static final class Factory {

        public RtspMediaSource createMediaSource(MediaItem mediaItem) {
            return new RtspMediaSource(mediaItem.uri);
        }
    }
}
