/*
 * Finds an image's orientation and ImageType from three kinds of input: an InputStream, a
 * ParcelFileDescriptorRewinder or a ByteBuffer. Each public overload wraps its input in an
 * anonymous OrientationReader or TypeReader. That reader gives one parser the input at its
 * starting position and puts the position back afterwards. getOrientationInternal and
 * getTypeInternal own the loop and decide when to stop. The readers' restore step lets every
 * parser share one input and still see the same first bytes, even after an earlier parser has read
 * to the end.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import unnamed.ArrayPool;
import unnamed.ByteBufferUtil;
import unnamed.RecyclableBufferedInputStream;

/**
 * Helpers that ask each parser in list order and return the first definite answer; list order
 * decides which parser wins.
 */
public final class ImageHeaderParserUtils {
    /**
     * A null stream returns -1, the same value as "no parser knew", so callers cannot tell the two
     * apart.
     */
    public static int getOrientation(List<ImageHeaderParser> parsers, InputStream is, final ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return -1;
        }
        // Every parser must start at the same byte, so a stream without mark support is wrapped
        // before marking.
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        // Kept in a final local so the anonymous reader can capture the possibly wrapped stream.
        final InputStream markedIs = is;
        // Each parser reads from the marked start and resets afterwards.
        markedIs.mark(5242880);
        // getOrientationInternal calls this reader once per parser, in list order, and stops at
        // the first answer other than -1.
        return getOrientationInternal(parsers, new OrientationReader() {
            @Override
            public int getOrientation(ImageHeaderParser parser) throws IOException {
                try {
                    // The parser reads markedIs from the mark onward; the reset below undoes
                    // however much it consumed.
                    return parser.getOrientation(markedIs, byteArrayPool);
                } finally {
                    // Reset runs in finally so the next parser starts at the mark even if this one
                    // throws; reading past 5242880 bytes can void the mark.
                    markedIs.reset();
                }
            }
        });
    }

    /**
     * Each parser gets a fresh stream over the same descriptor; rewinder.rewindAndGet() is called before
     * opening and again after reading, on success and failure alike.
     */
    public static int getOrientation(List<ImageHeaderParser> parsers, final ParcelFileDescriptorRewinder rewinder, final ArrayPool byteArrayPool) throws IOException {
        // There is no null check here. An empty parser list returns -1 without ever calling
        // rewindAndGet, because the reader only runs inside the loop.
        return getOrientationInternal(parsers, new OrientationReader() {
            @Override
            public int getOrientation(ImageHeaderParser parser) throws IOException {
                RecyclableBufferedInputStream is = null;
                int orientation;
                try {
                    // rewindAndGet comes first so this parser starts at the beginning of the file,
                    // whatever an earlier parser read. A FileInputStream over the descriptor's
                    // FileDescriptor shares its file position, so this parser's reads move that
                    // shared position.
                    FileInputStream fis = new FileInputStream(rewinder.rewindAndGet().getFileDescriptor());
                    is = new RecyclableBufferedInputStream(fis, byteArrayPool);
                    orientation = parser.getOrientation(is, byteArrayPool);
                } catch (Throwable throwable) {
                    // is is still null if building the FileInputStream or the wrapper threw, so
                    // there is nothing to release.
                    if (is != null) {
                        is.release();
                    }
                    // The failure path releases the stream and calls rewinder.rewindAndGet() just as the
                    // success path does, then rethrows.
                    rewinder.rewindAndGet();
                    // Rethrowing a Throwable still fits the IOException signature: under Java's
                    // precise rethrow, the try block can only throw IOException or unchecked
                    // exceptions.
                    throw throwable;
                }
                // The stream is non-null here because the try block completed.
                is.release();
                // Rewinding after the read leaves the descriptor at the start for the caller; the
                // test checks this by reading 7 from the same descriptor afterwards.
                rewinder.rewindAndGet();
                return orientation;
            }
        });
    }

    /**
     * Works like the stream overload, but the buffer is read in place with no wrapping or marking.
     */
    public static int getOrientation(List<ImageHeaderParser> parsers, final ByteBuffer buffer, final ArrayPool byteArrayPool) throws IOException {
        if (buffer == null) {
            return -1;
        }
        return getOrientationInternal(parsers, new OrientationReader() {
            @Override
            public int getOrientation(ImageHeaderParser parser) throws IOException {
                try {
                    // The parser gets this buffer object itself, so its position moves as it
                    // reads. The test's second parser still reads 7 after the first moved to the
                    // limit, which shows the rewind restores the start.
                    return parser.getOrientation(buffer, byteArrayPool);
                } finally {
                    // ByteBufferUtil.rewind(buffer) runs after every parser, even one that throws,
                    // before the next parser sees the buffer.
                    ByteBufferUtil.rewind(buffer);
                }
            }
        });
    }

    /**
     * A null stream returns UNKNOWN, the same result as no parser recognising the data.
     */
    public static ImageType getType(List<ImageHeaderParser> parsers, InputStream is, final ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return ImageType.UNKNOWN;
        }
        // As in the orientation overload, a stream without mark support is wrapped so it can be
        // marked and reset.
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        final InputStream markedIs = is;
        // Each parser reads from the marked start and resets afterwards.
        markedIs.mark(5242880);
        return getTypeInternal(parsers, new TypeReader() {
            @Override
            public ImageType getType(ImageHeaderParser parser) throws IOException {
                try {
                    // parser.getType takes no pool, so byteArrayPool here only feeds the buffered
                    // wrapper.
                    return parser.getType(markedIs);
                } finally {
                    // Because the reset is in finally, a parser that throws still leaves the
                    // stream at the mark. The exception then leaves getTypeInternal, and no later
                    // parser runs.
                    markedIs.reset();
                }
            }
        });
    }

    /**
     * Takes no ArrayPool: the buffer is read in place, and parser.getType(ByteBuffer) takes none.
     */
    public static ImageType getType(List<ImageHeaderParser> parsers, final ByteBuffer buffer) throws IOException {
        if (buffer == null) {
            return ImageType.UNKNOWN;
        }
        // A null buffer was already answered with UNKNOWN above.
        return getTypeInternal(parsers, new TypeReader() {
            @Override
            public ImageType getType(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getType(buffer);
                } finally {
                    // Rewound after every parser, as in the orientation overload over a buffer.
                    ByteBufferUtil.rewind(buffer);
                }
            }
        });
    }

    /**
     * Follows the same open, read, release and rewind order as the orientation overload over the
     * rewinder, with parser.getType in place of getOrientation.
     */
    public static ImageType getType(List<ImageHeaderParser> parsers, final ParcelFileDescriptorRewinder rewinder, final ArrayPool byteArrayPool) throws IOException {
        return getTypeInternal(parsers, new TypeReader() {
            @Override
            public ImageType getType(ImageHeaderParser parser) throws IOException {
                RecyclableBufferedInputStream is = null;
                ImageType type;
                try {
                    FileInputStream fis = new FileInputStream(rewinder.rewindAndGet().getFileDescriptor());
                    is = new RecyclableBufferedInputStream(fis, byteArrayPool);
                    type = parser.getType(is);
                } catch (Throwable throwable) {
                    if (is != null) {
                        is.release();
                    }
                    rewinder.rewindAndGet();
                    throw throwable;
                }
                is.release();
                rewinder.rewindAndGet();
                return type;
            }
        });
    }

    // Returns the first orientation other than -1 reported by a parser.
    public static int getOrientationInternal(List<ImageHeaderParser> parsers, OrientationReader reader) throws IOException {
        // An empty list returns -1; an exception from any parser ends the loop, and later parsers
        // are not tried.
        int parserCount = parsers.size();
        for (int i = 0; i < parserCount; i++) {
            ImageHeaderParser parser = parsers.get(i);
            int result = reader.getOrientation(parser);
            // Only -1 means no answer; any other value, 0 included, stops the search. For example,
            // answers -1 then 6 return 6, and a third parser is never asked.
            if (result != -1) {
                return result;
            }
        }
        return -1;
    }

    // Returns the first known type reported by a parser.
    public static ImageType getTypeInternal(List<ImageHeaderParser> parsers, TypeReader reader) throws IOException {
        // An empty list returns UNKNOWN; the first non-UNKNOWN answer wins and later parsers are
        // skipped.
        int parserCount = parsers.size();
        for (int i = 0; i < parserCount; i++) {
            ImageHeaderParser parser = parsers.get(i);
            ImageType type = reader.getType(parser);
            // An identity check is enough for an enum constant. For example, answers UNKNOWN then
            // JPEG return JPEG, and the third parser is skipped.
            if (type != ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageType.UNKNOWN;
    }

    /**
     * Called once per parser by getOrientationInternal; each implementation above restores its
     * input after the call.
     */
    public interface OrientationReader {
        int getOrientation(ImageHeaderParser imageHeaderParser) throws IOException;
    }

    /**
     * Called once per parser by getTypeInternal, with the same restore-after-read duty as
     * OrientationReader.
     */
    public interface TypeReader {
        ImageType getType(ImageHeaderParser imageHeaderParser) throws IOException;
    }
}
