// Stand-in for ExoPlayer's HLS chunk extractor contract, which ExtractorWrapper implements.
package unnamed;

import java.io.IOException;

public interface Extractor {

    boolean isRecreatable();

    boolean isFragmented();

    Extractor recreate();

    boolean sniff(MediaInput input) throws IOException;

    void seek();

    void init(MediaOutput output);
}
