// Stand-in for ExoPlayer's PlayerView: an empty view that keeps its player, controller switch and
// resize mode (0 fit, 1 fixed width, 3 fill, 4 zoom); it draws no video.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.Player;

public class PlayerView extends FrameLayout {

    private Player player;
    /**
     * False until set, whereas ExoPlayer's PlayerView starts with its controller on.
     */
    private boolean useController;
    private int resizeMode;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }

    public void setUseController(boolean useController) {
        this.useController = useController;
    }

    public boolean getUseController() {
        return useController;
    }

    public void setResizeMode(int resizeMode) {
        this.resizeMode = resizeMode;
    }

    public int getResizeMode() {
        return resizeMode;
    }
}
