// Stand-in for ExoPlayer's DefaultTrackSelector: keeps the parameters it is given (d is the
// parameters builder, w() builds, L sets, u() gets); the player stand-in has no tracks to select.
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector {

    private Parameters parameters = new d().w();

    public DefaultTrackSelector(a.b trackSelectionFactory) {
    }

    public void L(Parameters parameters) {
        this.parameters = parameters;
    }

    public Parameters u() {
        return parameters;
    }

    public static class Parameters {
    }

    public static class d {
        public Parameters w() {
            return new Parameters();
        }
    }
}
