// Stand-in for Glide's ImageHeaderParser (an AAR that no registry here serves): reads the image
// type or the orientation from the first bytes of an image.
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.ArrayPool;

public interface ImageHeaderParser {

    ImageType getType(InputStream is) throws IOException;

    ImageType getType(ByteBuffer buffer) throws IOException;

    /** Returns the orientation, or -1 when this parser does not know it. */
    int getOrientation(InputStream is, ArrayPool byteArrayPool) throws IOException;

    int getOrientation(ByteBuffer buffer, ArrayPool byteArrayPool) throws IOException;

    /**
     * Fewer types than Glide's, which also has PNG_A, WEBP_A, RAW and an alpha flag on each type.
     */
    enum ImageType {
        GIF,
        JPEG,
        PNG,
        WEBP,
        UNKNOWN
    }
}
