// Stand-in for ExoPlayer's Timeline: what a prepared source reports; it carries no windows here,
// since the player stand-in plays nothing.
package unnamed;

public class Timeline {
}
