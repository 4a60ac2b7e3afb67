// Stand-in for ExoPlayer's DrmSessionEventListener: no DRM session exists here, so it has no
// events; its dispatcher keeps the listeners a media source is given.
package com.google.android.exoplayer2.drm;

import android.os.Handler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.MediaSource;

public interface DrmSessionEventListener {

    final class EventDispatcher {
        private record Entry(Handler handler, DrmSessionEventListener listener) {
        }

        private final List<Entry> listeners;
        public final int windowIndex;
        public final MediaSource.MediaPeriodId mediaPeriodId;

        public EventDispatcher() {
            this(new CopyOnWriteArrayList<>(), 0, null);
        }

        private EventDispatcher(List<Entry> listeners, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
            this.listeners = listeners;
            this.windowIndex = windowIndex;
            this.mediaPeriodId = mediaPeriodId;
        }

        public EventDispatcher withParameters(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
            return new EventDispatcher(listeners, windowIndex, mediaPeriodId);
        }

        public void addEventListener(Handler handler, DrmSessionEventListener eventListener) {
            listeners.add(new Entry(handler, eventListener));
        }

        public void removeEventListener(DrmSessionEventListener eventListener) {
            listeners.removeIf(entry -> entry.listener() == eventListener);
        }
    }
}
