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
import unnamed.PoolBackedInputStream;

/**
 * Helpers that ask each parser in list order and return the first definite answer; list order
 * decides which parser wins.
 */
public final class a {
    /**
     * A null stream returns -1, the same value as "no parser knew", so callers cannot tell the two
     * apart.
     */
    public static int b(List<ImageHeaderParser> parsers, InputStream is, final ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return -1;
        }
        // Every parser must start at the same byte, so a stream without mark support is wrapped
        // before marking.
        if (!is.markSupported()) {
            is = new PoolBackedInputStream(is, byteArrayPool);
        }
        // Kept in a final local so the anonymous reader can capture the possibly wrapped stream.
        final InputStream markedIs = is;
        // Each parser reads from the marked start and resets afterwards.
        markedIs.mark(5242880);
        return d(parsers, new g() {
            @Override
            public int a(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.c(markedIs, byteArrayPool);
                } finally {
                    // Reset runs in finally so the next parser starts at the mark even if this one
                    // throws; reading past 5242880 bytes can void the mark.
                    markedIs.reset();
                }
            }
        });
    }

    /**
     * Each parser gets a fresh stream over the same descriptor; rewinder.a() is called before
     * opening and again after reading, on success and failure alike.
     */
    public static int a(List<ImageHeaderParser> parsers, final ParcelFileDescriptorRewinder rewinder, final ArrayPool byteArrayPool) throws IOException {
        return d(parsers, new g() {
            @Override
            public int a(ImageHeaderParser parser) throws IOException {
                PoolBackedInputStream is = null;
                int orientation;
                try {
                    FileInputStream fis = new FileInputStream(rewinder.a().getFileDescriptor());
                    is = new PoolBackedInputStream(fis, byteArrayPool);
                    orientation = parser.c(is, byteArrayPool);
                } catch (Throwable throwable) {
                    if (is != null) {
                        is.release();
                    }
                    // The failure path releases the stream and calls rewinder.a() just as the
                    // success path does, then rethrows.
                    rewinder.a();
                    throw throwable;
                }
                // The stream is non-null here because the try block completed.
                is.release();
                rewinder.a();
                return orientation;
            }
        });
    }

    public static int c(List<ImageHeaderParser> parsers, final ByteBuffer buffer, final ArrayPool byteArrayPool) throws IOException {
        if (buffer == null) {
            return -1;
        }
        return d(parsers, new g() {
            @Override
            public int a(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.d(buffer, byteArrayPool);
                } finally {
                    // ByteBufferUtil.d(buffer) runs after every parser, even one that throws,
                    // before the next parser sees the buffer.
                    ByteBufferUtil.d(buffer);
                }
            }
        });
    }

    /**
     * A null stream returns UNKNOWN, the same result as no parser recognising the data.
     */
    public static ImageType f(List<ImageHeaderParser> parsers, InputStream is, final ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return ImageType.UNKNOWN;
        }
        if (!is.markSupported()) {
            is = new PoolBackedInputStream(is, byteArrayPool);
        }
        final InputStream markedIs = is;
        // Each parser reads from the marked start and resets afterwards.
        markedIs.mark(5242880);
        return h(parsers, new h() {
            @Override
            public ImageType a(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.b(markedIs);
                } finally {
                    markedIs.reset();
                }
            }
        });
    }

    public static ImageType g(List<ImageHeaderParser> parsers, final ByteBuffer buffer) throws IOException {
        if (buffer == null) {
            return ImageType.UNKNOWN;
        }
        // A null buffer was already answered with UNKNOWN above.
        return h(parsers, new h() {
            @Override
            public ImageType a(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.a(buffer);
                } finally {
                    ByteBufferUtil.d(buffer);
                }
            }
        });
    }

    public static ImageType e(List<ImageHeaderParser> parsers, final ParcelFileDescriptorRewinder rewinder, final ArrayPool byteArrayPool) throws IOException {
        return h(parsers, new h() {
            @Override
            public ImageType a(ImageHeaderParser parser) throws IOException {
                PoolBackedInputStream is = null;
                ImageType type;
                try {
                    FileInputStream fis = new FileInputStream(rewinder.a().getFileDescriptor());
                    is = new PoolBackedInputStream(fis, byteArrayPool);
                    type = parser.b(is);
                } catch (Throwable throwable) {
                    if (is != null) {
                        is.release();
                    }
                    rewinder.a();
                    throw throwable;
                }
                is.release();
                rewinder.a();
                return type;
            }
        });
    }

    // Returns the first orientation other than -1 reported by a parser.
    public static int d(List<ImageHeaderParser> parsers, g reader) throws IOException {
        // An empty list returns -1; an exception from any parser ends the loop, and later parsers
        // are not tried.
        int parserCount = parsers.size();
        for (int i = 0; i < parserCount; i++) {
            ImageHeaderParser parser = parsers.get(i);
            int result = reader.a(parser);
            if (result != -1) {
                return result;
            }
        }
        return -1;
    }

    // Returns the first known type reported by a parser.
    public static ImageType h(List<ImageHeaderParser> parsers, h reader) throws IOException {
        // An empty list returns UNKNOWN; the first non-UNKNOWN answer wins and later parsers are
        // skipped.
        int parserCount = parsers.size();
        for (int i = 0; i < parserCount; i++) {
            ImageHeaderParser parser = parsers.get(i);
            ImageType type = reader.a(parser);
            if (type != ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageType.UNKNOWN;
    }

    public interface g {
        int a(ImageHeaderParser imageHeaderParser) throws IOException;
    }

    public interface h {
        ImageType a(ImageHeaderParser imageHeaderParser) throws IOException;
    }
}
