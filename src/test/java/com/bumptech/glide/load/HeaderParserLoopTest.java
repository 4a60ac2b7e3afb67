/*
 * Checks the ImageHeaderParserUtils loop against three fake parsers in order: one that reads
 * everything and never knows, one that knows and answers the first byte it reads, and NOT_ASKED,
 * which fails the test if called. The first parser drains the input, so the second can only answer
 * 7, IMAGE's first byte, if the utility restored the input to its start. Reaching NOT_ASKED would
 * mean the loop went past a definite answer. Each test runs this over one input kind, and the last
 * covers null input and an empty list.
 */
package com.bumptech.glide.load;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.ArrayPool;

/**
 * Robolectric supplies ParcelFileDescriptor, which the descriptor test opens on a real temp file.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HeaderParserLoopTest {
    /**
     * The first byte, 7, is the answer a knowing parser gives, and getType maps it to JPEG. The
     * other bytes only give the first parser something to drain.
     */
    private static final byte[] IMAGE = {7, 1, 2, 3, 4, 5, 6, 8, 9};

    /** Answers -1 / UNKNOWN after reading the whole input, or the first byte it reads. */
    private static ImageHeaderParser parser(boolean knows) {
        return new ImageHeaderParser() {
            public ImageType getType(InputStream is) throws IOException {
                // getType reuses getOrientation, so it drains the input too; only the answer 7
                // counts as JPEG.
                return getOrientation(is, null) == 7 ? ImageType.JPEG : ImageType.UNKNOWN;
            }

            public ImageType getType(ByteBuffer buffer) {
                return getOrientation(buffer, null) == 7 ? ImageType.JPEG : ImageType.UNKNOWN;
            }

            public int getOrientation(InputStream is, ArrayPool pool) throws IOException {
                int first = is.read();
                // Draining to the end of the stream means the next parser's read only finds 7
                // after a reset to the mark.
                while (is.read() != -1) {
                }
                // The unknowing parser returns -1 even though it read 7.
                return knows ? first : -1;
            }

            public int getOrientation(ByteBuffer buffer, ArrayPool pool) {
                // get() returns a byte, widened to int, so 7 stays 7.
                int first = buffer.get();
                // Moving to the limit leaves nothing to read, so the next parser's get() would
                // throw BufferUnderflowException unless the buffer was rewound.
                buffer.position(buffer.limit());
                return knows ? first : -1;
            }
        };
    }

    /**
     * Any call to it means the search went past the second parser's definite answer.
     */
    private static final ImageHeaderParser NOT_ASKED = new ImageHeaderParser() {
        public ImageType getType(InputStream is) {
            throw new AssertionError("asked after a definite answer");
        }

        public ImageType getType(ByteBuffer buffer) {
            throw new AssertionError("asked after a definite answer");
        }

        public int getOrientation(InputStream is, ArrayPool pool) {
            throw new AssertionError("asked after a definite answer");
        }

        public int getOrientation(ByteBuffer buffer, ArrayPool pool) {
            throw new AssertionError("asked after a definite answer");
        }
    };

    /**
     * The order matters: the drainer first forces a restore, the knower second gives the answer,
     * and NOT_ASKED last checks that the loop stops.
     */
    private final List<ImageHeaderParser> parsers = Arrays.asList(parser(false), parser(true), NOT_ASKED);

    @Test
    public void firstDefiniteAnswerFromTheStartOfAStreamWinsAndLaterParsersAreNotAsked() throws IOException {
        // Reporting no mark support forces the stream overload to wrap this stream in
        // RecyclableBufferedInputStream. The plain ByteArrayInputStream in the getType check
        // supports mark and is used as it is.
        InputStream noMark = new FilterInputStream(new ByteArrayInputStream(IMAGE)) {
            @Override
            public boolean markSupported() {
                return false;
            }
        };
        assertEquals(7, ImageHeaderParserUtils.getOrientation(parsers, noMark, new ArrayPool()));
        assertSame(ImageType.JPEG, ImageHeaderParserUtils.getType(parsers, new ByteArrayInputStream(IMAGE), new ArrayPool()));
    }

    @Test
    public void eachParserSeesABufferFromItsStart() throws IOException {
        assertEquals(7, ImageHeaderParserUtils.getOrientation(parsers, ByteBuffer.wrap(IMAGE), new ArrayPool()));
        assertSame(ImageType.JPEG, ImageHeaderParserUtils.getType(parsers, ByteBuffer.wrap(IMAGE)));
    }

    @Test
    public void eachParserReadsTheDescriptorFromTheStartOfTheFile() throws IOException {
        File file = File.createTempFile("header", ".img");
        file.deleteOnExit();
        Files.write(file.toPath(), IMAGE);
        // The rewinder and the sameDescriptor stream share this one descriptor, so a read through
        // the stream shows where the rewinder left the position.
        ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        // Closed through the JDK: Robolectric's ParcelFileDescriptor.close needs java.io opened to it.
        try (FileInputStream sameDescriptor = new FileInputStream(descriptor.getFileDescriptor())) {
            ParcelFileDescriptorRewinder rewinder = new ParcelFileDescriptorRewinder(descriptor);
            assertEquals(7, ImageHeaderParserUtils.getOrientation(parsers, rewinder, new ArrayPool()));
            assertSame(ImageType.JPEG, ImageHeaderParserUtils.getType(parsers, rewinder, new ArrayPool()));
            // Reading 7 shows the position is back at 0 after both calls, since each reader
            // rewinds after its parser.
            assertEquals("the descriptor is left at the start", 7, sameDescriptor.read());
        }
    }

    @Test
    public void noInputOrNoParserGivesNoAnswer() throws IOException {
        List<ImageHeaderParser> none = Collections.emptyList();
        // The casts pick an overload; a bare null would be ambiguous between the InputStream,
        // ByteBuffer and rewinder overloads.
        assertEquals(-1, ImageHeaderParserUtils.getOrientation(parsers, (InputStream) null, new ArrayPool()));
        assertEquals(-1, ImageHeaderParserUtils.getOrientation(parsers, (ByteBuffer) null, new ArrayPool()));
        assertSame(ImageType.UNKNOWN, ImageHeaderParserUtils.getType(parsers, (InputStream) null, new ArrayPool()));
        // Only getType has a two-argument overload, the ByteBuffer one, so null needs no cast.
        assertSame(ImageType.UNKNOWN, ImageHeaderParserUtils.getType(parsers, null));
        // An empty list never calls a reader, so the answer is -1 even for readable data.
        assertEquals(-1, ImageHeaderParserUtils.getOrientation(none, ByteBuffer.wrap(IMAGE), new ArrayPool()));
        assertSame(ImageType.UNKNOWN, ImageHeaderParserUtils.getType(none, ByteBuffer.wrap(IMAGE)));
    }
}
