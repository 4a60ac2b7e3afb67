// Stand-in for ExoPlayer's DefaultTrackSelector: keeps the parameters it is given; the player
// stand-in has no tracks to select.
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector {

    private Parameters parameters = new ParametersBuilder().build();

    /**
     * The factory is ignored; ExoPlayer's selector builds its adaptive track selections from it.
     */
    public DefaultTrackSelector(AdaptiveTrackSelection.Factory trackSelectionFactory) {
    }

    public void setParameters(Parameters parameters) {
        this.parameters = parameters;
    }

    public Parameters getParameters() {
        return parameters;
    }

    public static class Parameters {
    }

    public static class ParametersBuilder {
        public Parameters build() {
            return new Parameters();
        }
    }
}
