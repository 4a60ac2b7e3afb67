// Stand-in for ExoPlayer's WebVTT subtitle extractor, a media parser that is not rebuilt here: it
// keeps its language and timestamp adjuster but parses nothing, so every read ends the input.
package unnamed;

public final class WebvttTextExtractor implements ExtractorBase {

    public final String language;
    public final TimestampAdjuster timestampAdjuster;

    public WebvttTextExtractor(String language, TimestampAdjuster timestampAdjuster) {
        this.language = language;
        this.timestampAdjuster = timestampAdjuster;
    }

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
