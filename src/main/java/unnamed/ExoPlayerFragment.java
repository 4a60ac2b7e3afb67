/*
 * Plays one stream URL in a PlayerView, with a title, loading spinner, retry button, resize toggle
 * and double-tap overlay. newInstance packs the URL, name, user-agent string and flag into
 * arguments. onCreateView reads them, wires the views, installs a process-wide cookie manager,
 * builds a track selector and player, prepares the source from buildMediaSource and starts
 * playback. The player listener drives the spinner and the retry button, and retry calls
 * preparePlayer again. The lifecycle callbacks pause, resume and finally release the player and
 * unregister from EventBus.
 */
package unnamed;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lantevik.livefootballmatch.footballmatchnews.footballcup.R;
import com.github.vkay94.dtpv.youtube.YouTubeOverlay;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.rtsp.RtspMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExoPlayerFragment extends Fragment {
    /**
     * Static, so every instance shares one cookie manager; the static block limits it to cookies
     * from the original server.
     */
    public static final CookieManager cookieManager = new CookieManager();
    public DefaultTrackSelector trackSelector;
    public DefaultTrackSelector.Parameters trackSelectorParameters;
    public TrackGroupArray lastTracks;
    public String streamUrl;
    public PlayerView playerView;
    public YouTubeOverlay youTubeOverlay;
    public LoadingDialog loadingDialog;
    public Button retryButton;
    public ImageView resizeModeButton;

    public ImageView selectTracksButton;
    public ProgressBar progressBar;
    public boolean userAgentOnOff;
    public SimpleExoPlayer player;
    public String userAgent;
    public String streamName;
    public boolean fullScreen = false;
    /**
     * Counts the position in a four-step cycle, not the mode value passed to PlayerView; setResize
     * maps one to the other.
     */
    public int resizeMode = 0;

    static {
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }


    /**
     * These keys must match the ones onCreateView reads; userAgentBoolean is stored under
     * "userAgentOnOff".
     */
    public static ExoPlayerFragment newInstance(String streamUrl, String streamName, String userAgent, boolean userAgentBoolean) {
        ExoPlayerFragment fragment = new ExoPlayerFragment();
        Bundle args = new Bundle();
        args.putString("streamUrl", streamUrl);
        args.putString("streamName", streamName);
        args.putString("userAgent", userAgent);
        args.putBoolean("userAgentOnOff", userAgentBoolean);
        fragment.setArguments(args);
        return fragment;
    }

    // Cycles the player view through its resize modes
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    private void setResize() {
        // Trace: state 0 sets view mode 1 and moves to 1; state 1 sets mode 3 and moves to 2;
        // state 2 sets mode 0 and moves to 3; state 3 sets mode 4 and moves to 0. Four taps return
        // to the start, and any other value leaves the view unchanged.
        if (resizeMode == 0) {
            playerView.setResizeMode(1);
            resizeMode = 1;
        } else if (resizeMode == 1) {
            playerView.setResizeMode(3);
            resizeMode = 2;
        } else if (resizeMode == 2) {
            playerView.setResizeMode(0);
            resizeMode = 3;
        } else if (resizeMode == 3) {
            playerView.setResizeMode(4);
            resizeMode = 0;
        }

    }

    @NonNull
    public final MediaSource buildMediaSource(@NonNull Uri uri) {
        // this is the MediaSource representing the media to be played
        MediaItem mediaItem = MediaItem.fromUri((Uri.parse(String.valueOf(uri))));

        // TextUtils.isEmpty(null) is true, so type always comes from Util.inferContentType(uri)
        // and the second branch never runs.
        int type = TextUtils.isEmpty(null)
                ? Util.inferContentType(uri)
                : Util.inferContentType("." + null);
        // One factory, built from the string produced by buildUserAgent, serves the DASH, HLS and
        // progressive cases; the RTSP case does not use it.
        DefaultDataSourceFactory defaultDataSourceFactory = new DefaultDataSourceFactory(getActivity(), Util.buildDataSourceFactory(getActivity(), buildUserAgent()));
        // Codes 0, 2, 3 and 4 choose DASH, HLS, RTSP and progressive sources. Any other code,
        // including 1, throws IllegalStateException, which preparePlayer and onCreateView do not
        // catch.
        switch (type) {
            case 0:
                // FOR DASH
                return new DashMediaSource.Factory(defaultDataSourceFactory).createMediaSource(mediaItem);
            case 2:

                // FOR HLS
                return new HlsMediaSource.Factory(defaultDataSourceFactory).setAllowChunklessPreparation(true).createMediaSource(mediaItem);
            case 3:
                return new RtspMediaSource.Factory().createMediaSource(MediaItem.fromUri(uri));

            case 4:
                // FOR SIMPLE MEDIA FILE
                return new ProgressiveMediaSource.Factory(defaultDataSourceFactory, new DefaultExtractorsFactory()).createMediaSource(mediaItem);
            default:
                throw new IllegalStateException("Unsupported type: " + type);
        }
    }

    /**
     * Produces a string shaped like "Dalvik/<vm version> (Linux; U; Android <release>; <model>
     * Build/<id>)". It is sized for 64 characters but grows if longer.
     */
    @NonNull
    public final String buildUserAgent() {
        final int BUFF_SIZE = 64;
        StringBuilder result = new StringBuilder(BUFF_SIZE);
        result.append("Dalvik/");
        result.append(System.getProperty("java.vm.version"));
        result.append(" (Linux; U; Android ");

        String version = Build.VERSION.RELEASE;
        // An empty release string falls back to "1.1".
        result.append(version.length() > 0 ? version : "1.1");

        // add the model for the release build
        if ("REL".equals(Build.VERSION.CODENAME)) {
            String model = Build.MODEL;
            if (model.length() > 0) {
                result.append("; ");
                result.append(model);
            }
        }
        // The " Build/<id>" part is skipped when the id is empty.
        String id = Build.ID;
        if (id.length() > 0) {
            result.append(" Build/");
            result.append(id);
        }
        result.append(")");
        return result.toString();
    }

    /**
     * Needs player to exist, so it can only run after onCreateView. Each call builds a fresh
     * source for the same streamUrl and requests play.
     */
    public void preparePlayer() {
        player.prepare(buildMediaSource(Uri.parse(streamUrl)));
        player.setPlayWhenReady(true);
    }


    @Nullable @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_exo_player, container, false);
        // Pairs with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        // Without arguments, the four fields keep their defaults: null strings and false.
        if (getArguments() != null) {
            streamUrl = getArguments().getString("streamUrl");
            streamName = getArguments().getString("streamName");
            userAgent = getArguments().getString("userAgent");
            userAgentOnOff = getArguments().getBoolean("userAgentOnOff", false);
        }

        // find all views by Id
        youTubeOverlay = rootView.findViewById(R.id.ytOverlay);
        progressBar = rootView.findViewById(R.id.progressBar);
        resizeModeButton = rootView.findViewById(R.id.img_resize_mode);
        retryButton = rootView.findViewById(R.id.btn_try_again);
        // Finishes the whole hosting activity rather than just this fragment. The null check
        // covers a click that arrives after the fragment is detached.
        rootView.findViewById(R.id.iv_backspace_player).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        selectTracksButton = rootView.findViewById(R.id.select_tracks_button);
        selectTracksButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        TextView tvTitle = rootView.findViewById(R.id.tv_player_title);
        tvTitle.setText(streamName);
        // this is for loader
        loadingDialog = new LoadingDialog.Builder(requireActivity()).build();

        // The default cookie handler is process-wide; it is set only when a different handler is
        // installed, so later views reuse the same manager.
        if (CookieHandler.getDefault() != cookieManager) {
            CookieHandler.setDefault(cookieManager);
        }
        // FOR TRACK Selector
        DefaultTrackSelector.ParametersBuilder parametersBuilder = new DefaultTrackSelector.ParametersBuilder();
        trackSelectorParameters =
                parametersBuilder
                        .build();
        trackSelector = new DefaultTrackSelector(new com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory());
        trackSelector.setParameters(trackSelectorParameters);
        // Cleared so that the first onTracksChanged call always differs from it.
        lastTracks = null;



        // THIS IS FOR PLAYER
        player =
                new SimpleExoPlayer.Builder(requireActivity())
                        .setTrackSelector(trackSelector)
                        .build();

        player.addAnalyticsListener(new EventLogger(trackSelector));
        playerView = rootView.findViewById(R.id.exoPlayerView);
        playerView.setPlayer(player);
        playerView.setUseController(true);
        playerView.requestFocus();

        // Playback is requested at creation, and onResume requests it again when the fragment
        // reaches the foreground.
        player.prepare(buildMediaSource(Uri.parse(streamUrl)));
        player.setPlayWhenReady(true);
        player.addListener(new Player.EventListener() {
            @Override
            public void onTracksChanged(TrackGroupArray tracks, TrackSelectionArray trackSelections) {
                // Compares references only, so any new array, even one with equal contents,
                // replaces lastTracks.
                if (tracks != lastTracks) {
                    lastTracks = tracks;
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                // Any playback error reveals the retry button; the retry handler hides it again
                // and re-prepares.
                retryButton.setVisibility(View.VISIBLE);


            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {
            }


            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

                // 3: ready, 2: buffering
                if (playbackState == 3) {
                    progressBar.setVisibility(View.GONE);

                } else if (playbackState == 2) {
                    progressBar.setVisibility(View.VISIBLE);
                } else {
                    progressBar.setVisibility(View.GONE);

                }
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
            }

            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {
            }

            @Override
            public void onPositionDiscontinuity(int reason) {
            }

            @Override
            public void onSeekProcessed() {
            }
        });

        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The spinner is shown before re-preparing, and onPlayerStateChanged hides it once
                // the player reports any state other than buffering.
                retryButton.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                preparePlayer();
            }
        });

        resizeModeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap advances the four-step resize cycle by one.
                setResize();
            }
        });


        // onAnimationStart shows the overlay and turns the player controller off. onAnimationEnd
        // hides the overlay and turns the controller back on.
        youTubeOverlay.performListener(new YouTubeOverlay.PerformListener() {
            @Override
            public void onAnimationEnd() {
                playerView.setUseController(true);
                youTubeOverlay.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationStart() {
                playerView.setUseController(false);
                youTubeOverlay.setVisibility(View.VISIBLE);
            }


        });
        // Gives the overlay this player so that its gestures act on the same playback.
        youTubeOverlay.player(player);


        return rootView;
    }



    @Subscribe()
    public void getFullScreen(VideoEvent videoEvent) {
        // Receives VideoEvent posts from EventBus and only records the full-screen flag.
        fullScreen = videoEvent.isFullScreen();
    }

    @Override
    public void onDestroy() {
        // Unregisters first, then saves the track parameters while trackSelector is still set;
        // clearing it afterwards makes any later saveTrackParameters call a no-op.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (player != null) {
            saveTrackParameters();
            player.setPlayWhenReady(false);
            player.stop();
            player.release();
            trackSelector = null;
        }
    }


    /**
     * onPause and onStop take the same steps only when the getPlayWhenReady() check passes.
     * onResume takes them with true and no check.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            // Pauses only when play is requested, so when onStop follows onPause it finds false
            // and skips these steps.
            if (player.getPlayWhenReady()) {
                player.setPlayWhenReady(false);
                player.getPlaybackState();
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (player != null) {
            // Resumes without a check, so a stream the user paused starts playing again when the
            // fragment returns to the foreground.
            player.setPlayWhenReady(true);
            player.getPlaybackState();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (player != null) {
            if (player.getPlayWhenReady()) {
                player.setPlayWhenReady(false);
                player.getPlaybackState();
            }

        }
    }


    public final void saveTrackParameters() {
        // Keeps the previous stored parameters when trackSelector has been cleared.
        if (trackSelector != null) {
            trackSelectorParameters = trackSelector.getParameters();
        }
    }


}
