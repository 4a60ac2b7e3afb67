// Stand-in for ExoPlayer's MediaSourceEventListener: told on its own handler when a source fails to
// load, with the window and period the dispatcher was made for.
package unnamed;

import android.os.Handler;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public interface MediaSourceEventListener {

    /**
     * Takes only the window, period and error, unlike ExoPlayer, whose callback also gets the load
     * info, the media data and a cancelled flag.
     */
    void onLoadError(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, IOException error);

    final class EventDispatcher {
        private record Entry(Handler handler, MediaSourceEventListener listener) {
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

        /** Shares this dispatcher's listeners. The time offset adjusts media times, which no event here carries. */
        public EventDispatcher withParameters(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, long mediaTimeOffsetMs) {
            return new EventDispatcher(listeners, windowIndex, mediaPeriodId);
        }

        /**
         * Does not check for null, unlike ExoPlayer's dispatcher; a null handler or listener only
         * fails later, when loadError dispatches to it.
         */
        public void addEventListener(Handler handler, MediaSourceEventListener eventListener) {
            listeners.add(new Entry(handler, eventListener));
        }

        public void removeEventListener(MediaSourceEventListener eventListener) {
            listeners.removeIf(entry -> entry.listener() == eventListener);
        }

        public void loadError(IOException error) {
            for (Entry entry : listeners) {
                entry.handler().post(() -> entry.listener().onLoadError(windowIndex, mediaPeriodId, error));
            }
        }
    }
}
