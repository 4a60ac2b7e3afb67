/*
 * Opens VideoActivity with Url and video_title extras and checks playback, the media source chosen
 * per URL, the retry path, the resize and back controls, and double-tap seeking. Streams come from
 * loopback HttpServer instances whose handler logs each request's User-Agent and can be held back
 * by a latch. That lets a test watch the buffering state before an answer arrives. Player work
 * runs off the main thread, so waits poll while idling the main looper.
 */
package com.lantevik.livefootballmatch.footballmatchnews.footballcup.Activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.rtsp.RtspMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.lantevik.livefootballmatch.footballmatchnews.footballcup.R;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ExoPlayerFragment;
import unnamed.ProgressiveMediaSource;
import unnamed.SimpleExoPlayer;

@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {

    /**
     * Every server started by serve, so stopServers can shut them all down.
     */
    private final List<HttpServer> servers = new CopyOnWriteArrayList<>();
    /** The User-Agent header of each request the stream server got. */
    private final List<String> agents = new CopyOnWriteArrayList<>();
    /** The stream server answers once this is open. */
    private volatile CountDownLatch answer = new CountDownLatch(0);

    @After
    public void stopServers() {
        // Releases any handler still waiting on the latch before the servers stop, so no exchange
        // is left blocked.
        answer.countDown();
        for (HttpServer server : servers) {
            server.stop(0);
        }
    }

    /** Serves a few bytes of "stream" on loopback at the given port (0: any free one). */
    private int serve(int port) throws IOException {
        // Port 0 lets the system pick a free port; the chosen one is read back from the server's
        // address.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            agents.add(exchange.getRequestHeaders().getFirst("User-Agent"));
            try {
                answer.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            // The length of 4 matches the four zero bytes written next.
            exchange.sendResponseHeaders(200, 4);
            exchange.getResponseBody().write(new byte[4]);
            exchange.close();
        });
        server.start();
        servers.add(server);
        return server.getAddress().getPort();
    }

    /** Opens the player screen with the extras PlayLink_Activity hands on. */
    private static VideoActivity start(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class)
                .putExtra("Url", url).putExtra("video_title", "Cup final");
        return Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            // Checked before each wait, so a condition that never comes true fails after about
            // 10000 ms instead of hanging.
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void playsTheStreamWithItsTitle() throws Exception {
        // The default latch starts at zero, so servers answer at once. This one holds the answer,
        // keeping the player waiting on its request so the progress bar can be seen visible.
        answer = new CountDownLatch(1);
        VideoActivity activity = start("http://127.0.0.1:" + serve(0) + "/live/match.mp4");
        assertEquals("Cup final", ((TextView) activity.findViewById(R.id.tv_player_title)).getText().toString());
        View progressBar = activity.findViewById(R.id.progressBar);
        // The first recorded agent shows the request reached the server, which is still waiting on
        // the latch.
        idleUntil(() -> !agents.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, progressBar.getVisibility());

        answer.countDown();
        // Ready (state 3) hides the bar; an error would show "try again" instead.
        idleUntil(() -> progressBar.getVisibility() == View.GONE);
        assertEquals(View.GONE, activity.findViewById(R.id.btn_try_again).getVisibility());
        // The assertion message is the agent itself, so a failure shows what was sent.
        assertTrue(agents.get(0), agents.get(0).startsWith("Dalvik/"));
    }

    @Test
    public void picksTheSourceByUrlType() {
        ExoPlayerFragment fragment = new ExoPlayerFragment();
        assertTrue(fragment.buildMediaSource(Uri.parse("http://127.0.0.1/live/a.mpd")) instanceof DashMediaSource);
        assertTrue(fragment.buildMediaSource(Uri.parse("http://127.0.0.1/live/a.m3u8")) instanceof HlsMediaSource);
        assertTrue(fragment.buildMediaSource(Uri.parse("rtsp://127.0.0.1/live")) instanceof RtspMediaSource);
        // A URL that is neither .mpd nor .m3u8 nor rtsp falls back to the progressive source.
        assertTrue(fragment.buildMediaSource(Uri.parse("http://127.0.0.1/live/a.mp4")) instanceof ProgressiveMediaSource);
    }

    @Test
    public void errorOffersTryAgainWhichPreparesAgain() throws Exception {
        int port;
        // Binding port 0 and closing the socket at once yields a port with nothing listening, so
        // the first prepare fails to connect.
        try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            port = free.getLocalPort();
        }
        VideoActivity activity = start("http://127.0.0.1:" + port + "/live/match.m3u8");
        View retry = activity.findViewById(R.id.btn_try_again);
        View progressBar = activity.findViewById(R.id.progressBar);
        idleUntil(() -> retry.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, progressBar.getVisibility());

        // Only now is the port served, so the single request in agents must come from the retry.
        serve(port);
        retry.performClick();
        // The click itself hides the retry button and shows the bar before any answer comes.
        assertEquals(View.GONE, retry.getVisibility());
        assertEquals(View.VISIBLE, progressBar.getVisibility());
        idleUntil(() -> progressBar.getVisibility() == View.GONE);
        assertEquals(View.GONE, retry.getVisibility());
        assertEquals(1, agents.size());
    }

    @Test
    public void resizeButtonCyclesTheModes() throws Exception {
        VideoActivity activity = start("http://127.0.0.1:" + serve(0) + "/live/match.mp4");
        View resize = activity.findViewById(R.id.img_resize_mode);
        PlayerView playerView = activity.findViewById(R.id.exoPlayerView);
        int[] modes = new int[5];
        for (int i = 0; i < modes.length; i++) {
            resize.performClick();
            modes[i] = playerView.getResizeMode();
        }
        // Over five clicks the fifth mode equals the first, so the button cycles through four
        // modes.
        assertArrayEquals(new int[] {1, 3, 0, 4, 1}, modes);
    }

    @Test
    public void firstBackLeavesFullScreenSecondCloses() throws Exception {
        VideoActivity activity = start("http://127.0.0.1:" + serve(0) + "/live/match.mp4");
        // The first back is spent leaving full screen, so finishing takes a second one.
        activity.onBackPressed();
        assertFalse(activity.fullScreen);
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        VideoActivity other = start("http://127.0.0.1:" + serve(0) + "/live/match.mp4");
        // The back arrow in the player closes the screen at once, with no full-screen step.
        other.findViewById(R.id.iv_backspace_player).performClick();
        assertTrue(other.isFinishing());
    }

    @Test
    public void doubleTapOnTheRightSeeksForwardUnderTheOverlay() throws Exception {
        VideoActivity activity = start("http://127.0.0.1:" + serve(0) + "/live/match.mp4");
        PlayerView playerView = activity.findViewById(R.id.exoPlayerView);
        View overlay = activity.findViewById(R.id.ytOverlay);
        SimpleExoPlayer player = (SimpleExoPlayer) playerView.getPlayer();
        player.seekTo(30_000);
        // Three quarters of the width lies in the right half; x being above 0 shows the view was
        // laid out.
        float x = playerView.getWidth() * 0.75f;
        assertTrue(x > 0);
        long t = SystemClock.uptimeMillis();
        // Each pair is an offset from t and an action: two taps of 50 ms each with 100 ms between
        // them, close enough together to count as a double tap.
        for (long[] step : new long[][] {{0, MotionEvent.ACTION_DOWN}, {50, MotionEvent.ACTION_UP},
                {150, MotionEvent.ACTION_DOWN}, {200, MotionEvent.ACTION_UP}}) {
            MotionEvent event = MotionEvent.obtain(t, t + step[0], (int) step[1], x, 100, 0);
            playerView.dispatchTouchEvent(event);
            event.recycle();
        }
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertFalse(playerView.getUseController());
        // From 30000 ms, a double tap on the right lands at 40000 ms, a 10000 ms step forward.
        assertEquals(40_000, player.getCurrentPosition());

        // After one second of clock the overlay hides and the controller can be used again.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals(View.GONE, overlay.getVisibility());
        assertTrue(playerView.getUseController());
    }
}
