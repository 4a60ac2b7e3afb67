// Stand-in for ExoPlayer's HLS chunk extractor contract, which ExtractorWrapper implements.
package unnamed;

import java.io.IOException;

public interface HlsMediaChunkExtractor {

    boolean isRecreatable();

    boolean isFragmented();

    HlsMediaChunkExtractor recreate();

    boolean sniff(ExtractorInput input) throws IOException;

    void seek();

    void init(ExtractorOutput output);
}
