package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.common.base.Preconditions;

import java.io.IOException;

public final class ExtractorWrapper implements Extractor {
  public static final ReadPosition positionHolder = new ReadPosition();
  public final ExtractorBase extractor;
  public final Format format;
  public final TimestampAdjuster output;
  public ExtractorWrapper(final ExtractorBase extractor, final Format format, final TimestampAdjuster output) {
    super();
    this.extractor = extractor;
    this.format = format;
    this.output = output;
  }
  @Override
  public final boolean isRecreatable() {
    final boolean recreatable;
    if (extractor instanceof AdtsAudioExtractor || extractor instanceof Ac3AudioExtractor || extractor instanceof Ac4AudioExtractor || extractor instanceof Mp3AudioExtractor)
      recreatable = true;
    else
      recreatable = false;
    return recreatable;
  }
  @Override
  public final boolean isFragmented() {
    return extractor instanceof TsStreamExtractor || extractor instanceof FragmentedMp4StreamExtractor;
  }
  @Override
  public final Extractor recreate() {
    // Only non-fragmented extractors can be recreated, so TS and fragmented MP4 fail here before
    // the type chain below.
    Preconditions.checkState(!this.isFragmented());
    ExtractorBase extractorBase;
    // WebVTT gets a fresh extractor built with the same timestamp adjuster. The audio extractors
    // need no arguments.
    if (extractor instanceof WebvttTextExtractor)
      extractorBase = new WebvttTextExtractor(this.format.d, output);
    else
      if (extractor instanceof AdtsAudioExtractor)
        extractorBase = new AdtsAudioExtractor();
      else
        if (extractor instanceof Ac3AudioExtractor)
          extractorBase = new Ac3AudioExtractor();
        else
          if (extractor instanceof Ac4AudioExtractor)
            extractorBase = new Ac4AudioExtractor();
          else {
            // Any type not matched above is rejected rather than rebuilt as some default.
            if (!(extractor instanceof Mp3AudioExtractor))
              throw new IllegalStateException("Unexpected extractor type for recreation: " + extractor.getClass().getSimpleName());
            extractorBase = new Mp3AudioExtractor();
          }
    // The new wrapper keeps the same format and adjuster, so only the extractor's parsing state
    // starts fresh.
    return new ExtractorWrapper(extractorBase, this.format, this.output);
  }
  @Override
  public final boolean sniff(final MediaInput input) throws IOException {
    // Sniffing succeeds only when the first read returns 0. The static position holder is shared
    // by every instance, and its contents are not read back here.
    return this.extractor.read(input, ExtractorWrapper.positionHolder) == 0;
  }
  @Override
  public final void seek() {
    this.extractor.seek(0L, 0L);
  }
  @Override
  public final void init(final MediaOutput extractorOutput) {
    this.extractor.init(extractorOutput);
  }
}
