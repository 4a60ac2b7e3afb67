// Stand-in for ExoPlayer's media Extractor contract: reads samples from an input into an output.
package unnamed;

import java.io.IOException;

public interface Extractor {

    /** Result of read: 0 to go on reading, -1 at the end of the input. */
    int read(ExtractorInput input, PositionHolder seekPosition) throws IOException;

    void seek(long position, long timeUs);

    void init(ExtractorOutput output);
}
