// Stand-in for ExoPlayer's Renderer, whose array a track selector is given (type only).
package unnamed;

public interface Renderer {
}
