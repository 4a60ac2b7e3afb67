// Stand-in for ExoPlayer's ADTS (AAC) audio extractor, a media parser that is not rebuilt here: it parses
// nothing, so every read ends the input.
package unnamed;

public final class AdtsAudioExtractor implements ExtractorBase {

    @Override
    public int read(MediaInput input, ReadPosition seekPosition) {
        return -1;
    }

    @Override
    public void seek(long position, long timeUs) {
    }

    @Override
    public void init(MediaOutput output) {
    }
}
