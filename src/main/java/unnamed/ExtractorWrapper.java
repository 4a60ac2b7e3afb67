/*
 * Wraps an Extractor together with the Format and TimestampAdjuster it was built with. This lets
 * HLS chunk loading sniff, seek and init through one type. For non-fragmented types, recreate
 * builds a fresh extractor of the same class and carries the format and adjuster over into a new
 * wrapper.
 */
package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.common.base.Preconditions;

import java.io.IOException;

public final class ExtractorWrapper implements HlsMediaChunkExtractor {
  /**
   * Shared by every instance and passed to read only because the call needs one; sniff never reads
   * its position.
   */
  public static final PositionHolder positionHolder = new PositionHolder();
  public final Extractor extractor;
  public final Format format;
  public final TimestampAdjuster timestampAdjuster;
  public ExtractorWrapper(final Extractor extractor, final Format format, final TimestampAdjuster timestampAdjuster) {
    super();
    this.extractor = extractor;
    this.format = format;
    this.timestampAdjuster = timestampAdjuster;
  }
  @Override
  public final boolean isRecreatable() {
    final boolean recreatable;
    // Only ADTS, AC-3, AC-4 and MP3 extractors report true; every other type reports false.
    if (extractor instanceof AdtsExtractor || extractor instanceof Ac3Extractor || extractor instanceof Ac4Extractor || extractor instanceof Mp3Extractor)
      recreatable = true;
    else
      recreatable = false;
    return recreatable;
  }
  @Override
  public final boolean isFragmented() {
    return extractor instanceof TsExtractor || extractor instanceof FragmentedMp4Extractor;
  }
  @Override
  public final HlsMediaChunkExtractor recreate() {
    // Calling recreate on a TS or fragmented MP4 wrapper fails this state check.
    Preconditions.checkState(!this.isFragmented());
    Extractor newExtractor;
    // WebVTT is the only type that needs the format's language and the timestamp adjuster; the
    // others use no-argument constructors.
    if (extractor instanceof WebvttExtractor)
      newExtractor = new WebvttExtractor(this.format.language, timestampAdjuster);
    else
      if (extractor instanceof AdtsExtractor)
        newExtractor = new AdtsExtractor();
      else
        if (extractor instanceof Ac3Extractor)
          newExtractor = new Ac3Extractor();
        else
          if (extractor instanceof Ac4Extractor)
            newExtractor = new Ac4Extractor();
          else {
            // Any type not matched above, apart from the two fragmented ones already rejected,
            // ends in this exception.
            if (!(extractor instanceof Mp3Extractor))
              throw new IllegalStateException("Unexpected extractor type for recreation: " + extractor.getClass().getSimpleName());
            newExtractor = new Mp3Extractor();
          }
    return new ExtractorWrapper(newExtractor, this.format, this.timestampAdjuster);
  }
  @Override
  public final boolean sniff(final ExtractorInput input) throws IOException {
    // True only when the first read call returns 0; any other result counts as not recognised.
    return this.extractor.read(input, ExtractorWrapper.positionHolder) == 0;
  }
  @Override
  public final void seek() {
    // Resets the extractor to position 0 with time 0.
    this.extractor.seek(0L, 0L);
  }
  @Override
  public final void init(final ExtractorOutput extractorOutput) {
    this.extractor.init(extractorOutput);
  }
}
