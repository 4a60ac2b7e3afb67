// Stand-in base of ExoPlayer's media extractors, which are media parsers not rebuilt here: it parses
// nothing, so every read ends the input.
package unnamed;

abstract class UnparsedExtractor implements Extractor {

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition) {
        return -1;
    }

    @Override
    public void seek(long position, long timeUs) {
    }

    @Override
    public void init(ExtractorOutput output) {
    }
}
