// Stand-in for ExoPlayer's WebVTT subtitle extractor, a media parser that is not rebuilt here: it
// keeps its language and timestamp adjuster but parses nothing, so every read ends the input.
package unnamed;

public final class WebvttExtractor extends UnparsedExtractor {

    public final String language;
    public final TimestampAdjuster timestampAdjuster;

    public WebvttExtractor(String language, TimestampAdjuster timestampAdjuster) {
        this.language = language;
        this.timestampAdjuster = timestampAdjuster;
    }
}
