package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.android.exoplayer2.Format;
import org.junit.Test;

/**
 * Checks how ExtractorWrapper classifies the extractor it wraps and rebuilds it. Plain kinds such
 * as Mp3Extractor are recreated as new instances, fragmented kinds refuse, WebvttExtractor is
 * rebuilt from the wrapper's format, and unknown kinds throw. Every wrapper gets the same format
 * and adjuster, so the tests can check by identity that a recreated wrapper keeps them.
 */
public class ExtractorWrapperTest {

    /**
     * JUnit makes a new test instance per test, so the language set on format in one test does not
     * leak into the others.
     */
    private final Format format = new Format();
    private final TimestampAdjuster adjuster = new TimestampAdjuster(0);

    /** An extractor of a kind the wrapper does not know, whose read gives a set result. */
    private static final class OtherExtractor implements Extractor {
        final int result;

        OtherExtractor(int result) {
            this.result = result;
        }

        @Override
        public int read(ExtractorInput input, PositionHolder seekPosition) {
            // Returns the fixed result without touching input, which is why sniff can be called
            // with null.
            return result;
        }

        @Override
        public void seek(long position, long timeUs) {
        }

        @Override
        public void init(ExtractorOutput output) {
        }
    }

    @Test
    public void recreatesAFreshExtractorOfTheSameKindWithTheSameFormatAndAdjuster() {
        Mp3Extractor mp3 = new Mp3Extractor();
        ExtractorWrapper wrapper = new ExtractorWrapper(mp3, format, adjuster);
        assertTrue(wrapper.isRecreatable());
        assertFalse(wrapper.isFragmented());

        ExtractorWrapper copy = (ExtractorWrapper) wrapper.recreate();
        assertTrue(copy.extractor instanceof Mp3Extractor);
        assertNotSame(mp3, copy.extractor);
        assertSame(format, copy.format);
        assertSame(adjuster, copy.timestampAdjuster);
    }

    @Test
    public void fragmentedExtractorsAreNotRecreated() {
        ExtractorWrapper ts = new ExtractorWrapper(new TsExtractor(), format, adjuster);
        assertTrue(ts.isFragmented());
        assertFalse(ts.isRecreatable());
        assertThrows(IllegalStateException.class, ts::recreate);
        assertTrue(new ExtractorWrapper(new FragmentedMp4Extractor(), format, adjuster).isFragmented());
    }

    /**
     * The original extractor is given "en" while format says "de", and the rebuilt one has "de".
     * So recreate reads the language from the wrapper's format, and it works even though
     * isRecreatable reports false.
     */
    @Test
    public void webvttIsRecreatedWithTheFormatLanguageAndTheAdjuster() {
        format.language = "de";
        ExtractorWrapper webvtt = new ExtractorWrapper(new WebvttExtractor("en", adjuster), format, adjuster);
        assertFalse(webvtt.isRecreatable());

        WebvttExtractor fresh = (WebvttExtractor) ((ExtractorWrapper) webvtt.recreate()).extractor;
        assertEquals("de", fresh.language);
        assertSame(adjuster, fresh.timestampAdjuster);
    }

    /**
     * The message is expected to end with the extractor's class name, so a failure names the kind
     * that could not be rebuilt.
     */
    @Test
    public void anUnknownKindIsNotRecreated() {
        ExtractorWrapper other = new ExtractorWrapper(new OtherExtractor(0), format, adjuster);
        IllegalStateException e = assertThrows(IllegalStateException.class, other::recreate);
        assertTrue(e.getMessage().endsWith("OtherExtractor"));
    }

    /**
     * A first read that returns 0 counts as success, and one that returns -1 counts as failure.
     */
    @Test
    public void sniffSucceedsOnlyWhenTheFirstReadGoesOn() throws Exception {
        assertTrue(new ExtractorWrapper(new OtherExtractor(0), format, adjuster).sniff(null));
        assertFalse(new ExtractorWrapper(new OtherExtractor(-1), format, adjuster).sniff(null));
    }
}
