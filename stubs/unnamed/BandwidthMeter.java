// Stand-in for ExoPlayer's BandwidthMeter, handed to a track selector (type only).
package unnamed;

public interface BandwidthMeter {
}
