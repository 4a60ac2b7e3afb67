// Stand-in base of ExoPlayer's media extractors, which are media parsers not rebuilt here: it parses
// nothing, so every read ends the input.
package unnamed;

abstract class UnparsedExtractor implements ExtractorBase {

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
