// Stand-in for ExoPlayer's transfer listener handed to a media source on prepare (type only).
package unnamed;

public interface TransferListener {
}
